/*
 * Shows a fixed, single-column list of 21 exercises above a banner ad, and opens a detail screen
 * for the one that is tapped. onCreateView inflates the layout, loads the banner, opens the
 * "spWords" preferences, builds a new list and wires the RecyclerView to an adapter that reports
 * taps back to this fragment. populateExercises then fills that list. onItemClick copies the
 * tapped exercise's fields into the preferences and only then starts WordActivity, so the
 * selection travels through storage rather than through Intent extras. The resume, pause and
 * destroy callbacks pass the lifecycle on to the banner.
 */
package com.veldanex.calistenia.MiRutina.Dia2;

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
import com.veldanex.calistenia.MiRutina.Dia2.adapter.ExerciseAdapter;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's warning about calls above the minimum API level for the whole class; it changes
 * nothing at run time.
 */
@SuppressLint("NewApi")
public class Dia2Fragment extends Fragment implements ExerciseAdapter.ItemClickListener {

    /**
     * Replaced on every onCreateView call and filled by populateExercises; onItemClick indexes it
     * by adapter position, so its order must match the order the adapter shows.
     */
    private List<Exercise> exercises;
    private RecyclerView recycler;
    ExerciseAdapter adapter;
    /**
     * Opened in onCreateView and null before that, so onItemClick depends on the view having been
     * created first.
     */
    private SharedPreferences prefs;
    /**
     * Kept as a field but only used inside onItemClick, which takes a fresh editor from prefs on
     * every click.
     */
    private SharedPreferences.Editor editor;
    /**
     * Assigned only in onCreateView, which is why every lifecycle callback checks it for null
     * first.
     */
    private AdView adView;

    /**
     * Dereferences adView, so it must run after adView is looked up in onCreateView, or it throws
     * a NullPointerException. Both listener overrides are empty, so the outcome of a load has no
     * effect on the fragment.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }
            @Override
            public void c() {
            }
        });
    }

    /**
     * Appends 21 entries in a fixed order, at indices 0 through 20. Every entry passes the same
     * string resource as its first and fifth argument and R.string.bodyweight as its second. Its
     * last four keys share one numeric suffix that differs from its index: index 0 uses suffix 2
     * and index 20 uses suffix 109. The method never clears the list. Entries are not doubled only
     * because onCreateView assigns a new list just before calling it.
     */
    private void populateExercises() {
        Exercise exercise = new Exercise(
                R.string.b,
                R.string.bodyweight,
                R.drawable.b,
                "C_VtOYc6j5c",
                R.string.b,
                "D2_M3_reps_2",
                "D2_M3_series_2",
                "D2_M3_peso_2",
                "D2_M3_notas_2"
        );
        // Reusing the local variable is fine because add keeps the previous object in the list
        // before the next constructor call.
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.i,
                R.string.bodyweight,
                R.drawable.i,
                "52r_Ul5k03g",
                R.string.i,
                "D2_M3_reps_9",
                "D2_M3_series_9",
                "D2_M3_peso_9",
                "D2_M3_notas_9"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.j,
                R.string.bodyweight,
                R.drawable.j,
                "Pe4kuDbVfYE",
                R.string.j,
                "D2_M3_reps_10",
                "D2_M3_series_10",
                "D2_M3_peso_10",
                "D2_M3_notas_10"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.k,
                R.string.bodyweight,
                R.drawable.k,
                "TU8QYVW0gDU",
                R.string.k,
                "D2_M3_reps_11",
                "D2_M3_series_11",
                "D2_M3_peso_11",
                "D2_M3_notas_11"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.l,
                R.string.bodyweight,
                R.drawable.l,
                "hcnnAOZekB0",
                R.string.l,
                "D2_M3_reps_12",
                "D2_M3_series_12",
                "D2_M3_peso_12",
                "D2_M3_notas_12"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.q,
                R.string.bodyweight,
                R.drawable.q,
                "om09kGWJm8w",
                R.string.q,
                "D2_M3_reps_17",
                "D2_M3_series_17",
                "D2_M3_peso_17",
                "D2_M3_notas_17"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.za,
                R.string.bodyweight,
                R.drawable.za,
                "JRh6_4rq-b8",
                R.string.za,
                "D2_M3_reps_27",
                "D2_M3_series_27",
                "D2_M3_peso_27",
                "D2_M3_notas_27"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zb,
                R.string.bodyweight,
                R.drawable.zb,
                "1J4hRICVjRo",
                R.string.zb,
                "D2_M3_reps_28",
                "D2_M3_series_28",
                "D2_M3_peso_28",
                "D2_M3_notas_28"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.ze,
                R.string.bodyweight,
                R.drawable.ze,
                "qDcniqddTeE",
                R.string.ze,
                "D2_M3_reps_31",
                "D2_M3_series_31",
                "D2_M3_peso_31",
                "D2_M3_notas_31"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zza,
                R.string.bodyweight,
                R.drawable.zza,
                "XXm15GW1xaA",
                R.string.zza,
                "D2_M3_reps_53",
                "D2_M3_series_53",
                "D2_M3_peso_53",
                "D2_M3_notas_53"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzc,
                R.string.bodyweight,
                R.drawable.zzc,
                "Lm44SFUFcag",
                R.string.zzc,
                "D2_M3_reps_55",
                "D2_M3_series_55",
                "D2_M3_peso_55",
                "D2_M3_notas_55"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zze,
                R.string.bodyweight,
                R.drawable.zze,
                "hCuXYrTOMxI",
                R.string.zze,
                "D2_M3_reps_57",
                "D2_M3_series_57",
                "D2_M3_peso_57",
                "D2_M3_notas_57"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzq,
                R.string.bodyweight,
                R.drawable.zzq,
                "H-xiLTAsGeU",
                R.string.zzq,
                "D2_M3_reps_69",
                "D2_M3_series_69",
                "D2_M3_peso_69",
                "D2_M3_notas_69"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzt,
                R.string.bodyweight,
                R.drawable.zzt,
                "3pfvNvF_YoA",
                R.string.zzt,
                "D2_M3_reps_72",
                "D2_M3_series_72",
                "D2_M3_peso_72",
                "D2_M3_notas_72"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                "D2_M3_reps_73",
                "D2_M3_series_73",
                "D2_M3_peso_73",
                "D2_M3_notas_73"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzd,
                R.string.bodyweight,
                R.drawable.zzzd,
                "gF0rrpMH-Jo",
                R.string.zzzd,
                "D2_M3_reps_82",
                "D2_M3_series_82",
                "D2_M3_peso_82",
                "D2_M3_notas_82"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzf,
                R.string.bodyweight,
                R.drawable.zzzf,
                "c4DAnQ6DtF8",
                R.string.zzzf,
                "D2_M3_reps_84",
                "D2_M3_series_84",
                "D2_M3_peso_84",
                "D2_M3_notas_84"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzl,
                R.string.bodyweight,
                R.drawable.zzzl,
                "oiIoXedx1qk",
                R.string.zzzl,
                "D2_M3_reps_90",
                "D2_M3_series_90",
                "D2_M3_peso_90",
                "D2_M3_notas_90"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzo,
                R.string.bodyweight,
                R.drawable.zzzo,
                "bdm6TeNzHPk",
                R.string.zzzo,
                "D2_M3_reps_93",
                "D2_M3_series_93",
                "D2_M3_peso_93",
                "D2_M3_notas_93"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzt,
                R.string.bodyweight,
                R.drawable.zzzt,
                "zUdXcDD1kEc",
                R.string.zzzt,
                "D2_M3_reps_98",
                "D2_M3_series_98",
                "D2_M3_peso_98",
                "D2_M3_notas_98"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzze,
                R.string.bodyweight,
                R.drawable.zzzze,
                "qbZIilGUy7M",
                R.string.zzzze,
                "D2_M3_reps_109",
                "D2_M3_series_109",
                "D2_M3_peso_109",
                "D2_M3_notas_109"
        );
        // The final add fills index 20; tapping any position above that throws in onItemClick.
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if(adView != null) {
            adView.destroy();
        }
        // The banner must be looked up before loadAd runs, because loadAd calls methods on it.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity() is non-null while onCreateView runs. MODE_PRIVATE keeps the "spWords" file
        // readable only by this app.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation keeps a recreated view from showing every exercise
        // twice.
        exercises = new ArrayList<>();

