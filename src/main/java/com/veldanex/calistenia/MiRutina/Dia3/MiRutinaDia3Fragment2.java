/*
 * Shows a fixed list of 25 exercises in a single-column RecyclerView next to an ad banner, and
 * opens WordActivity for the one tapped. onCreateView inflates the layout, swaps in and loads the
 * banner, opens the "spWords" preferences, hands a fresh list to ExerciseAdapter4 and then fills
 * it through loadExercises. A tap comes back through onExerciseClick, which writes the chosen
 * Exercise's fields into spWords in one commit and only then starts WordActivity, so the handoff
 * goes through shared preferences and the Intent carries no extras. The lifecycle overrides pass
 * pause, resume and destroy on to whichever banner is current.
 */
package com.veldanex.calistenia.MiRutina.Dia3;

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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia3.adapter.ExerciseAdapter4;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaDia3Fragment2 extends Fragment implements ExerciseAdapter4.OnExerciseClickListener {

    private RecyclerView recyclerView;
    ExerciseAdapter4 adapter;
    /**
     * Rebuilt empty in every onCreateView, so an adapter position maps straight to an index in
     * this list.
     */
    private List<Exercise> exercises;
    private SharedPreferences prefs;
    /**
     * Holds the editor from the latest tap; a new one is taken on each click.
     */
    private SharedPreferences.Editor editor;
    /**
     * The banner of the current view; it stays null until the first onCreateView, which is why
     * each lifecycle hook checks it.
     */
    private AdView adView;

    /**
     * Builds one request and starts loading it into the current banner; the request also names one
     * device to receive test ads, and the listener is attached only after loading has begun.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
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
     * Appends 25 entries in display order, so the position of a tap is the index here. Each entry
     * passes the same string resource as its first and fifth arguments, R.string.bodyweight as its
     * second, and four key strings sharing one suffix, e.g. the first uses "D3_M9_reps_1" through
     * "D3_M9_notas_1". Because it only appends, the caller must start from an empty list.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D3_M9_reps_1", "D3_M9_series_1","D3_M9_peso_1","D3_M9_notas_1");
        exercises.add(exercise);
        exercise = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D3_M9_reps_5", "D3_M9_series_5","D3_M9_peso_5","D3_M9_notas_5");
        exercises.add(exercise);
        exercise = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D3_M9_reps_14", "D3_M9_series_14","D3_M9_peso_14","D3_M9_notas_14");
        exercises.add(exercise);
        exercise = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D3_M9_reps_20", "D3_M9_series_20","D3_M9_peso_20","D3_M9_notas_20");
        exercises.add(exercise);
        exercise = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D3_M9_reps_24", "D3_M9_series_24","D3_M9_peso_24","D3_M9_notas_24");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D3_M9_reps_37", "D3_M9_series_37","D3_M9_peso_37","D3_M9_notas_37");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D3_M9_reps_43", "D3_M9_series_43","D3_M9_peso_43","D3_M9_notas_43");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D3_M9_reps_44", "D3_M9_series_44","D3_M9_peso_44","D3_M9_notas_44");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D3_M9_reps_46", "D3_M9_series_46","D3_M9_peso_46","D3_M9_notas_46");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D3_M9_reps_48", "D3_M9_series_48","D3_M9_peso_48","D3_M9_notas_48");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D3_M9_reps_49", "D3_M9_series_49","D3_M9_peso_49","D3_M9_notas_49");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D3_M9_reps_52", "D3_M9_series_52","D3_M9_peso_52","D3_M9_notas_52");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D3_M9_reps_65", "D3_M9_series_65","D3_M9_peso_65","D3_M9_notas_65");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D3_M9_reps_75", "D3_M9_series_75","D3_M9_peso_75","D3_M9_notas_75");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D3_M9_reps_78", "D3_M9_series_78","D3_M9_peso_78","D3_M9_notas_78");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D3_M9_reps_79", "D3_M9_series_79","D3_M9_peso_79","D3_M9_notas_79");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D3_M9_reps_80", "D3_M9_series_80","D3_M9_peso_80","D3_M9_notas_80");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D3_M9_reps_81", "D3_M9_series_81","D3_M9_peso_81","D3_M9_notas_81");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D3_M9_reps_83", "D3_M9_series_83","D3_M9_peso_83","D3_M9_notas_83");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D3_M9_reps_87", "D3_M9_series_87","D3_M9_peso_87","D3_M9_notas_87");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D3_M9_reps_89", "D3_M9_series_89","D3_M9_peso_89","D3_M9_notas_89");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D3_M9_reps_91", "D3_M9_series_91","D3_M9_peso_91","D3_M9_notas_91");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D3_M9_reps_92", "D3_M9_series_92","D3_M9_peso_92","D3_M9_notas_92");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D3_M9_reps_94", "D3_M9_series_94","D3_M9_peso_94","D3_M9_notas_94");
        exercises.add(exercise);
        exercise = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D3_M9_reps_103", "D3_M9_series_103","D3_M9_peso_103","D3_M9_notas_103");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Reopened on each view creation; getActivity() is available here because onCreateView
        // runs while the fragment is attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list each time keeps a recreated view from showing the 25 entries twice.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter4(getContext(), exercises);
        // Declares that the RecyclerView's own size doesn't depend on adapter contents, so item
        // changes don't force a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        adapter.setOnExerciseClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Load exercises
        loadExercises();

        return rootView;
    }

    /**
     * Received from ExerciseAdapter4 when an item is clicked.
     */
    @Override
    public void onExerciseClick(View view, int position) {
        // position comes from the adapter and indexes exercises directly; a value outside 0..24
        // throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // All nine values go into one edit so they are saved together; the keys are fixed names,
        // so each tap overwrites the previous exercise's values.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These four are the key strings built in loadExercises, not numbers, e.g. tapping the
        // first item stores "D3_M9_reps_1" under "reps".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit blocks until the write finishes, so the values are saved before WordActivity is
        // launched; its boolean result is ignored.
        editor.commit();

        // No extras are attached; the chosen exercise reaches the next screen only through
        // spWords.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers any lifecycle call that arrives before onCreateView has set a
        // banner.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is not in front stops its extra processing until
        // onResume.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last banner; earlier ones were already destroyed in onCreateView when a new
        // view replaced them.
        if (adView != null) {
            adView.destroy();
        }
    }
}
