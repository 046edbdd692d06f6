/*
 * Shows a single-column list of thirteen cardio exercises with a banner ad, and passes a tapped
 * exercise to WordActivity through SharedPreferences. onCreateView inflates the layout, swaps in
 * the new view's banner and starts its ad load, creates a fresh list and adapter, registers the
 * fragment for row taps, and then fills the list with loadExercises. On a tap, onItemClick reads
 * the Exercise at that row, writes its fields under fixed keys in the "spWords" file, commits, and
 * starts WordActivity. The lifecycle callbacks pass resume, pause and destroy on to whichever
 * banner is current.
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
import com.veldanex.calistenia.MiRutina.Dia3.adapter.CardioAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation turns off lint's NewApi check for the whole class. The class gets row taps
 * through the adapter's listener interface once onCreateView calls setListener.
 */
@SuppressLint("NewApi")
public class CardioFragment extends Fragment implements CardioAdapter.CardioAdapterListener {


    /**
     * Made again from pref on each tap in onItemClick, so it carries nothing from one tap to the
     * next.
     */
    private SharedPreferences.Editor editor;
    /**
     * Fetched in onCreateView, so a tap can only be handled after a view exists.
     */
    private SharedPreferences pref;

    /**
     * Always the newest view's banner, because onCreateView replaces it and every lifecycle
     * callback below acts on it.
     */
    private AdView adView;

    /**
     * Rebuilt in every onCreateView, so a recreated view does not list each exercise twice. Row
     * positions index straight into it.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    CardioAdapter mAdapter;


    /**
     * Dereferences adView without a check, so it must run only after adView has been assigned from
     * the inflated layout.
     */
    private void loadAds() {

        /** Load your Ad(s) start */

        /** Setting the AdView */
        final AdRequest request = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.loadAd(request);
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
     * Appends the entries in display order, so list position n holds the entry numbered n+1. For
     * example, position 0 gets R.string.cardio1, R.drawable.cardio1 and the four strings ending in
     * "_1". Every entry shares R.string.cardio as its second argument.
     */
    private void loadExercises() {

        // Cardio
        Exercise exercise;
        exercise = new Exercise(
                R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc,
                "cardio_reps_1", "cardio_series_1", "cardio_peso_1", "cardio_notas_1");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc,
                "cardio_reps_2", "cardio_series_2", "cardio_peso_2", "cardio_notas_2");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc,
                "cardio_reps_3", "cardio_series_3", "cardio_peso_3", "cardio_notas_3");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc,
                "cardio_reps_4", "cardio_series_4", "cardio_peso_4", "cardio_notas_4");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc,
                "cardio_reps_5", "cardio_series_5", "cardio_peso_5", "cardio_notas_5");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc,
                "cardio_reps_6", "cardio_series_6", "cardio_peso_6", "cardio_notas_6");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc,
                "cardio_reps_7", "cardio_series_7", "cardio_peso_7", "cardio_notas_7");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio8, R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs", R.string.cardio8Desc,
                "cardio_reps_8", "cardio_series_8", "cardio_peso_8", "cardio_notas_8");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc,
                "cardio_reps_9", "cardio_series_9", "cardio_peso_9", "cardio_notas_9");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc,
                "cardio_reps_10", "cardio_series_10", "cardio_peso_10", "cardio_notas_10");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc,
                "cardio_reps_11", "cardio_series_11", "cardio_peso_11", "cardio_notas_11");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc,
                "cardio_reps_12", "cardio_series_12", "cardio_peso_12", "cardio_notas_12");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc,
                "cardio_reps_13", "cardio_series_13", "cardio_peso_13", "cardio_notas_13");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves the view unattached, because the fragment framework adds the
        // returned view to container itself.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Banner AdMob
        adView = v.findViewById(R.id.av_bottom_banner);
        // Comes straight after the assignment above, since loadAds uses adView at once.
        loadAds();


        // Private mode keeps the file local to this app. This is the same file name that
        // onItemClick writes into.
        pref = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each call means entries from an earlier view are never kept.
        exercises = new ArrayList<Exercise>();

        recyclerView = v.findViewById(R.id.recicladort);
        // The adapter gets the same list object that loadExercises fills a few lines further on.
        mAdapter = new CardioAdapter(getContext(),exercises);

        recyclerView.setHasFixedSize(true);
        mAdapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one column, so each row holds one exercise.
        GridLayoutManager grid = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(mAdapter);
        // Runs after setAdapter and adds to the list object the adapter was built with.
        loadExercises();

        return v;
    }

    @Override
    public void onItemClick(View v, int position) {

        // The position comes from the adapter and follows the loadExercises order. For example,
        // position 2 resolves to the entry built with R.string.cardio3 and "cardio_reps_3".
        Exercise exercise = exercises.get(position);
        int intWord = exercise.getWord();
        int intPos = exercise.getPos();
        int intImage = exercise.getImage();
        String strGif = exercise.getGif();
        int intDesc = exercise.getTexto();

        // Abre activity
        editor = pref.edit();
        // The keys are fixed, so each tap overwrites the values from the last one, and the file
        // only ever holds the most recently chosen exercise.
        editor.putInt("word", intWord);
        editor.putInt("pos", intPos);
        editor.putInt("image", intImage);
        editor.putString("gif", strGif);
        editor.putInt("texto", intDesc);

        String spReps = exercise.getReps();
        String spSeries = exercise.getSeries();
        String spPeso = exercise.getPeso();
        String spNotas = exercise.getNotas();

        editor.putString("reps", spReps);
        editor.putString("series", spSeries);
        editor.putString("peso", spPeso);
        editor.putString("notas", spNotas);

        // commit writes before it returns, so the values are stored by the time WordActivity
        // starts.
        editor.commit();
        // The Intent carries no extras; the exercise reaches WordActivity only through the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }



    @Override
    public void onResume() {
        super.onResume();
        // The check skips the banner call when no banner has been assigned.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the last banner. Earlier banners were already freed in onCreateView when they were
        // replaced.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }


}
