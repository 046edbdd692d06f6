/*
 * Builds a routine screen that lists 25 fixed exercises in a single-column grid, shows a bottom
 * banner ad, and opens WordActivity when an exercise is tapped. The onCreateView method sets up
 * the banner, the preferences, an empty exercise list and an adapter given that list, then fills
 * the list. A tap hands the chosen exercise to WordActivity by writing its fields into the
 * "spWords" preferences rather than into the Intent. The banner is paused, resumed and destroyed
 * along with the fragment's lifecycle.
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
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia3.adapter.RoutineAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaDia3Fragment extends Fragment implements RoutineAdapter.RoutineAdapterListener {

    /**
     * Receives this fragment as its click listener, so taps on its rows arrive in onItemClick with
     * a row position.
     */
    RoutineAdapter adapter;
    private AdView adView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Holds the exercises in display order. onItemClick uses a tapped position directly as an
     * index here, so entries must be added in the same order the adapter shows them.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;

    // Google Play Ads
    private void loadAds() {
        // Runs only from onCreateView, after adView has been looked up. Calling it earlier would
        // throw a NullPointerException on loadAd.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
        // The listener is attached after the load starts, and both of its overrides are empty, so
        // it changes nothing about how the banner behaves.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    private void loadExercises() {
        // Each entry passes the same string resource twice, plus a drawable, a text id and four
        // key strings. The four keys share one numeric suffix, for example 1 here and 5 in the
        // next entry. Reusing a suffix in another entry would give two exercises identical key
        // strings.
        Exercise r1 = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D3_M2_reps_1", "D3_M2_series_1", "D3_M2_peso_1",
                "D3_M2_notas_1");
        // The append order fixes the row order. This first entry is row 0, and r25 becomes row 24.
        exercises.add(r1);

        Exercise r2 = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D3_M2_reps_5", "D3_M2_series_5", "D3_M2_peso_5",
                "D3_M2_notas_5");
        exercises.add(r2);

        Exercise r3 = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D3_M2_reps_14", "D3_M2_series_14", "D3_M2_peso_14",
                "D3_M2_notas_14");
        exercises.add(r3);

        Exercise r4 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D3_M2_reps_20", "D3_M2_series_20", "D3_M2_peso_20",
                "D3_M2_notas_20");
        exercises.add(r4);

        Exercise r5 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D3_M2_reps_24", "D3_M2_series_24", "D3_M2_peso_24",
                "D3_M2_notas_24");
        exercises.add(r5);

        Exercise r6 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D3_M2_reps_37", "D3_M2_series_37", "D3_M2_peso_37",
                "D3_M2_notas_37");
        exercises.add(r6);

        Exercise r7 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D3_M2_reps_43", "D3_M2_series_43", "D3_M2_peso_43",
                "D3_M2_notas_43");
        exercises.add(r7);

        Exercise r8 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D3_M2_reps_44", "D3_M2_series_44", "D3_M2_peso_44",
                "D3_M2_notas_44");
        exercises.add(r8);

        Exercise r9 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D3_M2_reps_46", "D3_M2_series_46", "D3_M2_peso_46",
                "D3_M2_notas_46");
        exercises.add(r9);

        Exercise r10 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D3_M2_reps_48", "D3_M2_series_48", "D3_M2_peso_48",
                "D3_M2_notas_48");
        exercises.add(r10);

        Exercise r11 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D3_M2_reps_49", "D3_M2_series_49", "D3_M2_peso_49",
                "D3_M2_notas_49");
        exercises.add(r11);

        Exercise r12 = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D3_M2_reps_52", "D3_M2_series_52", "D3_M2_peso_52",
                "D3_M2_notas_52");
        exercises.add(r12);

        Exercise r13 = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D3_M2_reps_65", "D3_M2_series_65", "D3_M2_peso_65",
                "D3_M2_notas_65");
        exercises.add(r13);

        Exercise r14 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D3_M2_reps_75", "D3_M2_series_75", "D3_M2_peso_75",
                "D3_M2_notas_75");
        exercises.add(r14);

        Exercise r15 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D3_M2_reps_78", "D3_M2_series_78", "D3_M2_peso_78",
                "D3_M2_notas_78");
        exercises.add(r15);

        Exercise r16 = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D3_M2_reps_79", "D3_M2_series_79", "D3_M2_peso_79",
                "D3_M2_notas_79");
        exercises.add(r16);

        Exercise r17 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D3_M2_reps_80", "D3_M2_series_80", "D3_M2_peso_80",
                "D3_M2_notas_80");
        exercises.add(r17);

        Exercise r18 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D3_M2_reps_81", "D3_M2_series_81", "D3_M2_peso_81",
                "D3_M2_notas_81");
        exercises.add(r18);

        Exercise r19 = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D3_M2_reps_83", "D3_M2_series_83", "D3_M2_peso_83",
                "D3_M2_notas_83");
        exercises.add(r19);

        Exercise r20 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D3_M2_reps_87", "D3_M2_series_87", "D3_M2_peso_87",
                "D3_M2_notas_87");
        exercises.add(r20);

        Exercise r21 = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D3_M2_reps_89", "D3_M2_series_89", "D3_M2_peso_89",
                "D3_M2_notas_89");
        exercises.add(r21);

        Exercise r22 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D3_M2_reps_91", "D3_M2_series_91", "D3_M2_peso_91",
                "D3_M2_notas_91");
        exercises.add(r22);

        Exercise r23 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D3_M2_reps_92", "D3_M2_series_92", "D3_M2_peso_92",
                "D3_M2_notas_92");
        exercises.add(r23);

        Exercise r24 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D3_M2_reps_94", "D3_M2_series_94", "D3_M2_peso_94",
                "D3_M2_notas_94");
        exercises.add(r24);

        // The suffixes are not consecutive: 1, 5, 14 and so on up to 103. Only the suffix inside
        // each entry has to match across its four keys.
        Exercise r25 = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D3_M2_reps_103", "D3_M2_series_103", "D3_M2_peso_103",
                "D3_M2_notas_103");
        exercises.add(r25);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with attachToRoot false, so the container can attach it. The
        // returned view is what the fragment shows.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Bottom Banner
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAds();

        // The preferences are read from the host activity, which is attached at this point.
        // onItemClick later writes into this same file.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list is created on every view creation. Rows from an earlier view therefore
        // never pile up, even though loadExercises appends to the list.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);

        // The adapter gets the list while it is still empty. The rows come from the loadExercises
        // call below, which runs after setAdapter.
        adapter = new RoutineAdapter(getContext(), exercises);
        // Declares that item changes will not resize the RecyclerView itself, which lets it skip a
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Si es como ListView solo pongo 1 si no pongo 2
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list that was handed to the adapter, with 25 entries in the order set in
        // loadExercises.
        loadExercises();

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must lie between 0 and 24. Any other value makes get throw an
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // A new editor is taken on each tap. All nine values are staged on it and written together
        // by the commit below.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        // The "word" and "texto" keys receive the same resource id, because every entry passes
        // that id in both constructor slots.
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // The commit call writes the values synchronously, before startActivity runs. This means
        // WordActivity always reads the tapped exercise and not the previous one.
        editor.commit();
        // The Intent carries no extras. The exercise reaches WordActivity only through the values
        // just committed.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    //Google Play Ads
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the callback arriving before onCreateView has looked up the
        // banner.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pausing the banner while the fragment is not visible stops its activity until
            // onResume resumes it.
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // This is the final release of the banner. Any earlier banner was already released in
            // onCreateView when the view was recreated.
            adView.destroy();
        }
    }

}
