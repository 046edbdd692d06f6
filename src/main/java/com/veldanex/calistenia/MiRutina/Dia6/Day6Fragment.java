/*
 * Shows one routine day as a single-column list of fixed exercises with a banner ad, and hands a
 * tapped exercise to WordActivity through the "spWords" shared preferences. onCreateView does the
 * setup in order. It replaces the banner, opens the preferences, then builds a fresh list and
 * adapter and fills the list. The adapter reports taps back to onItemClick through
 * ItemClickListener, which indexes into that same list. onResume, onPause and onDestroy pass each
 * lifecycle step on to the banner.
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
import com.veldanex.calistenia.MiRutina.Dia6.adapter.ExerciseAdapter2;
import com.veldanex.calistenia.MiRutina.Dia6.adapter.ExerciseAdapter2.ItemClickListener;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off the NewApi lint warning for the whole class.
 */
@SuppressLint("NewApi")
public class Day6Fragment extends Fragment implements ItemClickListener {
    /**
     * Shared with the adapter as the same object, so a row's position from onItemClick is also its
     * index here; row order is the order loadExercises adds entries.
     */
    private List<Exercise> exercises;
    ExerciseAdapter2 adapter;
    private RecyclerView recyclerView;
    /**
     * Set in onCreateView, which runs before any row exists, so onItemClick can rely on it being
     * non-null.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Kept in a field across view recreation so the previous banner can still be destroyed when a
     * new view replaces it.
     */
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // The layout must contain av_bottom_banner, because loadAd uses adView right away without
        // a null check.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        prefs = getActivity()
                .getSharedPreferences(
                        "spWords",
                        Context.MODE_PRIVATE);

        // A new empty list is made on every view creation; reusing the old one would make
        // loadExercises append the same 21 entries a second time.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter is built over the list object that loadExercises fills after setAdapter has
        // been called.
        adapter = new ExerciseAdapter2(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        loadExercises();

        return rootView;
    }

    private void loadAd() {
        // The request is built once per call, so a new view creation always asks for a new banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);
        // The listener is attached after loadAd; both overridden callbacks have empty bodies.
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
     * Adds 21 exercises in a fixed order. Each one passes the same string resource twice and the
     * shared bodyweight resource. Each also gets four String keys of the form D6_M3_<field>_<n>,
     * where n matches the variable's number. For example, exercise9 gets D6_M3_reps_9 and
     * D6_M3_notas_9. Each n appears in only one entry.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D6_M3_reps_2", "D6_M3_series_2", "D6_M3_peso_2", "D6_M3_notas_2");
        exercises.add(exercise);

        Exercise exercise9 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D6_M3_reps_9", "D6_M3_series_9", "D6_M3_peso_9", "D6_M3_notas_9");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D6_M3_reps_10", "D6_M3_series_10", "D6_M3_peso_10", "D6_M3_notas_10");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D6_M3_reps_11", "D6_M3_series_11", "D6_M3_peso_11", "D6_M3_notas_11");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D6_M3_reps_12", "D6_M3_series_12", "D6_M3_peso_12", "D6_M3_notas_12");
        exercises.add(exercise12);

        Exercise exercise17 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D6_M3_reps_17", "D6_M3_series_17", "D6_M3_peso_17", "D6_M3_notas_17");
        exercises.add(exercise17);

        Exercise exercise27 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D6_M3_reps_27", "D6_M3_series_27", "D6_M3_peso_27", "D6_M3_notas_27");
        exercises.add(exercise27);

        Exercise exercise28 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D6_M3_reps_28", "D6_M3_series_28", "D6_M3_peso_28", "D6_M3_notas_28");
        exercises.add(exercise28);

        Exercise exercise31 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D6_M3_reps_31", "D6_M3_series_31", "D6_M3_peso_31", "D6_M3_notas_31");
        exercises.add(exercise31);

        Exercise exercise53 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D6_M3_reps_53", "D6_M3_series_53", "D6_M3_peso_53", "D6_M3_notas_53");
        exercises.add(exercise53);

        Exercise exercise55 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D6_M3_reps_55", "D6_M3_series_55", "D6_M3_peso_55", "D6_M3_notas_55");
        exercises.add(exercise55);

        Exercise exercise57 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D6_M3_reps_57", "D6_M3_series_57", "D6_M3_peso_57", "D6_M3_notas_57");
        exercises.add(exercise57);

        Exercise exercise69 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D6_M3_reps_69", "D6_M3_series_69", "D6_M3_peso_69", "D6_M3_notas_69");
        exercises.add(exercise69);

        Exercise exercise72 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D6_M3_reps_72", "D6_M3_series_72", "D6_M3_peso_72", "D6_M3_notas_72");
        exercises.add(exercise72);

        Exercise exercise73 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D6_M3_reps_73", "D6_M3_series_73", "D6_M3_peso_73", "D6_M3_notas_73");
        exercises.add(exercise73);

        Exercise exercise82 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D6_M3_reps_82", "D6_M3_series_82", "D6_M3_peso_82", "D6_M3_notas_82");
        exercises.add(exercise82);

        Exercise exercise84 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D6_M3_reps_84", "D6_M3_series_84", "D6_M3_peso_84", "D6_M3_notas_84");
        exercises.add(exercise84);

        Exercise exercise90 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D6_M3_reps_90", "D6_M3_series_90", "D6_M3_peso_90", "D6_M3_notas_90");
        exercises.add(exercise90);

        Exercise exercise93 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D6_M3_reps_93", "D6_M3_series_93", "D6_M3_peso_93", "D6_M3_notas_93");
        exercises.add(exercise93);

        Exercise exercise98 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D6_M3_reps_98", "D6_M3_series_98", "D6_M3_peso_98", "D6_M3_notas_98");
        exercises.add(exercise98);

        Exercise exercise109 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D6_M3_reps_109", "D6_M3_series_109", "D6_M3_peso_109", "D6_M3_notas_109");
        exercises.add(exercise109);
    }

    /**
     * Called by the adapter when a row is tapped; position is the row index, e.g. 0 gives the
     * entry added first and 1 gives exercise9.
     */
    @Override
    public void onItemClick(View view, int position) {
        Exercise word = exercises.get(position);
        int textoNombre = word.getWord();
        int textoReps = word.getPos();
        int image = word.getImage();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All of the selected exercise's values go under the same fixed keys, so each tap
        // overwrites the previous selection instead of adding a new one.
        editor = prefs.edit(); //Abrimos el Editor de preferencias
        //Guardamos el valor actualizado en las preferencias:
        editor.putInt("word", textoNombre);
        editor.putInt("pos", textoReps);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        // These four Strings are taken from the exercise and stored under the plain keys reps,
        // series, peso and notas.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the values are already stored when the next line starts
        // WordActivity.
        editor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check covers onResume running while no view, and so no banner, has been
        // created.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner held in the field when the fragment itself is destroyed;
        // onCreateView handles the case where only the view is replaced.
        if (adView != null) {
            adView.destroy();
        }
    }
}
