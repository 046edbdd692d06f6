/*
 * Shows a one-column list of bodyweight exercises with a banner ad beneath it, and opens a detail
 * screen when an entry is tapped. onCreateView rebuilds the exercise list, attaches it to a
 * RecyclerView through ExerciseAdapter7, and starts an ad load. The list is filled by
 * populateExercises in a fixed order, and onItemClick relies on that order. On a tap, the chosen
 * entry's fields are written to the "spWords" preferences and WordActivity is started. The
 * lifecycle overrides pause, resume and destroy the banner held in adView.
 */
package com.veldanex.calistenia.MiRutina.Dia4;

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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter7;
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter7.OnItemClickListener;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level check for this whole class.
 */
@SuppressLint("NewApi")
public class ExerciseListFragment2 extends Fragment implements OnItemClickListener {

    /**
     * Built again on each onCreateView around the new exercises list, and given this fragment as
     * its click listener.
     */
    ExerciseAdapter7 adapter;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new list on every onCreateView, so a recreated view does not end up with
     * duplicate entries.
     */
    private List<Exercise> exercises;
    /**
     * Set in onCreateView; onItemClick reads it and fails with a null reference if it runs before
     * a view has been created.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Points at the banner in the most recent view; it stays null until the first onCreateView,
     * which is why every lifecycle method checks it.
     */
    private AdView adView;

    /**
     * Builds an ad request, passes it to the banner, then attaches a listener whose two callbacks
     * do nothing.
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
     * Appends 18 entries. Each takes the same string resource as its first and fifth argument,
     * uses R.string.bodyweight as its second, and has four key-like strings whose trailing number
     * matches the variable's suffix. The append order fixes each entry's list position, and
     * onItemClick resolves taps by that position.
     */
    private void populateExercises() {

        Exercise model5 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D4_M8_reps_4", "D4_M8_series_4", "D4_M8_peso_4", "D4_M8_notas_4");
        exercises.add(model5);

        Exercise model6 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D4_M8_reps_6", "D4_M8_series_6", "D4_M8_peso_6", "D4_M8_notas_6");
        exercises.add(model6);

        Exercise model7 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D4_M8_reps_7", "D4_M8_series_7", "D4_M8_peso_7", "D4_M8_notas_7");
        exercises.add(model7);

        Exercise model8 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, "D4_M8_reps_8", "D4_M8_series_8", "D4_M8_peso_8", "D4_M8_notas_8");
        exercises.add(model8);

        Exercise model13 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D4_M8_reps_13", "D4_M8_series_13", "D4_M8_peso_13", "D4_M8_notas_13");
        exercises.add(model13);

        Exercise model15 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D4_M8_reps_15", "D4_M8_series_15", "D4_M8_peso_15", "D4_M8_notas_15");
        exercises.add(model15);

        Exercise model16 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, "D4_M8_reps_16", "D4_M8_series_16", "D4_M8_peso_16", "D4_M8_notas_16");
        exercises.add(model16);

        Exercise model17 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D4_M8_reps_17", "D4_M8_series_17", "D4_M8_peso_17", "D4_M8_notas_17");
        exercises.add(model17);

        Exercise model18 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D4_M8_reps_18", "D4_M8_series_18", "D4_M8_peso_18", "D4_M8_notas_18");
        exercises.add(model18);

        Exercise model19 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D4_M8_reps_19", "D4_M8_series_19", "D4_M8_peso_19", "D4_M8_notas_19");
        exercises.add(model19);

        Exercise model21 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D4_M8_reps_21", "D4_M8_series_21", "D4_M8_peso_21", "D4_M8_notas_21");
        exercises.add(model21);

        Exercise model39 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D4_M8_reps_39", "D4_M8_series_39", "D4_M8_peso_39", "D4_M8_notas_39");
        exercises.add(model39);

        Exercise model59 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D4_M8_reps_59", "D4_M8_series_59", "D4_M8_peso_59", "D4_M8_notas_59");
        exercises.add(model59);

        Exercise model60 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D4_M8_reps_60", "D4_M8_series_60", "D4_M8_peso_60", "D4_M8_notas_60");
        exercises.add(model60);

        Exercise model61 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D4_M8_reps_61", "D4_M8_series_61", "D4_M8_peso_61", "D4_M8_notas_61");
        exercises.add(model61);

        Exercise model62 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D4_M8_reps_62", "D4_M8_series_62", "D4_M8_peso_62", "D4_M8_notas_62");
        exercises.add(model62);

        Exercise model64 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D4_M8_reps_64", "D4_M8_series_64", "D4_M8_peso_64", "D4_M8_notas_64");
        exercises.add(model64);

        Exercise model76 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D4_M8_reps_76", "D4_M8_series_76", "D4_M8_peso_76", "D4_M8_notas_76");
        exercises.add(model76);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Takes the banner from the newly inflated layout so later pause, resume and destroy calls
        // act on the visible one.
        adView = view.findViewById(R.id.av_bottom_banner);

        loadAd();

        // MODE_PRIVATE limits this file to the app; onItemClick writes into it.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);

        adapter = new ExerciseAdapter7(getContext(), exercises);
        // Tells the RecyclerView its size does not depend on adapter contents, so changes to the
        // items do not force a full relayout.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid lay the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        populateExercises();


        return view;
    }

    @Override
    public void onItemClick(View v, int position) {

        // The position comes from the adapter and must lie in 0..size-1, or get throws
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int theWord = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // A new editor is taken on each tap, so no edits left over from an earlier click are
        // carried in.
        editor = prefs.edit();

        editor.putInt("word", theWord);

        editor.putInt("pos", pos);

        editor.putInt("image", image);

        editor.putString("gif", gif);

        editor.putInt("texto", texto);

        // These four values are the key-like strings given to the Exercise constructor in
        // populateExercises, stored here unchanged.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously and finishes before the next line runs, so the new screen
        // started below can already read this exercise's values.
        editor.commit();

        // Passes no extras; the chosen exercise reaches the next screen only through the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check skips the call if no view was ever created and adView is still null.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is hidden stops its ad activity until onResume
        // resumes it.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the banner from the latest view is destroyed here; earlier views' banners were
        // released in onCreateView.
        if (adView != null) {
            adView.destroy();
        }
    }
}
