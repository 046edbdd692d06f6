/*
 * Shows a single-column list of eighteen fixed exercises with a bottom banner ad, and hands the
 * tapped exercise's details to WordActivity through shared preferences. onCreateView inflates the
 * layout, loads the banner, builds a new exercise list and RecyclerView adapter, and then fills
 * the list with loadExercises. A tap reads the chosen Exercise, writes its fields under fixed keys
 * into the "spWords" preferences, and starts WordActivity. The banner's pause, resume and destroy
 * calls follow the fragment lifecycle, and each is guarded because adView exists only after the
 * first onCreateView.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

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
import com.veldanex.calistenia.MiRutina.Dia1.adapter.RoutineAdapter3;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay1Fragment3 extends Fragment implements RoutineAdapter3.RoutineAdapterListener {
    /**
     * Recreated on every onCreateView with this fragment as its click listener, so taps arrive in
     * onItemClick.
     */
    RoutineAdapter3 adapter;
    /**
     * Opened in onCreateView on the "spWords" file; onItemClick needs it, which is fine because
     * taps can only come after the view exists.
     */
    private SharedPreferences preferences;
    /**
     * Backs the adapter. onItemClick indexes it with the adapter position, so its order must match
     * the rows shown.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;

    /**
     * Banner from the current view. It is null until the first onCreateView, which is why every
     * lifecycle method checks it.
     */
    private AdView adView;
    /**
     * Taken fresh from preferences on each tap and used only inside onItemClick.
     */
    private SharedPreferences.Editor editor;


    /**
     * Loads a test-device ad request into adView, so it must run after adView is looked up in the
     * current view. The listener attached afterwards has empty callbacks.
     */
    private void setupAds() {
        // Petición con dispositivo de prueba
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("90F7571BD35A8779DEA586669D495918").build();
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
     * Appends eighteen entries in a fixed order. Each entry repeats its first resource as the
     * fifth argument and uses R.string.bodyweight second. Its four strings follow
     * "D1_M8_<field>_<n>" with one shared n, e.g. 4 for the first entry and 76 for the last. It
     * only appends, so calling it twice on the same list would duplicate every row.
     */
    private void loadExercises() {

        Exercise exercise1 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d,
                "CkgKkhfSQpQ", R.string.d, "D1_M8_reps_4", "D1_M8_series_4",
                "D1_M8_peso_4", "D1_M8_notas_4");
        exercises.add(exercise1);

        Exercise exercise2 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f,
                "_l3ySVKYVJ8", R.string.f, "D1_M8_reps_6", "D1_M8_series_6",
                "D1_M8_peso_6", "D1_M8_notas_6");
        exercises.add(exercise2);

        Exercise exercise3 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g,
                "9g0adgHw_cw", R.string.g, "D1_M8_reps_7", "D1_M8_series_7",
                "D1_M8_peso_7", "D1_M8_notas_7");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h,
                "9y0EFcREov8", R.string.h, "D1_M8_reps_8", "D1_M8_series_8",
                "D1_M8_peso_8", "D1_M8_notas_8");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m,
                "EYwWCgM198U", R.string.m, "D1_M8_reps_13", "D1_M8_series_13",
                "D1_M8_peso_13", "D1_M8_notas_13");
        exercises.add(exercise5);

        Exercise exercise6 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o,
                "es3zEWoyM3Q", R.string.o, "D1_M8_reps_15", "D1_M8_series_15",
                "D1_M8_peso_15", "D1_M8_notas_15");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p,
                "hLSbcZfn_6A", R.string.p, "D1_M8_reps_16", "D1_M8_series_16",
                "D1_M8_peso_16", "D1_M8_notas_16");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q,
                "om09kGWJm8w", R.string.q, "D1_M8_reps_17", "D1_M8_series_17",
                "D1_M8_peso_17", "D1_M8_notas_17");
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r,
                "LwnOCipO4QY", R.string.r, "D1_M8_reps_18", "D1_M8_series_18",
                "D1_M8_peso_18", "D1_M8_notas_18");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s,
                "_z6JgP219T8", R.string.s, "D1_M8_reps_19", "D1_M8_series_19",
                "D1_M8_peso_19", "D1_M8_notas_19");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u,
                "t9TocAxv-Qk", R.string.u, "D1_M8_reps_21", "D1_M8_series_21",
                "D1_M8_peso_21", "D1_M8_notas_21");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm,
                "Z0bRiVhnO8Q", R.string.zm, "D1_M8_reps_39", "D1_M8_series_39",
                "D1_M8_peso_39", "D1_M8_notas_39");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg,
                "iUAukdE0QQ4", R.string.zzg, "D1_M8_reps_59", "D1_M8_series_59",
                "D1_M8_peso_59", "D1_M8_notas_59");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh,
                "Fxpe-abGwoc", R.string.zzh, "D1_M8_reps_60", "D1_M8_series_60",
                "D1_M8_peso_60", "D1_M8_notas_60");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi,
                "dalRUvXzZ6o", R.string.zzi, "D1_M8_reps_61", "D1_M8_series_61",
                "D1_M8_peso_61", "D1_M8_notas_61");
        exercises.add(exercise15);

        Exercise exercise16 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj,
                "BNKezRrZDZU", R.string.zzj, "D1_M8_reps_62", "D1_M8_series_62",
                "D1_M8_peso_62", "D1_M8_notas_62");
        exercises.add(exercise16);

        Exercise exercise17 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl,
                "JFKRHkqHvCo", R.string.zzl, "D1_M8_reps_64", "D1_M8_series_64",
                "D1_M8_peso_64", "D1_M8_notas_64");
        exercises.add(exercise17);

        Exercise exercise18 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx,
                "HrHSnqNFDf0", R.string.zzx, "D1_M8_reps_76", "D1_M8_series_76",
                "D1_M8_peso_76", "D1_M8_notas_76");
        exercises.add(exercise18);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Anuncios
        adView = view.findViewById(R.id.av_bottom_banner);
        setupAds();

        // Preferencias
        preferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Rutina
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new RoutineAdapter3(getContext(), exercises);
        // Tells RecyclerView that item changes do not resize the view itself, which saves layout
        // passes.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid one column, so it behaves as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list given to the adapter, so positions 0 to 17 map to exercise1 through
        // exercise18.
        loadExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must fall within 0..17, or get throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every tap overwrites the same keys, so the file holds only the most recently tapped
        // exercise.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        // The four strings go under the generic keys "reps", "series", "peso" and "notas",
        // replacing what the previous tap stored.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously before returning, so WordActivity, started on the next line,
        // reads this exercise and not the one from an earlier tap.
        editor.commit();

        // No extras are passed, so WordActivity gets this exercise only through the "spWords"
        // values written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner's ad activity along with the fragment. The null check covers a resume
        // before any view was created.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner's ad activity while the fragment is not in the foreground.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the most recent banner when the fragment itself is destroyed. Older banners
        // were already destroyed when onCreateView replaced them.
        if (adView != null) {
            adView.destroy();
        }
    }
}
