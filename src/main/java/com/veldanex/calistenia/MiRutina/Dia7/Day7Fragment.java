/*
 * Shows one routine day as a single-column list of exercises with a banner ad, and opens a detail
 * screen when a row is tapped. onCreateView builds the view, starts the ad request, opens the
 * "spWords" preferences and fills the exercise list that both the adapter and onItemClick read. A
 * tap copies the chosen exercise's fields into those preferences and only then starts
 * WordActivity. The lifecycle callbacks pass resume, pause and destroy on to the banner.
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
import com.veldanex.calistenia.MiRutina.Dia7.adapter.ExerciseAdapter2;
import com.veldanex.calistenia.MiRutina.Dia7.adapter.ExerciseAdapter2.ItemClickListener;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's warnings about APIs newer than the minimum SDK for the whole class.
 */
@SuppressLint("NewApi")
public class Day7Fragment extends Fragment implements ItemClickListener {

    /**
     * Replaced each time onCreateView runs. The lifecycle methods below act on whichever banner
     * was set last.
     */
    private AdView adView;
    private RecyclerView recycler;
    /**
     * Receives this fragment as its click listener, so taps come back to onItemClick with a row
     * position.
     */
    ExerciseAdapter2 adapter;
    /**
     * Row order in the list: onItemClick turns an adapter position back into an Exercise by
     * indexing this list directly.
     */
    private List<Exercise> exercises;

