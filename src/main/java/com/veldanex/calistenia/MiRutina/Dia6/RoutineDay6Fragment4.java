/*
 * Shows a one-column list of 25 fixed exercises with a banner ad below, and hands a tapped
 * exercise to WordActivity. onCreateView inflates the layout, starts the ad, opens the "spWords"
 * preferences, wires an ExerciseAdapter5 with this fragment as its click listener, and then fills
 * the exercise list. A tap copies the chosen exercise's fields and its four key strings into those
 * preferences and then starts WordActivity with an intent that carries no extras, so the
 * preferences are the only channel this code uses. The lifecycle callbacks forward resume, pause
 * and destroy to the banner.
 */
package com.veldanex.calistenia.MiRutina.Dia6;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia6.routine.ExerciseAdapter5;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class, so calls needing a higher API level than
 * the minimum are not flagged here.
 */
@SuppressLint("NewApi")
public class RoutineDay6Fragment4 extends Fragment implements ExerciseAdapter5.ExerciseClickListener {

    private RecyclerView recyclerView;
    ExerciseAdapter5 adapter;
    /**
     * Rebuilt in every onCreateView; clicks index it by adapter position, so its order must match
     * the rows shown.
     */
    private List<Exercise> exercises;
    private AdView adView;
    private SharedPreferences prefs;
    /**
     * Reassigned on every click, and only used inside onExerciseClick.
     */
    private SharedPreferences.Editor editor;

    private void loadAd() {
        // The builder registers one device ID to receive test ads; other devices get normal ad
        // requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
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
     * Appends 25 entries in display order. Each entry passes its string resource as both first and
     * fifth argument, with the shared bodyweight string. Its last four arguments are key strings
     * of the form "D6_M9_<field>_<n>" that share one number; for example, the first entry uses
     * reps_1, series_1, peso_1 and notas_1. The numbers skip (1, 5, 14, 20…), so they are not list
     * positions. A new entry needs an unused number, or its keys would clash with an existing
     * exercise.
     */
    private void loadExercises() {
        Exercise exercise;

        exercise = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D6_M9_reps_1", "D6_M9_series_1", "D6_M9_peso_1", "D6_M9_notas_1");
        exercises.add(exercise);

        exercise = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D6_M9_reps_5", "D6_M9_series_5", "D6_M9_peso_5", "D6_M9_notas_5");
        exercises.add(exercise);

        exercise = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D6_M9_reps_14", "D6_M9_series_14", "D6_M9_peso_14", "D6_M9_notas_14");
        exercises.add(exercise);

        exercise = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D6_M9_reps_20", "D6_M9_series_20", "D6_M9_peso_20", "D6_M9_notas_20");
        exercises.add(exercise);

        exercise = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D6_M9_reps_24", "D6_M9_series_24", "D6_M9_peso_24", "D6_M9_notas_24");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D6_M9_reps_37", "D6_M9_series_37", "D6_M9_peso_37", "D6_M9_notas_37");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D6_M9_reps_43", "D6_M9_series_43", "D6_M9_peso_43", "D6_M9_notas_43");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D6_M9_reps_44", "D6_M9_series_44", "D6_M9_peso_44", "D6_M9_notas_44");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D6_M9_reps_46", "D6_M9_series_46", "D6_M9_peso_46", "D6_M9_notas_46");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D6_M9_reps_48", "D6_M9_series_48", "D6_M9_peso_48", "D6_M9_notas_48");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D6_M9_reps_49", "D6_M9_series_49", "D6_M9_peso_49", "D6_M9_notas_49");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D6_M9_reps_52", "D6_M9_series_52", "D6_M9_peso_52", "D6_M9_notas_52");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D6_M9_reps_65", "D6_M9_series_65", "D6_M9_peso_65", "D6_M9_notas_65");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D6_M9_reps_75", "D6_M9_series_75", "D6_M9_peso_75", "D6_M9_notas_75");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D6_M9_reps_78", "D6_M9_series_78", "D6_M9_peso_78", "D6_M9_notas_78");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D6_M9_reps_79", "D6_M9_series_79", "D6_M9_peso_79", "D6_M9_notas_79");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D6_M9_reps_80", "D6_M9_series_80", "D6_M9_peso_80", "D6_M9_notas_80");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D6_M9_reps_81", "D6_M9_series_81", "D6_M9_peso_81", "D6_M9_notas_81");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D6_M9_reps_83", "D6_M9_series_83", "D6_M9_peso_83", "D6_M9_notas_83");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D6_M9_reps_87", "D6_M9_series_87", "D6_M9_peso_87", "D6_M9_notas_87");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D6_M9_reps_89", "D6_M9_series_89", "D6_M9_peso_89", "D6_M9_notas_89");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D6_M9_reps_91", "D6_M9_series_91", "D6_M9_peso_91", "D6_M9_notas_91");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D6_M9_reps_92", "D6_M9_series_92", "D6_M9_peso_92", "D6_M9_notas_92");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D6_M9_reps_94", "D6_M9_series_94", "D6_M9_peso_94", "D6_M9_notas_94");
        exercises.add(exercise);

        exercise = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D6_M9_reps_103", "D6_M9_series_103", "D6_M9_peso_103", "D6_M9_notas_103");
        exercises.add(exercise);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = v.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Must be set before any click, since onExerciseClick writes through it; clicks can only
        // arrive once this view exists.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on each view creation keeps a re-created view from showing every exercise
        // twice.
        exercises = new ArrayList<>();
        recyclerView = v.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter5(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs last, after the adapter and click listener are attached to the RecyclerView.
        loadExercises();
        return v;
    }


    // Stores the chosen exercise for WordActivity and opens it
    @Override
    public void onExerciseClick(View v, int position) {

        // The position comes from the adapter and must lie in 0–24. For example, position 0
        // selects the first entry added, the one whose keys end in _1.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every click writes the same preference keys, so only the most recently tapped exercise
        // is kept.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These values are the key names themselves, not counts or weights; the second entry, for
        // instance, stores the text "D6_M9_reps_5" under "reps".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before startActivity runs.
        editor.commit();

        // Nothing is put in the intent; the exercise travels only through the "spWords"
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView is only assigned in onCreateView, so the guard covers a resume before any view
        // has been created.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The same guard applies here; pausing the banner stops its activity while the fragment is
        // not in the foreground.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This releases the banner held by the last created view. Earlier views' banners are
        // released in onCreateView when the view is rebuilt.
        if (adView != null) {
            adView.destroy();
        }
    }
}
