/*
 * Lists eighteen bodyweight exercises in one column above a banner ad, and opens WordActivity for
 * the exercise that is tapped. onCreateView releases any earlier banner, loads a new one, opens
 * the spWords preferences and binds a fresh list to a BodyweightAdapter before addExercises fills
 * it. onItemClick copies the chosen exercise's fields into those preferences, commits them and
 * starts WordActivity with no extras, so the shared preferences are what carry the selection. The
 * banner field is driven by onResume, onPause and onDestroy.
 */
package com.veldanex.calistenia.MiRutina.Dia5;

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
import com.veldanex.calistenia.MiRutina.Dia5.adapter.BodyweightAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia5BodyweightFragment extends Fragment implements BodyweightAdapter.OnItemClickListener {

    /**
     * Rebuilt on every onCreateView; its index order is the position order the adapter reports to
     * onItemClick.
     */
    private List<Exercise> exercises;

    /**
     * The same preferences file and key names as CardioFragment, so the latest tap in either list
     * wins.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private RecyclerView recyclerView;
    /**
     * Package-private and replaced on each onCreateView together with the list it displays.
     */
    BodyweightAdapter adapter;

    /**
     * Survives view destruction, which lets onCreateView destroy the previous banner; it stays
     * null before the first view exists.
     */
    private AdView adView;

    /**
     * Must run after adView is found in the inflated layout; each call issues a single request and
     * then sets a listener whose overrides are empty.
     */
    private void loadAd()
    {
        AdRequest request = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(request);

        adView.setAdListener(new AdListener() {
            @Override
            public void a() {}

            @Override
            public void c() {}
        });
    }

    /**
     * The key suffixes skip numbers (4, 6, 7, 13, 15 and so on), so a suffix is not position+1.
     * For example, position 3 is gladiator, with D5_M1_reps_13, and position 17 is dobleEn, with
     * D5_M1_reps_108. Here the title resource also fills the fifth constructor argument, where the
     * cardio list passes a separate description resource. Running this twice on one list would
     * duplicate all eighteen entries.
     */
    private void addExercises(){
        Exercise manosDeFrente = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d,"D5_M1_reps_4", "D5_M1_series_4", "D5_M1_peso_4", "D5_M1_notas_4");
        exercises.add(manosDeFrente);

        Exercise cuerpoQueso = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D5_M1_reps_6", "D5_M1_series_6", "D5_M1_peso_6", "D5_M1_notas_6");
        exercises.add(cuerpoQueso);

        Exercise manosDeLado = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D5_M1_reps_7", "D5_M1_series_7", "D5_M1_peso_7", "D5_M1_notas_7");
        exercises.add(manosDeLado);

        Exercise gladiator = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D5_M1_reps_13", "D5_M1_series_13", "D5_M1_peso_13", "D5_M1_notas_13");
        exercises.add(gladiator);

        Exercise fondosChinos = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D5_M1_reps_15", "D5_M1_series_15", "D5_M1_peso_15", "D5_M1_notas_15");
        exercises.add(fondosChinos);

        Exercise fondosEstrechos= new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p,"D5_M1_reps_16", "D5_M1_series_16", "D5_M1_peso_16", "D5_M1_notas_16");
        exercises.add(fondosEstrechos);

        Exercise tontonesContraPared = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D5_M1_reps_21", "D5_M1_series_21", "D5_M1_peso_21", "D5_M1_notas_21");
        exercises.add(tontonesContraPared);

        Exercise flexionesArchero = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D5_M1_reps_22", "D5_M1_series_22", "D5_M1_peso_22", "D5_M1_notas_22");
        exercises.add(flexionesArchero);

        Exercise pirata = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D5_M1_reps_39", "D5_M1_series_39", "D5_M1_peso_39", "D5_M1_notas_39");
        exercises.add(pirata);

        Exercise dominadasTorso = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg,"D5_M1_reps_59", "D5_M1_series_59", "D5_M1_peso_59", "D5_M1_notas_59");
        exercises.add(dominadasTorso);

        Exercise flagLevanta = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D5_M1_reps_61", "D5_M1_series_61", "D5_M1_peso_61", "D5_M1_notas_61");
        exercises.add(flagLevanta);

        Exercise pasoEspanolas = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D5_M1_reps_76", "D5_M1_series_76", "D5_M1_peso_76", "D5_M1_notas_76");
        exercises.add(pasoEspanolas);

        Exercise empuje = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl,"D5_M1_reps_90", "D5_M1_series_90", "D5_M1_peso_90", "D5_M1_notas_90");
        exercises.add(empuje);

        Exercise pompasDiamante = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, "D5_M1_reps_95", "D5_M1_series_95", "D5_M1_peso_95", "D5_M1_notas_95");
        exercises.add(pompasDiamante);

        Exercise planxPike = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, "D5_M1_reps_102", "D5_M1_series_102", "D5_M1_peso_102", "D5_M1_notas_102");
        exercises.add(planxPike);

        Exercise deAnilla = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz, "D5_M1_reps_104", "D5_M1_series_104", "D5_M1_peso_104", "D5_M1_notas_104");
        exercises.add(deAnilla);

        Exercise TripleAPushup = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, "D5_M1_reps_107", "D5_M1_series_107", "D5_M1_peso_107", "D5_M1_notas_107");
        exercises.add(TripleAPushup);

        Exercise dobleEn = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd,"D5_M1_reps_108", "D5_M1_series_108", "D5_M1_peso_108", "D5_M1_notas_108");
        exercises.add(dobleEn);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container adds the view itself, so it is not attached here.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Opened per view creation; getActivity must be non-null at this point for the call to
        // succeed.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list keeps a rebuilt view from showing each exercise twice, because addExercises
        // only appends.
        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty.
        adapter = new BodyweightAdapter(getContext(), exercises);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full layout pass.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, every row takes the full width.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // This runs after setAdapter and fills the same list object the adapter was given; no
        // notify call follows it.
        addExercises();

        return rootView;
    }

    // Stores the chosen exercise in the preferences read by WordActivity, then opens it.
    @Override
    public void onItemClick(View view, int position) {
        // Valid positions are 0 to 17; anything else throws from get.
        Exercise exercise=exercises.get(position);

        int word=exercise.getWord();
        int image=exercise.getImage();
        int pos=exercise.getPos();
        String gif=exercise.getGif();
        int texto=exercise.getTexto();

        // A new editor per tap; the puts below are only staged until commit.
        prefsEditor=prefs.edit();
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // These four strings are the per-exercise key strings given to the constructor, such as
        // D5_M1_series_4 for manosDeFrente.
        String series = exercise.getSeries();
        String reps = exercise.getReps();
        String notas = exercise.getNotas();
        String recordPersonal = exercise.getPeso();

        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", recordPersonal);
        prefsEditor.putString("notas", notas);

        // The synchronous commit finishes writing before the activity is launched on the next
        // lines.
        prefsEditor.commit();

        // The intent has no extras; the committed preferences are the only data written for the
        // new screen.
        Intent intent=new Intent(getContext(), WordActivity.class);

        startActivity(intent);
    }

    // Lifecycle callbacks forwarded to the banner.
    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // This is the final release of the banner. While the fragment lives, the field can outlast
        // its view, and onCreateView destroys that older banner when it builds a new one.
        if (adView != null) {
            adView.destroy();
        }
    }
}
