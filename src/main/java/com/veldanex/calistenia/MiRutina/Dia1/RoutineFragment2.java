/*
 * Shows a fixed list of exercises in a one-column RecyclerView, with a banner ad in the same
 * layout. onCreateView inflates the layout, replaces and loads the banner, builds a fresh list and
 * adapter with this fragment as click listener, then fills the list. A tap copies the chosen
 * exercise's fields into the "spWords" preferences file and starts WordActivity with an intent
 * that carries no extras. The pause, resume and destroy callbacks pass on to the banner.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia1.adapter.RoutineAdapter2;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level warnings for every call in this class.
 */
@SuppressLint("NewApi")
public class RoutineFragment2 extends Fragment implements RoutineAdapter2.OnItemClickListener {

    /**
     * Set in onCreateView; onItemClick reads it, so clicks only work once a view has been created.
     */
    private SharedPreferences sp;
    /**
     * Replaced with a new editor on every click rather than kept between clicks.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;
    RoutineAdapter2 adapter;
    /**
     * The same list instance is handed to the adapter, and onItemClick uses the clicked position
     * as an index into it, so its order must match the rows shown.
     */
    private List<Exercise> objects;
    private RecyclerView reciclador;

    // Load an ad into the AdMob banner view.
    private void loadAd() {
        // The request names one test device before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd is called, and both overrides are empty, so no ad
        // event changes the fragment.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View loteria = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // The banner comes from the newly inflated view, and loadAd needs it non-null.
        adView = loteria.findViewById(R.id.av_bottom_banner);
        loadAd();

        sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each view creation keeps loadExercises from appending a second copy of the
        // 15 entries.
        objects = new ArrayList<>();


        reciclador = loteria.findViewById(R.id.recicladort);
        adapter = new RoutineAdapter2(getContext(), objects);
        // The RecyclerView's own size does not depend on how many items the adapter holds.
        reciclador.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        reciclador.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        reciclador.setLayoutManager(new GridLayoutManager(getContext(), 1));
        reciclador.setAdapter(adapter);

        // The list is filled after setAdapter but before the view is returned, so the first layout
        // already sees all entries.
        loadExercises();

        return loteria;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Tapping the first row gives position 0, which selects the first exercise added in
        // loadExercises.
        Exercise objectSelected = objects.get(position);

        int word = objectSelected.getWord();
        int pos = objectSelected.getPos();
        int image = objectSelected.getImage();
        String gif = objectSelected.getGif();
        int texto = objectSelected.getTexto();
        // Nine values from the tapped exercise go into this editor and are written together by the
        // single commit below.
        editor  = sp.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = objectSelected.getReps();
        String series = objectSelected.getSeries();
        String peso = objectSelected.getPeso();
        String notas = objectSelected.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so every key is stored before WordActivity is started.
        editor.commit();

        // The selected exercise reaches WordActivity only through the preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    // Forward the fragment lifecycle to the ad view.
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Destroys the banner of the latest view; banners from earlier views were already destroyed in
     * onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Adds 15 exercises in a fixed order that sets each one's row. Every entry repeats the same
     * string resource in its first and fifth arguments, passes R.string.bodyweight second and a
     * drawable of the same name third. It ends with four keys that share one number, e.g. n = 4
     * gives "D1_M7_reps_4", "D1_M7_series_4", "D1_M7_peso_4" and "D1_M7_notas_4".
     */
    private void loadExercises() {

        Exercise d1_M7_reps_4 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D1_M7_reps_4", "D1_M7_series_4", "D1_M7_peso_4", "D1_M7_notas_4");
        objects.add(d1_M7_reps_4);
        Exercise d1_M7_reps_15 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D1_M7_reps_15", "D1_M7_series_15", "D1_M7_peso_15", "D1_M7_notas_15");
        objects.add(d1_M7_reps_15);
        Exercise d1_M7_reps_18 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D1_M7_reps_18", "D1_M7_series_18", "D1_M7_peso_18", "D1_M7_notas_18");
        objects.add(d1_M7_reps_18);
        Exercise d1_M7_reps_19 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D1_M7_reps_19", "D1_M7_series_19", "D1_M7_peso_19", "D1_M7_notas_19");
        objects.add(d1_M7_reps_19);
        Exercise d1_M7_reps_21 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D1_M7_reps_21", "D1_M7_series_21", "D1_M7_peso_21", "D1_M7_notas_21");
        objects.add(d1_M7_reps_21);
        Exercise d1_M7_reps_22 = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D1_M7_reps_22", "D1_M7_series_22", "D1_M7_peso_22", "D1_M7_notas_22");
        objects.add(d1_M7_reps_22);
        Exercise d1_M7_reps_29 = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, "D1_M7_reps_29", "D1_M7_series_29", "D1_M7_peso_29", "D1_M7_notas_29");
        objects.add(d1_M7_reps_29);
        Exercise d1_M7_reps_30 = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd, "D1_M7_reps_30", "D1_M7_series_30", "D1_M7_peso_30", "D1_M7_notas_30");
        objects.add(d1_M7_reps_30);
        Exercise d1_M7_reps_42 = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, "D1_M7_reps_42", "D1_M7_series_42", "D1_M7_peso_42", "D1_M7_notas_42");
        objects.add(d1_M7_reps_42);
        Exercise d1_M7_reps_50 = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D1_M7_reps_50", "D1_M7_series_50", "D1_M7_peso_50", "D1_M7_notas_50");
        objects.add(d1_M7_reps_50);
        Exercise d1_M7_reps_51 = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D1_M7_reps_51", "D1_M7_series_51", "D1_M7_peso_51", "D1_M7_notas_51");
        objects.add(d1_M7_reps_51);
        Exercise d1_M7_reps_52 = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D1_M7_reps_52", "D1_M7_series_52", "D1_M7_peso_52", "D1_M7_notas_52");
        objects.add(d1_M7_reps_52);
        Exercise d1_M7_reps_60 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D1_M7_reps_60", "D1_M7_series_60", "D1_M7_peso_60", "D1_M7_notas_60");
        objects.add(d1_M7_reps_60);
        Exercise d1_M7_reps_61 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D1_M7_reps_61", "D1_M7_series_61", "D1_M7_peso_61", "D1_M7_notas_61");
        objects.add(d1_M7_reps_61);
        Exercise d1_M7_reps_89 = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D1_M7_reps_89", "D1_M7_series_89", "D1_M7_peso_89", "D1_M7_notas_89");
        // The fifteenth and last entry, so valid click positions run from 0 to 14.
        objects.add(d1_M7_reps_89);




    }

}
