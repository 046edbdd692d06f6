/*
 * Shows a fixed list of 25 exercises in a single-column RecyclerView with a banner ad. When a row
 * is tapped, it hands the chosen exercise to WordActivity through shared preferences rather than
 * through Intent extras. onCreateView builds the banner, opens the "spWords" preferences file,
 * creates the list and the adapter, and then fills the list through addExercises. The adapter
 * reports taps back to onItemClick, which looks the row up in that same list, so list order and
 * row position must stay in step. The lifecycle callbacks at the end pass resume, pause and
 * destroy on to whichever banner onCreateView last attached.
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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia5.adapter.ExerciseAdapter7;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint warnings, for the whole class, about calls newer than the minimum API level.
 */
@SuppressLint("NewApi")
public class MiRutinaDia5Fragment extends Fragment
        implements ExerciseAdapter7.OnItemClickListener {

    private RecyclerView recyclerView;
    ExerciseAdapter7 adapter;
    /**
     * Replaced by a new empty list on every onCreateView, so a recreated view never shows
     * duplicate rows.
     */
    private List<Exercise> exercises;
    private AdView adView;
    /**
     * Opened in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Builds a request registered with one test device and starts loading it into the current
     * banner. It then attaches a listener whose two overrides are empty, so no ad event changes
     * anything here.
     */
    private void loadAd() {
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
     * Appends rows in display order. Each row uses the same letter for its text and image
     * resources, R.string.bodyweight as the second argument, and a numbered D5_M9 name for each of
     * its four string fields. Those numbers skip, so they need not match the row index.
     */
    private void addExercises(){

        // Example: this first row sits at position 0 and carries the names ending in _1, while the
        // third row, at position 2, carries the names ending in _14.
        Exercise d = new Exercise (R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D5_M9_reps_1", "D5_M9_series_1", "D5_M9_peso_1", "D5_M9_notas_1");
        exercises.add(d);

        Exercise b = new Exercise (R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D5_M9_reps_5", "D5_M9_series_5", "D5_M9_peso_5", "D5_M9_notas_5");
        exercises.add(b);

        Exercise a = new Exercise (R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D5_M9_reps_14", "D5_M9_series_14", "D5_M9_peso_14", "D5_M9_notas_14");
        exercises.add(a);

        Exercise e = new Exercise (R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D5_M9_reps_20", "D5_M9_series_20", "D5_M9_peso_20", "D5_M9_notas_20");
        exercises.add(e);

        Exercise n = new Exercise (R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D5_M9_reps_24", "D5_M9_series_24", "D5_M9_peso_24", "D5_M9_notas_24");
        exercises.add(n);

        Exercise o = new Exercise (R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D5_M9_reps_37", "D5_M9_series_37", "D5_M9_peso_37", "D5_M9_notas_37");
        exercises.add(o);

        Exercise p = new Exercise (R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D5_M9_reps_43", "D5_M9_series_43", "D5_M9_peso_43", "D5_M9_notas_43");
        exercises.add(p);

        Exercise q = new Exercise (R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D5_M9_reps_44", "D5_M9_series_44", "D5_M9_peso_44", "D5_M9_notas_44");
        exercises.add(q);

        Exercise r = new Exercise (R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D5_M9_reps_46", "D5_M9_series_46", "D5_M9_peso_46", "D5_M9_notas_46");
        exercises.add(r);

        Exercise s = new Exercise (R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D5_M9_reps_48", "D5_M9_series_48", "D5_M9_peso_48", "D5_M9_notas_48");
        exercises.add(s);

        Exercise t = new Exercise (R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D5_M9_reps_49", "D5_M9_series_49", "D5_M9_peso_49", "D5_M9_notas_49");
        exercises.add(t);

        Exercise u = new Exercise (R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D5_M9_reps_52", "D5_M9_series_52", "D5_M9_peso_52", "D5_M9_notas_52");
        exercises.add(u);

        Exercise v = new Exercise (R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D5_M9_reps_65", "D5_M9_series_65", "D5_M9_peso_65", "D5_M9_notas_65");
        exercises.add(v);

        Exercise w = new Exercise (R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D5_M9_reps_75", "D5_M9_series_75", "D5_M9_peso_75", "D5_M9_notas_75");
        exercises.add(w);

        Exercise xa = new Exercise (R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D5_M9_reps_78", "D5_M9_series_78", "D5_M9_peso_78", "D5_M9_notas_78");
        exercises.add(xa);

        Exercise xb = new Exercise (R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D5_M9_reps_79", "D5_M9_series_79", "D5_M9_peso_79", "D5_M9_notas_79");
        exercises.add(xb);

        Exercise xc = new Exercise (R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D5_M9_reps_80", "D5_M9_series_80", "D5_M9_peso_80", "D5_M9_notas_80");
        exercises.add(xc);

        Exercise xd = new Exercise (R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D5_M9_reps_81", "D5_M9_series_81", "D5_M9_peso_81", "D5_M9_notas_81");
        exercises.add(xd);

        Exercise xe = new Exercise (R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D5_M9_reps_83", "D5_M9_series_83", "D5_M9_peso_83", "D5_M9_notas_83");
        exercises.add(xe);

        Exercise xi = new Exercise (R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D5_M9_reps_87", "D5_M9_series_87", "D5_M9_peso_87", "D5_M9_notas_87");
        exercises.add(xi);

        Exercise xk = new Exercise (R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D5_M9_reps_89", "D5_M9_series_89", "D5_M9_peso_89", "D5_M9_notas_89");
        exercises.add(xk);

        Exercise xl = new Exercise (R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D5_M9_reps_91", "D5_M9_series_91", "D5_M9_peso_91", "D5_M9_notas_91");
        exercises.add(xl);

        Exercise xm = new Exercise (R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D5_M9_reps_92", "D5_M9_series_92", "D5_M9_peso_92", "D5_M9_notas_92");
        exercises.add(xm);

        Exercise xn = new Exercise (R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D5_M9_reps_94", "D5_M9_series_94", "D5_M9_peso_94", "D5_M9_notas_94");
        exercises.add(xn);

        // Last row, at position 24. A row added after it becomes position 25 in both the display
        // and onItemClick.
        Exercise xp = new Exercise (R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D5_M9_reps_103", "D5_M9_series_103", "D5_M9_peso_103", "D5_M9_notas_103");
        exercises.add(xp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // The field now points at the new view's banner, which the lifecycle callbacks below
        // pause, resume and destroy.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // MODE_PRIVATE keeps the file to this app, and onItemClick writes the selection into this
        // same file.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        // The list is passed in while it is still empty and is filled only at the end of this
        // method.
        adapter = new ExerciseAdapter7(getContext(), exercises);
        // create an Object for Adapter

        recyclerView.setHasFixedSize(true);

        // Taps on rows are reported to onItemClick on this fragment.
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // This runs after setAdapter and sends no change notification, so it has to finish before
        // the RecyclerView first lays out its rows.
        addExercises();

        return rootView;
    }

    /**
     * Copies every field of the tapped exercise into shared preferences under fixed keys,
     * overwriting the previous selection. It then opens WordActivity with a plain Intent that
     * carries no extras.
     */
    @Override
    public void onItemClick(View v, int position) {

        // The position indexes this fragment's own list, so it is valid only while the adapter
        // shows the same rows in the same order.
        Exercise ejercicio = exercises.get(position);

        int word = ejercicio.getWord();
        int pos = ejercicio.getPos();
        int image = ejercicio.getImage();
        String gif = ejercicio.getGif();
        int texto = ejercicio.getTexto();

        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps = ejercicio.getReps();
        String series = ejercicio.getSeries();
        String peso = ejercicio.getPeso();
        String notas = ejercicio.getNotas();
        // These four values are the per-exercise names such as "D5_M9_reps_14", not counts or
        // weights, and they are stored as strings under fixed keys.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so every value above is saved before startActivity is
        // called.
        editor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is still null if onCreateView has not run yet, which is why this callback and
        // the two below check for null.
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
        // Frees the last banner; each earlier one was already destroyed in onCreateView when the
        // view was rebuilt.
        if (adView != null) {
            adView.destroy();
        }
    }
}
