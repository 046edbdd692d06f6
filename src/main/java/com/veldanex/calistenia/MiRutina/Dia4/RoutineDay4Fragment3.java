/*
 * Shows a fixed single-column list of exercise entries with a banner ad below it, and hands the
 * chosen entry to WordActivity through shared preferences. onCreateView inflates the layout,
 * starts the ad load, binds the RecyclerView to an ExerciseAdapter6, and then fills the shared
 * exercises list with loadExercises. A tap reaches onItemClick through the adapter's listener,
 * which writes the entry's fields to the "spWords" preferences before starting the activity, so
 * the activity can read them back. The lifecycle callbacks pause, resume and destroy the banner
 * along with the fragment.
 */
package com.veldanex.calistenia.MiRutina.Dia4;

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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter6;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay4Fragment3 extends Fragment implements ExerciseAdapter6.OnItemClickListener{

    /**
     * Package-private, and built anew on each onCreateView around the current exercises list.
     */
    ExerciseAdapter6 adapter;
    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    /**
     * Set in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private AdView adView;

    /**
     * Builds a request with one test-device id, starts loading it into adView, and attaches a
     * listener whose two callbacks do nothing. adView must already have been found in the inflated
     * layout, or the call throws a NullPointerException.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener (){
            @Override
            public void a() {
            }

            @Override
            public void c() {

            }
        });
    }


    /**
     * Appends the entries in a fixed order, and that order is the position index onItemClick uses.
     * Position 0 is the entry whose key strings end in _4, position 2 the one ending in _18, and
     * position 14 the last one, ending in _89. Each call adds to the list rather than replacing
     * it, so it should run only once on each fresh list.
     */
    private void loadExercises() {

        // Each entry passes the same string resource twice, plus four key strings that share the
        // D4_M7 prefix and one numeric suffix.
        Exercise diamond_pushup = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D4_M7_reps_4", "D4_M7_series_4", "D4_M7_peso_4", "D4_M7_notas_4");
        exercises.add(diamond_pushup);

        Exercise oblique_curl = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D4_M7_reps_15", "D4_M7_series_15", "D4_M7_peso_15", "D4_M7_notas_15");
        exercises.add(oblique_curl);

        Exercise pull_up = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D4_M7_reps_18", "D4_M7_series_18", "D4_M7_peso_18", "D4_M7_notas_18");
        exercises.add(pull_up);

        Exercise pushup = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D4_M7_reps_19", "D4_M7_series_19", "D4_M7_peso_19", "D4_M7_notas_19");
        exercises.add(pushup);

        Exercise pike_pushup = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D4_M7_reps_21", "D4_M7_series_21", "D4_M7_peso_21", "D4_M7_notas_21");
        exercises.add(pike_pushup);

        Exercise plank = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D4_M7_reps_22", "D4_M7_series_22", "D4_M7_peso_22", "D4_M7_notas_22");
        exercises.add(plank);

        Exercise lower_russian_twist = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, "D4_M7_reps_29", "D4_M7_series_29", "D4_M7_peso_29", "D4_M7_notas_29");
        exercises.add(lower_russian_twist);

        Exercise mid_air_bicycle = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd, "D4_M7_reps_30", "D4_M7_series_30", "D4_M7_peso_30", "D4_M7_notas_30");
        exercises.add(mid_air_bicycle);

        Exercise handstand = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, "D4_M7_reps_42", "D4_M7_series_42", "D4_M7_peso_42", "D4_M7_notas_42");
        exercises.add(handstand);

        Exercise standing_hip_thrust = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D4_M7_reps_50", "D4_M7_series_50", "D4_M7_peso_50", "D4_M7_notas_50");
        exercises.add(standing_hip_thrust);

        Exercise alternate_lunges = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D4_M7_reps_51", "D4_M7_series_51", "D4_M7_peso_51", "D4_M7_notas_51");
        exercises.add(alternate_lunges);

        Exercise single_leg_hip_thrust = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D4_M7_reps_52", "D4_M7_series_52", "D4_M7_peso_52", "D4_M7_notas_52");
        exercises.add(single_leg_hip_thrust);

        Exercise jump_lunge = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D4_M7_reps_60", "D4_M7_series_60", "D4_M7_peso_60", "D4_M7_notas_60");
        exercises.add(jump_lunge);

        Exercise single_leg_jump = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D4_M7_reps_61", "D4_M7_series_61", "D4_M7_peso_61", "D4_M7_notas_61");
        exercises.add(single_leg_jump);

        Exercise mountain_climber = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D4_M7_reps_89", "D4_M7_series_89", "D4_M7_peso_89", "D4_M7_notas_89");
        exercises.add(mountain_climber);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Private mode keeps the preference file to this app, and the name "spWords" must match
        // the one the reading side uses.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is made each time the view is created, so loadExercises never doubles the
        // entries when the view is rebuilt.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The list is still empty here. It is filled only after setAdapter, with no notify call,
        // which relies on the adapter having been given this same list object.
        adapter = new ExerciseAdapter6(getContext(), exercises);

        // Declares that changes to the items do not resize the RecyclerView itself, so it can skip
        // re-measuring when they change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter, so it matches an index here only while the adapter
        // shows this list in the same order.
        Exercise exercise = exercises.get(position);


        int textId = exercise.getWord();
        int imageId = exercise.getPos();
        int viewPagerImageId = exercise.getImage();
        String videoId = exercise.getGif();
        int textoId = exercise.getTexto();

        // The keys are fixed names, so each tap overwrites the previous selection and only the
        // last chosen entry is kept.
        editor = prefs.edit();
        editor.putInt("word", textId);
        editor.putInt("pos", imageId);
        editor.putInt("image", viewPagerImageId);
        editor.putString("gif", videoId);
        editor.putInt("texto", textoId);

        String repos = exercise.getReps();
        String series = exercise.getSeries();
        String pesos = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", repos);
        editor.putString("series", series);
        editor.putString("peso", pesos);
        editor.putString("notas", notas);

        // commit writes synchronously, so the selection is saved before startActivity runs,
        // whereas apply would write in the background.
        editor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null until onCreateView has run, hence the check.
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
        // Releases the banner from the most recently created view.
        if (adView != null) {
            adView.destroy();
        }
    }
}
