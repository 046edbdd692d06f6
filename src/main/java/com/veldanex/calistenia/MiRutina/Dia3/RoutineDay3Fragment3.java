/*
 * Shows a single-column list of day-three routine exercises with an ad banner beneath it.
 * onCreateView inflates the layout, loads the banner, builds a fresh exercise list and adapter,
 * then fills the list through addExercises. When a row is tapped, onItemClick copies that
 * exercise's fields into the "spWords" preferences and opens WordActivity. The banner is paused,
 * resumed and destroyed alongside the fragment's lifecycle.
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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia3.adapter.ExerciseAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from ExerciseAdapter3 through the OnItemClickListener interface and forwards
 * them to onItemClick.
 */
@SuppressLint("NewApi")
public class RoutineDay3Fragment3 extends Fragment
        implements ExerciseAdapter3.OnItemClickListener {
    private RecyclerView recyclerView;
    /**
     * The same list object is filled by addExercises, handed to the adapter and indexed by
     * onItemClick, so the adapter's positions match this list's order.
     */
    private List<Exercise> exercises;
    ExerciseAdapter3 adapter;
    private SharedPreferences spWords;
    /**
     * Reassigned from spWords.edit() on every tap and never kept between taps.
     */
    private SharedPreferences.Editor editor;
    /**
     * May still refer to the previous view's banner until onCreateView replaces it, which is why
     * every lifecycle method checks it for null first.
     */
    private AdView av_bottom_banner;

    /**
     * Requests a banner ad for the current view. The request registers one device as a test
     * device.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        av_bottom_banner.loadAd(adRequest);
        // Both listener overrides have empty bodies, so ad events trigger no action here.
        av_bottom_banner.setAdListener(new AdListener() {
            @Override
            public void a() {

            }
            @Override
            public void c() {
            }
        });
    }


    /**
     * Appends the fixed exercises in display order. Each entry carries four distinct key strings
     * built from a shared prefix and a running suffix, for example "D3_M8_reps_4". onItemClick
     * later writes these strings to preferences under "reps", "series", "peso" and "notas".
     */
    private void addExercises() {
        Exercise ex = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D3_M8_reps_4", "D3_M8_series_4", "D3_M8_peso_4", "D3_M8_notas_4");
        exercises.add(ex);
        Exercise ex6 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D3_M8_reps_6", "D3_M8_series_6", "D3_M8_peso_6", "D3_M8_notas_6");
        exercises.add(ex6);
        Exercise ex17 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D3_M8_reps_7", "D3_M8_series_7", "D3_M8_peso_7", "D3_M8_notas_7");
        exercises.add(ex17);
        Exercise ex20 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, "D3_M8_reps_8", "D3_M8_series_8", "D3_M8_peso_8", "D3_M8_notas_8");
        exercises.add(ex20);

        Exercise ex33 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D3_M8_reps_13", "D3_M8_series_13", "D3_M8_peso_13", "D3_M8_notas_13");
        exercises.add(ex33);

        Exercise ex41 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D3_M8_reps_15", "D3_M8_series_15", "D3_M8_peso_15", "D3_M8_notas_15");
        exercises.add(ex41);
        Exercise ex47 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, "D3_M8_reps_16", "D3_M8_series_16", "D3_M8_peso_16", "D3_M8_notas_16");
        exercises.add(ex47);
        Exercise ex63 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D3_M8_reps_17", "D3_M8_series_17", "D3_M8_peso_17", "D3_M8_notas_17");
        exercises.add(ex63);
        Exercise ex103 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D3_M8_reps_18", "D3_M8_series_18", "D3_M8_peso_18", "D3_M8_notas_18");
        exercises.add(ex103);
        Exercise ex104 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D3_M8_reps_19", "D3_M8_series_19", "D3_M8_peso_19", "D3_M8_notas_19");
        exercises.add(ex104);
        Exercise ex116 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D3_M8_reps_21", "D3_M8_series_21", "D3_M8_peso_21", "D3_M8_notas_21");
        exercises.add(ex116);

        Exercise ex149 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D3_M8_reps_39", "D3_M8_series_39", "D3_M8_peso_39", "D3_M8_notas_39");
        exercises.add(ex149);
        Exercise ex168 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D3_M8_reps_59", "D3_M8_series_59", "D3_M8_peso_59", "D3_M8_notas_59");
        exercises.add(ex168);
        Exercise ex169 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D3_M8_reps_60", "D3_M8_series_60", "D3_M8_peso_60", "D3_M8_notas_60");
        exercises.add(ex169);
        Exercise ex170 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D3_M8_reps_61", "D3_M8_series_61", "D3_M8_peso_61", "D3_M8_notas_61");
        exercises.add(ex170);
        Exercise ex171 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D3_M8_reps_62", "D3_M8_series_62", "D3_M8_peso_62", "D3_M8_notas_62");
        exercises.add(ex171);
        Exercise ex173 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D3_M8_reps_64", "D3_M8_series_64", "D3_M8_peso_64", "D3_M8_notas_64");
        exercises.add(ex173);
        Exercise ex185 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D3_M8_reps_76", "D3_M8_series_76", "D3_M8_peso_76", "D3_M8_notas_76");
        exercises.add(ex185);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for the attach flag leaves attaching the view to the container to the
        // fragment machinery.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (av_bottom_banner != null) {
            av_bottom_banner.destroy();
        }
        av_bottom_banner = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // MODE_PRIVATE restricts this preference file to the app. onItemClick writes the selected
        // exercise into it.
        spWords = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created on every view creation, so repeated calls to onCreateView never
        // add duplicate entries.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);


        adapter = new ExerciseAdapter3(getContext(), exercises);

        // Declares that the RecyclerView's own size does not depend on the adapter's content,
        // which lets it skip some layout work.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid show a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);
        // The list is filled only after the adapter has been attached, and the adapter holds this
        // same list object.
        addExercises();
        return rootView;
    }

    @Override
    public void onItemClick(View v, int p) {
        // p is the tapped row's position. It indexes exercises directly, so it must lie between 0
        // and exercises.size() - 1.
        Exercise word = exercises.get(p);
        int pos = word.getWord();
        int pos2 = word.getPos();
        int image = word.getImage();
        String gif = word.getGif();
        int texto = word.getTexto();


        // The selected exercise is handed to WordActivity through shared preferences
        editor = spWords.edit();

        // Every tap overwrites the same nine keys, so the preferences only ever hold the most
        // recently selected exercise.
        editor.putInt("word", pos);
        editor.putInt("pos", pos2);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes to disk synchronously. That guarantees the values are stored before
        // WordActivity starts and reads them.
        editor.commit();

        // No extras are attached to the intent; the preference file is the only channel that
        // carries the selection.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where no view, and therefore no banner, has been created
        // yet.
        if (av_bottom_banner != null) {
            av_bottom_banner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner stops its ad activity while the fragment is not in the foreground.
        if (av_bottom_banner != null) {
            av_bottom_banner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released when the fragment itself is destroyed. onCreateView separately
        // releases the banner of any earlier view.
        if (av_bottom_banner != null) {
            av_bottom_banner.destroy();
        }
    }
}
