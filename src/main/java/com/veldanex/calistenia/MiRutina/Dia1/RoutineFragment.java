/*
 * Shows a fixed one-column list of exercises with a bottom banner ad, and opens WordActivity for
 * the exercise the user taps. onCreateView inflates the layout, replaces any earlier banner,
 * builds a new list and adapter, then fills the list through loadExercises. The adapter reports
 * taps back through onItemClick, which copies the tapped exercise's fields into the "spWords"
 * preferences before starting WordActivity, so those preferences carry the choice between the two
 * screens. The remaining lifecycle methods forward resume, pause and destroy to the current
 * banner.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia1.adapter.RoutineAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineFragment extends Fragment implements RoutineAdapter.ItemClickListener {

    private RecyclerView recyclerView;
    RoutineAdapter adapter;
    /**
     * Rebuilt on each onCreateView and indexed directly by click positions, so its order is the
     * order of the rows.
     */
    private List<Exercise> exercises;
    /**
     * Assigned only in onCreateView, so onItemClick relies on the view having been created first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Builds a request, asks the current banner to load it, then attaches a listener.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        // Both overridden callbacks have empty bodies, so the listener changes no fragment state.
        adView.setAdListener(new AdListener() {
            @Override
            public void c() {
            }

            @Override
            public void a() {
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = rootview.findViewById(R.id.av_bottom_banner);
        loadAd();

        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list and adapter on every view creation mean that returning to this page does not
        // add the exercises a second time.
        exercises = new ArrayList<>();

        recyclerView = rootview.findViewById(R.id.recicladort);

        adapter = new RoutineAdapter(getContext(), exercises);

        // Declares that the RecyclerView's size does not depend on the adapter's contents, so
        // changes to the items need not re-measure the whole view.
        recyclerView.setHasFixedSize(true);

        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a grid with a single column, so the rows stack like a plain
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached and fills the same list object that was passed to the
        // adapter.
        loadExercises();


        return rootview;
    }


    // Hands the selected exercise to WordActivity through shared preferences
    @Override
    public void onItemClick(View view, int position) {
        // The position must be within the list, from 0 to 20 for the 21 entries. For example,
        // tapping the first row reads the entry built from R.string.b.
        Exercise exc = exercises.get(position);
        int word = exc.getWord();
        int pos = exc.getPos();
        int image = exc.getImage();
        String gif = exc.getGif();
        int texto = exc.getTexto();

        // The keys are fixed, so each tap overwrites the values stored by the tap before it. Only
        // the last chosen exercise is kept.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        String reps = exc.getReps();
        String series = exc.getSeries();
        String peso = exc.getPeso();
        String notas = exc.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously and returns before the activity is started, so the values
        // are stored when WordActivity opens.
        editor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds the entries in display order. Each entry passes the same string resource as its first
     * and fifth argument, R.string.bodyweight as its second, the drawable with the same name as
     * its third, and four strings sharing one numeric suffix as its last arguments.
     */
    private void loadExercises() {
        Exercise bec = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D1_M5_reps_2", "D1_M5_series_2", "D1_M5_peso_2", "D1_M5_notas_2");
        exercises.add(bec);

        Exercise de = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D1_M5_reps_9", "D1_M5_series_9", "D1_M5_peso_9", "D1_M5_notas_9");
        exercises.add(de);

        Exercise dfc = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D1_M5_reps_10", "D1_M5_series_10", "D1_M5_peso_10", "D1_M5_notas_10");
        exercises.add(dfc);

        Exercise el = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D1_M5_reps_11", "D1_M5_series_11", "D1_M5_peso_11", "D1_M5_notas_11");
        exercises.add(el);

        Exercise fan = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D1_M5_reps_12", "D1_M5_series_12", "D1_M5_peso_12", "D1_M5_notas_12");
        exercises.add(fan);

        Exercise fs = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D1_M5_reps_17", "D1_M5_series_17", "D1_M5_peso_17", "D1_M5_notas_17");
        exercises.add(fs);

        Exercise mud = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D1_M5_reps_27", "D1_M5_series_27", "D1_M5_peso_27", "D1_M5_notas_27");
        exercises.add(mud);

        Exercise pulldow = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D1_M5_reps_28", "D1_M5_series_28", "D1_M5_peso_28", "D1_M5_notas_28");
        exercises.add(pulldow);

        Exercise tri = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D1_M5_reps_31", "D1_M5_series_31", "D1_M5_peso_31", "D1_M5_notas_31");
        exercises.add(tri);

        Exercise dipt = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D1_M5_reps_53", "D1_M5_series_53", "D1_M5_peso_53", "D1_M5_notas_53");
        exercises.add(dipt);

        Exercise men = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D1_M5_reps_55", "D1_M5_series_55", "D1_M5_peso_55", "D1_M5_notas_55");
        exercises.add(men);

        Exercise ses = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D1_M5_reps_57", "D1_M5_series_57", "D1_M5_peso_57", "D1_M5_notas_57");
        exercises.add(ses);

        Exercise pu = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D1_M5_reps_69", "D1_M5_series_69", "D1_M5_peso_69", "D1_M5_notas_69");
        exercises.add(pu);

        Exercise br = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D1_M5_reps_72", "D1_M5_series_72", "D1_M5_peso_72", "D1_M5_notas_72");
        exercises.add(br);

        Exercise bt2 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D1_M5_reps_73", "D1_M5_series_73", "D1_M5_peso_73", "D1_M5_notas_73");
        exercises.add(bt2);

        Exercise great = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D1_M5_reps_82", "D1_M5_series_82", "D1_M5_peso_82", "D1_M5_notas_82");
        exercises.add(great);

        Exercise s = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D1_M5_reps_84", "D1_M5_series_84", "D1_M5_peso_84", "D1_M5_notas_84");
        exercises.add(s);

        Exercise esc = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D1_M5_reps_90", "D1_M5_series_90", "D1_M5_peso_90", "D1_M5_notas_90");
        exercises.add(esc);

        Exercise barA = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D1_M5_reps_93", "D1_M5_series_93", "D1_M5_peso_93", "D1_M5_notas_93");
        exercises.add(barA);

        Exercise dcu = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D1_M5_reps_98", "D1_M5_series_98", "D1_M5_peso_98", "D1_M5_notas_98");
        exercises.add(dcu);

        Exercise csq = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D1_M5_reps_109", "D1_M5_series_109", "D1_M5_peso_109", "D1_M5_notas_109");
        exercises.add(csq);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover the case where no view, and so no banner, was ever created.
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
        // Releases the banner from the most recent onCreateView. Banners from earlier views were
        // already destroyed when they were replaced.
        if (adView != null) adView.destroy();
    }
}
