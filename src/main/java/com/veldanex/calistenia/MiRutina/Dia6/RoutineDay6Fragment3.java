/*
 * Builds a one-column exercise list for one routine day and shows a banner ad beneath it.
 * onCreateView inflates the layout, starts the ad and fills an adapter-backed list with 18
 * hard-coded Exercise entries. A tap copies that exercise's fields into the "spWords" preferences
 * file under fixed keys and then starts WordActivity. The exercises list and the prefs handle are
 * set in onCreateView, and onItemClick depends on both. The banner is paused, resumed and
 * destroyed along with the fragment's own lifecycle.
 */
package com.veldanex.calistenia.MiRutina.Dia6;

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
import com.veldanex.calistenia.MiRutina.Dia6.routine.ExerciseAdapter4;
import com.veldanex.calistenia.MiRutina.Dia6.routine.ExerciseAdapter4.ItemClickListener;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class RoutineDay6Fragment3 extends Fragment implements ItemClickListener {

    ExerciseAdapter4 adapter;
    private RecyclerView recyclerView;
    /**
     * onItemClick uses the position the adapter reports as an index into this list.
     */
    private List<Exercise> exercises;

    /**
     * Assigned in onCreateView, so a click handled before any view exists would find it null.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private AdView adView;

    private void loadAd() {

        // addTestDevice makes the listed device receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();

        adView.loadAd(adRequest);

        // Both overridden callbacks have empty bodies, so ad events trigger no action in this
        // fragment.
        adView.setAdListener(new AdListener() {

            @Override
            public void a() {

            }



            @Override
            public void c() {
            }


        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view4 = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Must be assigned before loadAd(), which dereferences adView without a null check.
        adView = view4.findViewById(R.id.av_bottom_banner);

        loadAd();

        // MODE_PRIVATE keeps the file readable only by this app, and onItemClick writes its keys
        // here.
        prefs = getActivity().getSharedPreferences("spWords",

                Context.MODE_PRIVATE);

        // A new list is built on every view creation, so recreating the view does not append the
        // 18 entries a second time.
        exercises = new ArrayList<>();

        recyclerView = view4.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter4(getContext(),exercises);

        // Tells RecyclerView that its own size does not depend on adapter content, which saves
        // layout passes when items change.
        recyclerView.setHasFixedSize(true);

        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid behave as a single vertical column.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Runs after setAdapter() with no notify call, adding to the same list object that was
        // handed to the adapter.
        populateExercises();

        return view4;

    }

    private void populateExercises() {

        // The first and fifth arguments use the same string resource, and each entry's four
        // preference keys share one numeric suffix. For example, this entry uses suffix 4 for the
        // reps, series, peso and notas keys. The suffixes are not consecutive across entries.
        Exercise pzkn=new Exercise(R.string.d,R.string.bodyweight,R.drawable.d,"CkgKkhfSQpQ",R.string.d, "D6_M8_reps_4", "D6_M8_series_4", "D6_M8_peso_4", "D6_M8_notas_4");
        exercises.add(pzkn);
        Exercise fght=new Exercise(R.string.f,R.string.bodyweight,R.drawable.f,"_l3ySVKYVJ8",R.string.f, "D6_M8_reps_6", "D6_M8_series_6", "D6_M8_peso_6", "D6_M8_notas_6");
        exercises.add(fght);
        Exercise cstn=new Exercise(R.string.g,R.string.bodyweight,R.drawable.g,"9g0adgHw_cw",R.string.g, "D6_M8_reps_7", "D6_M8_series_7", "D6_M8_peso_7", "D6_M8_notas_7");
        exercises.add(cstn);
        Exercise snsn=new Exercise(R.string.h,R.string.bodyweight,R.drawable.h,"9y0EFcREov8",R.string.h, "D6_M8_reps_8", "D6_M8_series_8", "D6_M8_peso_8", "D6_M8_notas_8");
        exercises.add(snsn);
        Exercise gnsn=new Exercise(R.string.m,R.string.bodyweight,R.drawable.m,"EYwWCgM198U",R.string.m, "D6_M8_reps_13", "D6_M8_series_13", "D6_M8_peso_13", "D6_M8_notas_13");
        exercises.add(gnsn);
        Exercise ecti=new Exercise(R.string.o,R.string.bodyweight,R.drawable.o,"es3zEWoyM3Q",R.string.o, "D6_M8_reps_15", "D6_M8_series_15", "D6_M8_peso_15", "D6_M8_notas_15");
        exercises.add(ecti);
        Exercise tlcn=new Exercise(R.string.p,R.string.bodyweight,R.drawable.p,"hLSbcZfn_6A",R.string.p, "D6_M8_reps_16", "D6_M8_series_16", "D6_M8_peso_16", "D6_M8_notas_16");
        exercises.add(tlcn);
        Exercise bceup=new Exercise(R.string.q,R.string.bodyweight,R.drawable.q,"om09kGWJm8w",R.string.q, "D6_M8_reps_17", "D6_M8_series_17", "D6_M8_peso_17", "D6_M8_notas_17");
        exercises.add(bceup);
        Exercise bceusup=new Exercise(R.string.r,R.string.bodyweight,R.drawable.r,"LwnOCipO4QY",R.string.r, "D6_M8_reps_18", "D6_M8_series_18", "D6_M8_peso_18", "D6_M8_notas_18");
        exercises.add(bceusup);
        Exercise blcn=new Exercise(R.string.s,R.string.bodyweight,R.drawable.s,"_z6JgP219T8",R.string.s, "D6_M8_reps_19", "D6_M8_series_19", "D6_M8_peso_19", "D6_M8_notas_19");
        exercises.add(blcn);
        Exercise bcalnsn=new Exercise(R.string.u,R.string.bodyweight,R.drawable.u,"t9TocAxv-Qk",R.string.u, "D6_M8_reps_21", "D6_M8_series_21", "D6_M8_peso_21", "D6_M8_notas_21");
        exercises.add(bcalnsn);
        Exercise apsengelsn=new Exercise(R.string.zm,R.string.bodyweight,R.drawable.zm,"Z0bRiVhnO8Q",R.string.zm, "D6_M8_reps_39", "D6_M8_series_39", "D6_M8_peso_39", "D6_M8_notas_39");
        exercises.add(apsengelsn);
        Exercise hemn=new Exercise(R.string.zzg,R.string.bodyweight,R.drawable.zzg,"iUAukdE0QQ4",R.string.zzg, "D6_M8_reps_59", "D6_M8_series_59", "D6_M8_peso_59", "D6_M8_notas_59");
        exercises.add(hemn);
        Exercise blem=new Exercise(R.string.zzh,R.string.bodyweight,R.drawable.zzh,"Fxpe-abGwoc",R.string.zzh, "D6_M8_reps_60", "D6_M8_series_60", "D6_M8_peso_60", "D6_M8_notas_60");
        exercises.add(blem);
        Exercise plsem=new Exercise(R.string.zzi,R.string.bodyweight,R.drawable.zzi,"dalRUvXzZ6o",R.string.zzi, "D6_M8_reps_61", "D6_M8_series_61", "D6_M8_peso_61", "D6_M8_notas_61");
        exercises.add(plsem);
        Exercise slsbjsem=new Exercise(R.string.zzj,R.string.bodyweight,R.drawable.zzj,"BNKezRrZDZU",R.string.zzj, "D6_M8_reps_62", "D6_M8_series_62", "D6_M8_peso_62", "D6_M8_notas_62");
        exercises.add(slsbjsem);
        Exercise cmsem=new Exercise(R.string.zzl,R.string.bodyweight,R.drawable.zzl,"JFKRHkqHvCo",R.string.zzl, "D6_M8_reps_64", "D6_M8_series_64", "D6_M8_peso_64", "D6_M8_notas_64");
        exercises.add(cmsem);
        Exercise kbaksem=new Exercise(R.string.zzx,R.string.bodyweight,R.drawable.zzx,"HrHSnqNFDf0",R.string.zzx, "D6_M8_reps_76", "D6_M8_series_76", "D6_M8_peso_76", "D6_M8_notas_76");
        exercises.add(kbaksem);
    }

    // Hands the selected exercise to WordActivity through shared preferences
    @Override
    public void onItemClick(View view, int position) {
        // Valid positions run from 0 to 17, because populateExercises adds exactly 18 entries.
        Exercise exercise = exercises.get(position);
        int word=exercise.getWord();
        int pos=exercise.getPos();
        int image=exercise.getImage();
        String gif=exercise.getGif();
        int texto=exercise.getTexto();
        // A fresh editor is taken on each click, and each key overwrites the value left by the
        // previous tap.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps=exercise.getReps();
        String series=exercise.getSeries();
        String peso=exercise.getPeso();
        String notas=exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit() writes synchronously, so the values are stored before startActivity runs. An
        // apply() here would return before the write finished.
        editor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity( intent );

    }

    @Override
    public void onResume() {

        super.onResume();

        // adView stays null only if onCreateView has not run yet.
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
        // This releases the banner from the last created view, while earlier views' banners are
        // destroyed in onCreateView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

    }
}