        recycler = view.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; exercises must be non-null here.
        adapter = new ExerciseAdapter(getContext(), exercises);
        // Tells the RecyclerView that its own size does not depend on how many items the adapter
        // holds, so changes to the content do not force a full relayout of the parent.
        recycler.setHasFixedSize(true);
        // Registers this fragment so that a tap on a row arrives in onItemClick with that row's
        // position.
        adapter.setItemClickListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recycler.setItemAnimator(itemAnimator);
        // A grid with a span count of 1 lays the items out as a plain vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // Fills the list after the adapter is attached; no notify call follows here.
        populateExercises();

        return view;
    }

    @Override
    public void onItemClick(View caller, int position){
        // position comes from the adapter and must be within 0..20; any other value makes get
        // throw an IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Throws a NullPointerException if prefs has not been set, which happens only when the
        // view was never created.
        editor = prefs.edit();
        // These keys are overwritten on every click, so the file only ever holds the last exercise
        // tapped.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // The strings stored under reps, series, peso and notas are whatever the Exercise getters
        // return for this entry.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before the next activity is
        // started; its boolean result is ignored.
        editor.commit();

        // The Intent carries no extras; the selection is passed only through the preferences
        // written above.
        Intent launchNewIntent = new Intent(getContext(), WordActivity.class);
        startActivity(launchNewIntent);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Null here means onCreateView has not yet assigned the banner.
        if(adView != null){
            adView.resume();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing the banner while the fragment is hidden is the counterpart of the resume call in
        // onResume.
        if(adView != null){
            adView.pause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the banner of the last view created; banners of earlier views were already
        // destroyed in onCreateView.
        if(adView != null){
            adView.destroy();
        }
    }
}
