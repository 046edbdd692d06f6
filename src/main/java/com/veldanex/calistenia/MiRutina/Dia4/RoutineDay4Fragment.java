/*
 * Shows a fixed, single-column list of exercises in a RecyclerView next to a banner ad, and opens
 * WordActivity for whichever entry is tapped. onCreateView must run first: it binds the ad view
 * and loads a request, opens the "spWords" preferences, builds the adapter over the exercises list
 * and then fills that list. On a tap the adapter calls back into onItemClick with a position,
 * which copies that exercise's fields into the preferences before starting the activity. The
 * pause, resume and destroy callbacks are passed on to the ad view.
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
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter2;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used to display the list of exercises of day 4 of the routine.
 */
@SuppressLint("NewApi")
public class RoutineDay4Fragment extends Fragment implements ExerciseAdapter2.ExerciseClickListener {

    /**
     * Bound in onCreateView, so it stays null until the first view is built, and each lifecycle
     * callback below checks it first.
     */
    private AdView adView;

    /**
     * Opened in onCreateView, and onItemClick uses it without a check, so clicks rely on the view
     * having been created.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken from prefs on every click, so no edit carries over from one click to
     * the next.
     */
    private SharedPreferences.Editor editor;

    /**
     * The one list the adapter is given and that onItemClick indexes into, so a position from the
     * adapter maps straight to an entry here.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    ExerciseAdapter2 adapter;

    /**
     * Builds a request with one registered test device and starts the load before it attaches a
     * listener whose two overrides do nothing.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener(){
            @Override
            public void a(){
            }
            @Override
            public void c(){
            }
        });
    }

    /**
     * Order matters here: the list is created and handed to the adapter, and only then does
     * loadExercises add its entries to that same list object.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the view.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if(adView != null) {
            adView.destroy();
        }
        // Rebinding after the destroy above means adView always points to the banner in the view
        // being returned.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Private mode keeps the "spWords" file to this app, and onItemClick writes its values to
        // this file.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each call, so recreating the view does not add the same exercises twice.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter2(getContext(), exercises);
        // Tells the RecyclerView that changes to its contents do not change its own size, so it
        // can skip relayout on item updates.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays out one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return view;
    }

    /**
     * Appends entries in a fixed order, and that order is the order shown on screen and the pos
     * passed to onItemClick. Each entry uses the same resource for its first and fifth arguments
     * and for its drawable name, R.string.bodyweight as the second, and four preference-style key
     * strings with a shared numeric suffix.
     */
    private void loadExercises() {
        Exercise ejercicio;

        // The suffixes in the key strings are not consecutive (1, 5, 14, 20, ...), so a new entry
        // cannot infer its suffix from its place in this list.
        ejercicio = new Exercise(R.string.a, R.string.bodyweight,R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D4_M2_reps_1", "D4_M2_series_1", "D4_M2_peso_1", "D4_M2_notas_1");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.e, R.string.bodyweight,R.drawable.e, "aAggnpPyR6E", R.string.e, "D4_M2_reps_5", "D4_M2_series_5", "D4_M2_peso_5", "D4_M2_notas_5");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.n, R.string.bodyweight,R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D4_M2_reps_14", "D4_M2_series_14", "D4_M2_peso_14", "D4_M2_notas_14");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.t, R.string.bodyweight,R.drawable.t, "1f_PgOqN18E", R.string.t, "D4_M2_reps_20", "D4_M2_series_20", "D4_M2_peso_20", "D4_M2_notas_20");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.x, R.string.bodyweight,R.drawable.x, "SiV05SFgmzM", R.string.x, "D4_M2_reps_24", "D4_M2_series_24", "D4_M2_peso_24", "D4_M2_notas_24");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zk, R.string.bodyweight,R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D4_M2_reps_37", "D4_M2_series_37", "D4_M2_peso_37", "D4_M2_notas_37");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zq, R.string.bodyweight,R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D4_M2_reps_43", "D4_M2_series_43", "D4_M2_peso_43", "D4_M2_notas_43");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zr, R.string.bodyweight,R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D4_M2_reps_44", "D4_M2_series_44", "D4_M2_peso_44", "D4_M2_notas_44");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zt, R.string.bodyweight,R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D4_M2_reps_46", "D4_M2_series_46", "D4_M2_peso_46", "D4_M2_notas_46");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zv, R.string.bodyweight,R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D4_M2_reps_48", "D4_M2_series_48", "D4_M2_peso_48", "D4_M2_notas_48");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zw, R.string.bodyweight,R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D4_M2_reps_49", "D4_M2_series_49", "D4_M2_peso_49", "D4_M2_notas_49");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zz, R.string.bodyweight,R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D4_M2_reps_52", "D4_M2_series_52", "D4_M2_peso_52", "D4_M2_notas_52");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzm, R.string.bodyweight,R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D4_M2_reps_65", "D4_M2_series_65", "D4_M2_peso_65", "D4_M2_notas_65");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzw, R.string.bodyweight,R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D4_M2_reps_75", "D4_M2_series_75", "D4_M2_peso_75", "D4_M2_notas_75");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzz, R.string.bodyweight,R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D4_M2_reps_78", "D4_M2_series_78", "D4_M2_peso_78", "D4_M2_notas_78");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzza, R.string.bodyweight,R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D4_M2_reps_79", "D4_M2_series_79", "D4_M2_peso_79", "D4_M2_notas_79");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzb, R.string.bodyweight,R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D4_M2_reps_80", "D4_M2_series_80", "D4_M2_peso_80", "D4_M2_notas_80");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzc, R.string.bodyweight,R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D4_M2_reps_81", "D4_M2_series_81", "D4_M2_peso_81", "D4_M2_notas_81");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzze, R.string.bodyweight,R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D4_M2_reps_83", "D4_M2_series_83", "D4_M2_peso_83", "D4_M2_notas_83");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzi, R.string.bodyweight,R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D4_M2_reps_87", "D4_M2_series_87", "D4_M2_peso_87", "D4_M2_notas_87");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzk, R.string.bodyweight,R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D4_M2_reps_89", "D4_M2_series_89", "D4_M2_peso_89", "D4_M2_notas_89");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzm, R.string.bodyweight,R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D4_M2_reps_91", "D4_M2_series_91", "D4_M2_peso_91", "D4_M2_notas_91");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzn, R.string.bodyweight,R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D4_M2_reps_92", "D4_M2_series_92", "D4_M2_peso_92", "D4_M2_notas_92");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzp, R.string.bodyweight,R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D4_M2_reps_94", "D4_M2_series_94", "D4_M2_peso_94", "D4_M2_notas_94");
        exercises.add(ejercicio);

        ejercicio = new Exercise(R.string.zzzy, R.string.bodyweight,R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D4_M2_reps_103", "D4_M2_series_103", "D4_M2_peso_103", "D4_M2_notas_103");
        exercises.add(ejercicio);

    }

    /**
     * pos comes from the adapter, and an index outside 0..size-1 makes List.get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View v, int pos) {
        // Read the exercise information.
        Exercise ejercicio = exercises.get(pos);

        // Five display fields are read and stored under the fixed keys "word", "pos", "image",
        // "gif" and "texto". Each key is overwritten on every click, so only the last tapped
        // exercise is kept.
        int word = ejercicio.getWord();
        int pos1 = ejercicio.getPos();
        int image = ejercicio.getImage();
        String gif = ejercicio.getGif();
        int textExercise = ejercicio.getTexto();

        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos1);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", textExercise);

        // These four strings are stored under "reps", "series", "peso" and "notas", in the same
        // editor as the fields above.
        String reps = ejercicio.getReps();
        String series = ejercicio.getSeries();
        String peso = ejercicio.getPeso();
        String notas = ejercicio.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes the values synchronously before it returns, so they are saved before the
        // next line starts the activity.
        editor.commit();


        // No extras go into the Intent, and all the data for the chosen exercise goes through the
        // "spWords" preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * The null check covers a resume that happens before onCreateView has bound the banner.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground and resumes it in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(adView != null) {
            adView.pause();
        }
    }

    /**
     * Releases whichever banner was bound last, while onCreateView releases the banners of views
     * it replaces.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adView != null) {
            adView.destroy();
        }
    }
}
