/*
 * Shows a fixed list of 25 exercises in a single-column RecyclerView alongside a banner ad whose
 * lifecycle follows the fragment's. Tapping a row copies that exercise's fields into the "spWords"
 * shared preferences and then starts WordActivity. onItemClick looks the tapped position up in the
 * exercises list, so row positions must match the order in which addExercises appends. Each call
 * to onCreateView rebuilds the view, the list, the adapter and the ad request. The banner is
 * resumed, paused and destroyed in the fragment's matching lifecycle callbacks.
 */
package com.veldanex.calistenia.MiRutina.Dia7;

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
import com.veldanex.calistenia.MiRutina.Dia7.adapter.RoutineAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level check for the whole class, so calls newer than the minimum SDK are
 * not flagged here.
 */
@SuppressLint("NewApi")
public class RoutineDay7Fragment extends Fragment implements RoutineAdapter.OnItemClickListener {

    private AdView adView;
    /**
     * Opened in onCreateView and written on every row tap. Private mode keeps the "spWords" file
     * to this app.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on each tap rather than reused across taps.
     */
    private SharedPreferences.Editor editor;

    /**
     * Recreated on every onCreateView, so building the view again starts from an empty list and
     * does not append the 25 exercises a second time.
     */
    private List<Exercise> exercises;
    RoutineAdapter adapter;

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = rootView.findViewById(R.id.av_bottom_banner);
        // This must come after adView is assigned from the new layout, because loadAd dereferences
        // it without a null check.
        loadAd();

        // getActivity() is attached while onCreateView runs, so the preferences lookup has a
        // context here.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new RoutineAdapter(getContext(), exercises);

