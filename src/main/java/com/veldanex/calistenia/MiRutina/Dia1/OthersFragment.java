/*
 * Fragment listing five fixed exercises in a one-column RecyclerView, with a banner ad below.
 * onCreateView inflates the layout, starts the banner, gives a fresh list to the adapter,
 * registers itself as the click listener and then fills the list. A tap on a row copies that
 * exercise into the "spWords" preferences and starts WordActivity. The banner is paused, resumed
 * and destroyed along with the fragment's lifecycle.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia1.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "otros" tab: the exercises that stand in no other list. No video id is known for them, so
 * gif is empty. Tapping one stores it in the "spWords" preferences and opens WordActivity.
 */
public class OthersFragment extends Fragment implements ExerciseAdapter.ItemClickListener {

    /**
     * Outlives a single view: onCreateView can run again for the same fragment, and this field
     * lets the old banner be destroyed before it is replaced.
     */
    private AdView adView;
    private SharedPreferences preferences;
    private List<Exercise> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        adView.loadAd(new AdRequest.Builder().build());

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list each time the view is built, so repeated onCreateView calls do not add the
        // five entries twice.
        exercises = new ArrayList<>();

        RecyclerView recyclerView = view.findViewById(R.id.recicladort);
        ExerciseAdapter adapter = new ExerciseAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return view;
    }

    /**
     * Each entry uses one number for all four of its key names; for example, 40 gives D1_O_reps_40
     * through D1_O_notas_40. Two entries with the same number would read and overwrite each
     * other's saved values.
     */
    private void loadExercises() {
        exercises.add(new Exercise(R.string.w, R.string.bodyweight, R.drawable.w, "", R.string.w,
                "D1_O_reps_23", "D1_O_series_23", "D1_O_peso_23", "D1_O_notas_23"));
        exercises.add(new Exercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "", R.string.zi,
                "D1_O_reps_35", "D1_O_series_35", "D1_O_peso_35", "D1_O_notas_35"));
        exercises.add(new Exercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "", R.string.zn,
                "D1_O_reps_40", "D1_O_series_40", "D1_O_peso_40", "D1_O_notas_40"));
        exercises.add(new Exercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "", R.string.zzb,
                "D1_O_reps_54", "D1_O_series_54", "D1_O_peso_54", "D1_O_notas_54"));
        exercises.add(new Exercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "", R.string.zzzu,
                "D1_O_reps_99", "D1_O_series_99", "D1_O_peso_99", "D1_O_notas_99"));
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes this fragment's list directly, so the list order must match the order
        // of the rows the adapter shows.
        Exercise exercise = exercises.get(position);
        // commit() writes synchronously, so all nine values are in place before WordActivity's
        // onCreate reads them. The key names here are the ones WordActivity asks for.
        preferences.edit()
                .putInt("word", exercise.getWord())
                .putInt("pos", exercise.getPos())
                .putInt("image", exercise.getImage())
                .putString("gif", exercise.getGif())
                .putInt("texto", exercise.getTexto())
                .putString("reps", exercise.getReps())
                .putString("series", exercise.getSeries())
                .putString("peso", exercise.getPeso())
                .putString("notas", exercise.getNotas())
                .commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a fragment whose view was never created.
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
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
