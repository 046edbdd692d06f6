/*
 * Shows a single-column list of thirteen cardio exercises with a banner ad below it, and opens
 * WordActivity for the exercise the user taps. onCreateView loads the banner, builds a fresh list,
 * gives it to a CardioAdapter with this fragment as the click listener, and then fills it through
 * addExercises. On a tap, onItemClick reads the exercise at that position, writes its fields into
 * the spWords preferences and starts WordActivity with an intent that carries no extras. The
 * AdView field outlives each view and is resumed, paused and destroyed along with the fragment.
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
import com.veldanex.calistenia.MiRutina.Dia5.adapter.CardioAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CardioFragment extends Fragment implements CardioAdapter.OnItemClickListener {

    /**
     * Holds the exercises in display order; onItemClick looks up the tapped entry by index in this
     * same list.
     */
    private List<Exercise> exercises;

    /**
     * Opened in onCreateView; a new editor is taken from it on each tap.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private RecyclerView recyclerView;
    /**
     * A new adapter is built on every onCreateView, bound to that call's fresh list.
     */
    CardioAdapter adapter;

    /**
     * Null until the first onCreateView, which is why every lifecycle callback below checks it
     * before use.
     */
    private AdView adView;

    /**
     * Needs adView to be assigned first; each call sends one new request and then attaches a
     * listener whose two overrides have empty bodies.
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
     * Appends in a fixed order, so list position n holds the exercise whose keys end in n+1; for
     * example, position 4 is pulseraArriba with cardio_reps_5. Each call passes a title, the
     * shared cardio category, an image, a clip id string, a description and four key strings. A
     * second call on the same list would duplicate every entry.
     */
    private void addExercises(){
        Exercise skipping = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc,"cardio_reps_1", "cardio_series_1", "cardio_peso_1", "cardio_notas_1");
        exercises.add(skipping);

        Exercise cadereo1m = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc,"cardio_reps_2", "cardio_series_2", "cardio_peso_2", "cardio_notas_2");
        exercises.add(cadereo1m);

        Exercise cadereoY = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc,"cardio_reps_3", "cardio_series_3", "cardio_peso_3", "cardio_notas_3");
        exercises.add(cadereoY);

        Exercise jumpingJacks = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc,"cardio_reps_4", "cardio_series_4", "cardio_peso_4", "cardio_notas_4");
        exercises.add(jumpingJacks);

        Exercise pulseraArriba = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc,"cardio_reps_5", "cardio_series_5", "cardio_peso_5", "cardio_notas_5");
        exercises.add(pulseraArriba);

        Exercise pasosAdelante= new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc,"cardio_reps_6", "cardio_series_6", "cardio_peso_6", "cardio_notas_6");
        exercises.add(pasosAdelante);

        Exercise chutes = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc,"cardio_reps_7", "cardio_series_7", "cardio_peso_7", "cardio_notas_7");
        exercises.add(chutes);

        Exercise taloenCulo = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs", R.string.cardio8Desc,"cardio_reps_8", "cardio_series_8", "cardio_peso_8", "cardio_notas_8");
        exercises.add(taloenCulo);

        Exercise backkicks = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc,"cardio_reps_9", "cardio_series_9", "cardio_peso_9", "cardio_notas_9");
        exercises.add(backkicks);

        Exercise circlesBackHigh = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc,"cardio_reps_10", "cardio_series_10", "cardio_peso_10", "cardio_notas_10");
        exercises.add(circlesBackHigh);

        Exercise circlesBackSide = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc,"cardio_reps_11", "cardio_series_11", "cardio_peso_11", "cardio_notas_11");
        exercises.add(circlesBackSide);

        Exercise circlesFrontHigh = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc,"cardio_reps_12", "cardio_series_12", "cardio_peso_12", "cardio_notas_12");
        exercises.add(circlesFrontHigh);

        Exercise tapping = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc,"cardio_reps_13", "cardio_series_13", "cardio_peso_13", "cardio_notas_13");
        exercises.add(tapping);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Both fragments in this package use the same file name and mode, so a tap in either one
        // overwrites the same keys.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation keeps addExercises from stacking duplicates when the
        // view is rebuilt.
        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new CardioAdapter(getContext(), exercises);

        // The RecyclerView's size does not depend on the adapter contents, so item changes need no
        // full relayout.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // This fills the list object the adapter already received, after setAdapter and with no
        // change notification afterwards.
        addExercises();

        return rootView;
    }

    // Stores the chosen exercise in the preferences read by WordActivity, then opens it.
    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter. Any value outside 0 to 12 makes get throw
        // IndexOutOfBoundsException.
        Exercise exercise=exercises.get(position);

        int word=exercise.getWord();
        int image=exercise.getImage();
        int pos=exercise.getPos();
        String gif=exercise.getGif();
        int texto=exercise.getTexto();

        // Nothing reaches the file until commit, so all nine values are written together.
        prefsEditor=prefs.edit();
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        String series = exercise.getSeries();
        String reps = exercise.getReps();
        String notas = exercise.getNotas();
        String recordPersonal = exercise.getPeso();

        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", recordPersonal);
        prefsEditor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before startActivity runs.
        prefsEditor.commit();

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
        // No onDestroyView override exists, so between view re-creations the field still points at
        // the old banner; that banner is released either here or at the start of the next
        // onCreateView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