        // Lets RecyclerView skip a full relayout of itself when item changes do not alter its own
        // size.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 puts every exercise in its own full-width row, so the grid behaves
        // like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Appends the 25 exercises to the same list object that was passed to the adapter above.
        // All of this happens before the view is returned.
        addExercises();

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {

        // position comes from the adapter and indexes the exercises list directly. For example,
        // position 1 selects the second entry appended in addExercises. A position outside 0 to 24
        // throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The selected exercise is handed to WordActivity through shared preferences
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes synchronously, so every key is stored before WordActivity is started on
        // the next line. The same keys are overwritten on each tap, so only the most recent
        // selection is kept.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void loadAd() {

        // The request registers one device as a test device before the banner loads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and both of its overrides have
        // empty bodies, so ad events cause no action in this fragment.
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
     * Each entry passes the same resource id as its first and fifth argument, R.string.bodyweight
     * as its second, and four keys with the "D7_M2_" prefix that share one numeric suffix. The
     * suffixes skip numbers, so a suffix is not the list position. For example, the second entry,
     * at position 1, uses suffix 5 in "D7_M2_reps_5", "D7_M2_series_5", "D7_M2_peso_5" and
     * "D7_M2_notas_5".
     */
    private void addExercises() {

        Exercise exercise1 = (new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D7_M2_reps_1", "D7_M2_series_1", "D7_M2_peso_1", "D7_M2_notas_1"));
        exercises.add(exercise1);

        Exercise exercise2 = (new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D7_M2_reps_5", "D7_M2_series_5", "D7_M2_peso_5", "D7_M2_notas_5"));
        exercises.add(exercise2);

        Exercise exercise3 = (new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D7_M2_reps_14", "D7_M2_series_14", "D7_M2_peso_14", "D7_M2_notas_14"));
        exercises.add(exercise3);

        Exercise exercise4 = (new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D7_M2_reps_20", "D7_M2_series_20", "D7_M2_peso_20", "D7_M2_notas_20"));
        exercises.add(exercise4);

        Exercise exercise5 = (new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D7_M2_reps_24", "D7_M2_series_24", "D7_M2_peso_24", "D7_M2_notas_24"));
        exercises.add(exercise5);

        Exercise exercise6 = (new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D7_M2_reps_37", "D7_M2_series_37", "D7_M2_peso_37", "D7_M2_notas_37"));
        exercises.add(exercise6);

        Exercise exercise7 = (new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D7_M2_reps_43", "D7_M2_series_43", "D7_M2_peso_43", "D7_M2_notas_43"));
        exercises.add(exercise7);

        Exercise exercise8 = (new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D7_M2_reps_44", "D7_M2_series_44", "D7_M2_peso_44", "D7_M2_notas_44"));
        exercises.add(exercise8);

        Exercise exercise9 = (new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D7_M2_reps_46", "D7_M2_series_46", "D7_M2_peso_46", "D7_M2_notas_46"));
        exercises.add(exercise9);

        Exercise exercise10 = (new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D7_M2_reps_48", "D7_M2_series_48", "D7_M2_peso_48", "D7_M2_notas_48"));
        exercises.add(exercise10);

        Exercise exercise11 = (new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D7_M2_reps_49", "D7_M2_series_49", "D7_M2_peso_49", "D7_M2_notas_49"));
        exercises.add(exercise11);

        Exercise exercise12 = (new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D7_M2_reps_52", "D7_M2_series_52", "D7_M2_peso_52", "D7_M2_notas_52"));
        exercises.add(exercise12);

        Exercise exercise13 = (new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D7_M2_reps_65", "D7_M2_series_65", "D7_M2_peso_65", "D7_M2_notas_65"));
        exercises.add(exercise13);

        Exercise exercise14 = (new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D7_M2_reps_75", "D7_M2_series_75", "D7_M2_peso_75", "D7_M2_notas_75"));
        exercises.add(exercise14);

        Exercise exercise15 = (new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D7_M2_reps_78", "D7_M2_series_78", "D7_M2_peso_78", "D7_M2_notas_78"));
        exercises.add(exercise15);

        Exercise exercise16 = (new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D7_M2_reps_79", "D7_M2_series_79", "D7_M2_peso_79", "D7_M2_notas_79"));
        exercises.add(exercise16);

        Exercise exercise17 = (new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D7_M2_reps_80", "D7_M2_series_80", "D7_M2_peso_80", "D7_M2_notas_80"));
        exercises.add(exercise17);

        Exercise exercise18 = (new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D7_M2_reps_81", "D7_M2_series_81", "D7_M2_peso_81", "D7_M2_notas_81"));
        exercises.add(exercise18);

        Exercise exercise19 = (new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D7_M2_reps_83", "D7_M2_series_83", "D7_M2_peso_83", "D7_M2_notas_83"));
        exercises.add(exercise19);

        Exercise exercise20 = (new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D7_M2_reps_87", "D7_M2_series_87", "D7_M2_peso_87", "D7_M2_notas_87"));
        exercises.add(exercise20);

        Exercise exercise21 = (new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D7_M2_reps_89", "D7_M2_series_89", "D7_M2_peso_89", "D7_M2_notas_89"));
        exercises.add(exercise21);

        Exercise exercise22 = (new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D7_M2_reps_91", "D7_M2_series_91", "D7_M2_peso_91", "D7_M2_notas_91"));
        exercises.add(exercise22);

        Exercise exercise23 = (new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D7_M2_reps_92", "D7_M2_series_92", "D7_M2_peso_92", "D7_M2_notas_92"));
        exercises.add(exercise23);

        Exercise exercise24 = (new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D7_M2_reps_94", "D7_M2_series_94", "D7_M2_peso_94", "D7_M2_notas_94"));
        exercises.add(exercise24);

        // This is the last entry, at position 24, and its keys end in suffix 103. Any entry added
        // after it takes position 25.
        Exercise exercise25 = (new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D7_M2_reps_103", "D7_M2_series_103", "D7_M2_peso_103", "D7_M2_notas_103"));
        exercises.add(exercise25);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers resume before onCreateView has ever assigned the banner.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner whenever the fragment leaves the foreground, and onResume restarts it.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner of the most recently created view. Banners from earlier views were
        // already destroyed in onCreateView before adView was replaced.
        if (adView != null) {
            adView.destroy();
        }
    }

}