    /**
     * Opened in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Builds the ad request and sends it to the banner, then sets a listener whose overridden
     * callbacks have empty bodies, so ad events cause nothing here.
     */
    private void loadAds() {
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
     * Appends 21 fixed entries in a set order. A row's position is its index here, so position 0
     * is ex1 and position 2 is ex3. Each entry also carries four key strings that share the prefix
     * "D7_M3_" and end in the same number.
     */
    private void loadExercises() {

                //MÓDULO 3 -> DÍA 7

                Exercise ex1 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D7_M3_reps_2", "D7_M3_series_2", "D7_M3_peso_2", "D7_M3_notas_2");
                // Adds rather than replaces, so this must run on a fresh list or entries would
                // repeat. onCreateView creates a new list just before calling it.
                exercises.add(ex1);

                Exercise ex2 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D7_M3_reps_9", "D7_M3_series_9", "D7_M3_peso_9", "D7_M3_notas_9");
                exercises.add(ex2);

                Exercise ex3 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D7_M3_reps_10", "D7_M3_series_10", "D7_M3_peso_10", "D7_M3_notas_10");
                exercises.add(ex3);

                Exercise ex4 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D7_M3_reps_11", "D7_M3_series_11", "D7_M3_peso_11", "D7_M3_notas_11");
                exercises.add(ex4);

                Exercise ex5 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D7_M3_reps_12", "D7_M3_series_12", "D7_M3_peso_12", "D7_M3_notas_12");
                exercises.add(ex5);

                Exercise ex6 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D7_M3_reps_17", "D7_M3_series_17", "D7_M3_peso_17", "D7_M3_notas_17");
                exercises.add(ex6);

                Exercise ex7 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D7_M3_reps_27", "D7_M3_series_27", "D7_M3_peso_27", "D7_M3_notas_27");
                exercises.add(ex7);

                Exercise ex8 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D7_M3_reps_28", "D7_M3_series_28", "D7_M3_peso_28", "D7_M3_notas_28");
                exercises.add(ex8);

                Exercise ex9 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D7_M3_reps_31", "D7_M3_series_31", "D7_M3_peso_31", "D7_M3_notas_31");
                exercises.add(ex9);

                Exercise ex10 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D7_M3_reps_53", "D7_M3_series_53", "D7_M3_peso_53", "D7_M3_notas_53");
                exercises.add(ex10);

                Exercise ex11 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D7_M3_reps_55", "D7_M3_series_55", "D7_M3_peso_55", "D7_M3_notas_55");
                exercises.add(ex11);

                Exercise ex12 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D7_M3_reps_57", "D7_M3_series_57", "D7_M3_peso_57", "D7_M3_notas_57");
                exercises.add(ex12);

                Exercise ex13 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D7_M3_reps_69", "D7_M3_series_69", "D7_M3_peso_69", "D7_M3_notas_69");
                exercises.add(ex13);

                Exercise ex14 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D7_M3_reps_72", "D7_M3_series_72", "D7_M3_peso_72", "D7_M3_notas_72");
                exercises.add(ex14);

                Exercise ex15 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D7_M3_reps_73", "D7_M3_series_73", "D7_M3_peso_73", "D7_M3_notas_73");
                exercises.add(ex15);

                Exercise ex16 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D7_M3_reps_82", "D7_M3_series_82", "D7_M3_peso_82", "D7_M3_notas_82");
                exercises.add(ex16);

                Exercise ex17 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D7_M3_reps_84", "D7_M3_series_84", "D7_M3_peso_84", "D7_M3_notas_84");
                exercises.add(ex17);

                Exercise ex18 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D7_M3_reps_90", "D7_M3_series_90", "D7_M3_peso_90", "D7_M3_notas_90");
                exercises.add(ex18);

                Exercise ex19 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D7_M3_reps_93", "D7_M3_series_93", "D7_M3_peso_93", "D7_M3_notas_93");
                exercises.add(ex19);

                Exercise ex20 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D7_M3_reps_98", "D7_M3_series_98", "D7_M3_peso_98", "D7_M3_notas_98");
                exercises.add(ex20);

                Exercise ex21 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D7_M3_reps_109", "D7_M3_series_109", "D7_M3_peso_109", "D7_M3_notas_109");
                exercises.add(ex21);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The false argument lets the pager attach the view itself instead of the inflater adding
        // it to the container.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // The banner lives in the new view, so the field must point at it before loadAds uses it.
        adView = v.findViewById(R.id.av_bottom_banner);
        loadAds();

        // MODE_PRIVATE keeps the file to this app. WordActivity is started right after the writes
        // made in onItemClick.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on every view creation means that rebuilding the view never doubles the
        // entries.
        exercises = new ArrayList<>();

        recycler = v.findViewById(R.id.recicladort);
        // The adapter gets the same list object that loadExercises fills a few lines later.
        adapter = new ExerciseAdapter2(getContext(), exercises);

        recycler.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column, one exercise per row.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler.setAdapter(adapter);

        // Runs after setAdapter, filling the list the adapter was given. Rows follow the order of
        // the add calls.
        loadExercises();

        return v;
    }

    @Override
    public void onItemClick(View v, int position) {

        // Throws IndexOutOfBoundsException if the position is not below the list size, which is 21
        // after loadExercises.
        Exercise exercise = exercises.get(position);

        int wordd = exercise.getWord();
        int pos = exercise.getPos();
        int imagee = exercise.getImage();
        String giff = exercise.getGif();
        int textoo = exercise.getTexto();

        // A new editor is taken on each tap. The field just holds the most recent one.
        editor = prefs.edit();
        editor.putInt("word", wordd);
        editor.putInt("pos", pos);
        editor.putInt("image", imagee);
        editor.putString("gif", giff);
        editor.putInt("texto", textoo);

        String repss = exercise.getReps();
        String seriess = exercise.getSeries();
        String pesoo = exercise.getPeso();
        String notass = exercise.getNotas();
        editor.putString("reps", repss);
        editor.putString("series", seriess);
        editor.putString("peso", pesoo);
        editor.putString("notas", notass);

        // commit writes synchronously and returns only when the write is done. This ordering means
        // the values are already stored when the activity below starts; apply would queue the
        // write instead.
        editor.commit();

        // No extras are put on the intent, so the stored preferences are the only data handed over
        // by this call.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a fragment whose view, and so its banner, was never created.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground, paired with the resume
        // call above.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last banner when the fragment itself goes away. Banners from earlier views
        // were already released in onCreateView.
        if (adView != null) {
            adView.destroy();
        }
    }

    }
