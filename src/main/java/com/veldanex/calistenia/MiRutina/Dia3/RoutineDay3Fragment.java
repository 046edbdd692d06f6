/*
 * Shows a fixed list of exercises in a one-column RecyclerView, with a banner ad below it.
 * onCreateView inflates the layout, replaces and loads the banner, wires the adapter to this
 * fragment as its click listener, then fills the list. A tap copies the chosen exercise's fields
 * into the "spWords" preferences file and then opens WordActivity. The intent carries no extras,
 * so that file is the only state handed on. The resume, pause and destroy callbacks are passed on
 * to the current banner.
 */
package com.veldanex.calistenia.MiRutina.Dia3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia3.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay3Fragment extends Fragment implements ExerciseAdapter.ExerciseClickListener {

    ExerciseAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Insertion order in populateExercises fixes the adapter position that onItemClick uses as an
     * index here.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * A new editor is taken from preferences on each click, so this field only holds the most
     * recent one.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // The banner comes from the layout just inflated, and loadAd relies on it being found
        // there.
        adView = layout.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Needs an attached activity, which holds while onCreateView runs.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<Exercise>();

        recyclerView = layout.findViewById(R.id.recicladort);

        adapter = new ExerciseAdapter(getContext(), exercises);
        // Tells the RecyclerView that item changes never resize it, so it can skip a full relayout
        // when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and fills the same list instance that was passed to the adapter,
        // with no notify call afterwards.
        populateExercises();

        return layout;

    }

    /**
     * Appends 21 exercises without clearing the list first. It is called once per onCreateView,
     * right after a new list is made, so the list holds exactly those 21. Each entry passes the
     * same string resource in the first and fifth slots and a drawable of the same name. Its four
     * preference key strings end in the number of its variable, so e9, at position 1, uses
     * "D3_M5_reps_9", "D3_M5_series_9", "D3_M5_peso_9" and "D3_M5_notas_9".
     */
    private void populateExercises(){
        Exercise e2 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D3_M5_reps_2" ,"D3_M5_series_2", "D3_M5_peso_2", "D3_M5_notas_2");
        exercises.add(e2);
        Exercise e9 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D3_M5_reps_9" ,"D3_M5_series_9", "D3_M5_peso_9", "D3_M5_notas_9");
        exercises.add(e9);
        Exercise e10 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D3_M5_reps_10" ,"D3_M5_series_10", "D3_M5_peso_10", "D3_M5_notas_10");
        exercises.add(e10);
        Exercise e11 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D3_M5_reps_11" ,"D3_M5_series_11", "D3_M5_peso_11", "D3_M5_notas_11");
        exercises.add(e11);
        Exercise e12 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D3_M5_reps_12" ,"D3_M5_series_12", "D3_M5_peso_12", "D3_M5_notas_12");
        exercises.add(e12);

        Exercise e17 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D3_M5_reps_17" ,"D3_M5_series_17", "D3_M5_peso_17", "D3_M5_notas_17");
        exercises.add(e17);
        Exercise e27 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D3_M5_reps_27" ,"D3_M5_series_27", "D3_M5_peso_27", "D3_M5_notas_27");
        exercises.add(e27);
        Exercise e28 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D3_M5_reps_28" ,"D3_M5_series_28", "D3_M5_peso_28", "D3_M5_notas_28");
        exercises.add(e28);
        Exercise e31 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D3_M5_reps_31" ,"D3_M5_series_31", "D3_M5_peso_31", "D3_M5_notas_31");
        exercises.add(e31);

        Exercise e53 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D3_M5_reps_53" ,"D3_M5_series_53", "D3_M5_peso_53", "D3_M5_notas_53");
        exercises.add(e53);
        Exercise e55 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D3_M5_reps_55" ,"D3_M5_series_55", "D3_M5_peso_55", "D3_M5_notas_55");
        exercises.add(e55);
        Exercise e57 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D3_M5_reps_57" ,"D3_M5_series_57", "D3_M5_peso_57", "D3_M5_notas_57");
        exercises.add(e57);
        Exercise e69 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D3_M5_reps_69" ,"D3_M5_series_69", "D3_M5_peso_69", "D3_M5_notas_69");
        exercises.add(e69);
        Exercise e72 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D3_M5_reps_72" ,"D3_M5_series_72", "D3_M5_peso_72", "D3_M5_notas_72");
        exercises.add(e72);
        Exercise e73 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D3_M5_reps_73" ,"D3_M5_series_73", "D3_M5_peso_73", "D3_M5_notas_73");
        exercises.add(e73);
        Exercise e82 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D3_M5_reps_82" ,"D3_M5_series_82", "D3_M5_peso_82", "D3_M5_notas_82");
        exercises.add(e82);
        Exercise e84 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D3_M5_reps_84" ,"D3_M5_series_84", "D3_M5_peso_84", "D3_M5_notas_84");
        exercises.add(e84);
        Exercise e90 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D3_M5_reps_90" ,"D3_M5_series_90", "D3_M5_peso_90", "D3_M5_notas_90");
        exercises.add(e90);
        Exercise e93 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D3_M5_reps_93" ,"D3_M5_series_93", "D3_M5_peso_93", "D3_M5_notas_93");
        exercises.add(e93);
        Exercise e98 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D3_M5_reps_98" ,"D3_M5_series_98", "D3_M5_peso_98", "D3_M5_notas_98");
        exercises.add(e98);
        Exercise e109 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D3_M5_reps_109" ,"D3_M5_series_109", "D3_M5_peso_109", "D3_M5_notas_109");
        exercises.add(e109);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the list in insertion order: position 0 is e2 and position 20 is
        // e109.
        Exercise exercise = exercises.get(position);
        int wordId = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        editor = preferences.edit();
        // Keys are fixed, so each tap overwrites the values from the previous tap.
        editor.putInt("word", wordId);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // The four string values go under the same keys for every exercise and replace whatever
        // the last tap stored.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so all nine values are stored before startActivity runs on
        // the next lines.
        editor.commit();

        // No extras are attached, so the chosen exercise reaches WordActivity only through the
        // preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a request with one test device entry, starts loading the banner, and then attaches a
     * listener whose callbacks do nothing.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override public void a() {}
            @Override public void c() {}
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a fragment whose view, and so its banner, was never created.
        if (adView != null) adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) adView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys only the latest banner, because any earlier ones were already destroyed when
        // onCreateView ran again.
        if (adView != null) adView.destroy();
    }
}
