package com.veldanex.calistenia.MiRutina.Dia6;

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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia6.adapter.ExerciseAdapter3;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay6Fragment2 extends Fragment implements ExerciseAdapter3.OnItemClickListener {

    private RecyclerView recyclerView;
    ExerciseAdapter3 adapter;
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflamos la vista, la guardamos en una variable y la retornamos
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // The store is private to the app. onItemClick writes the clicked exercise's data here.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Instanciamos un objeto ArrayList
        exercises = new ArrayList<>();
        // Buscamos el RecyclerView con su id
        recyclerView = view.findViewById(R.id.recicladort);
        // Creamos un nuevo objeto de ExerciseAdapter3
        // y le enviamos por parametro el contexto y la lista
        adapter = new ExerciseAdapter3(getContext(), exercises);
        // Esta línea de código se deja para
        // manejo de performance en el reciclador
        recyclerView.setHasFixedSize(true);

        // The click listener is set on the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.setOnItemClickListener(this);
        // Y le agregamos una animación por defecto
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Aquí el diseño del RecyclerView
        // en una cuadrícula de una columna
         recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Y por último le asignamos el ExerciseAdapter3 al reciclador
        recyclerView.setAdapter(adapter);
        // Llenamos el reciclador de datos
        populateExercises();

        // Retornamos la vista para que se vea :)
        return view;
    }

    /**
     * Método que se llama cuando se hace un clic en el reciclador
     * @param view la vista sobre la cual hiciste clic
     * @param position la posición de la vista sobre la cual hiciste clic
     */
    @Override
    public void onItemClick(View view, int position) {
        // Obtenemos el objeto Exercise correspondiente a la posición
        // donde se hizo el clic
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // Each click overwrites the same nine keys, so "spWords" only ever holds the last exercise
        // clicked.
        editor = preferences.edit();

        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // Guardamos las claves de registro del ejercicio
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // These are key names for the exercise's record, not the values themselves. For the first
        // item, "reps" holds "D6_M7_reps_4".
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes to storage synchronously, so every value put above is saved before
        // WordActivity is started on the next line.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends to the list, never clears it. Items don't pile up because the list is created anew
     * each time the view is built.
     */
    private void populateExercises(){
        // The same string resource goes in as both the first and fifth arguments. All four record
        // keys share one numeric suffix per exercise, here 4.
        Exercise dominada = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d,
                "CkgKkhfSQpQ", R.string.d, "D6_M7_reps_4", "D6_M7_series_4", "D6_M7_peso_4",
                "D6_M7_notas_4");
        // Insertion order sets the list positions onItemClick reads back. Fifteen items go in, so
        // position 0 is dominada and position 14 is muscle_up.
        this.exercises.add(dominada);

        Exercise chin_elevado = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q",
                R.string.o, "D6_M7_reps_15", "D6_M7_series_15", "D6_M7_peso_15",
                "D6_M7_notas_15");
        this.exercises.add(chin_elevado);

        Exercise fondos_paralelas = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r,
                "LwnOCipO4QY", R.string.r, "D6_M7_reps_18", "D6_M7_series_18", "D6_M7_peso_18",
                "D6_M7_notas_18");
        this.exercises.add(fondos_paralelas);

        Exercise flexiones_diamante = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s,
                "_z6JgP219T8", R.string.s, "D6_M7_reps_19", "D6_M7_series_19", "D6_M7_peso_19",
                "D6_M7_notas_19");
        this.exercises.add(flexiones_diamante);

        Exercise levantar_piernas_tumbado = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u,
                "t9TocAxv-Qk", R.string.u, "D6_M7_reps_21", "D6_M7_series_21", "D6_M7_peso_21",
                "D6_M7_notas_21");
        this.exercises.add(levantar_piernas_tumbado);

        Exercise skin_the_cat = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v,
                "LHzUsNM7j38", R.string.v, "D6_M7_reps_22", "D6_M7_series_22", "D6_M7_peso_22",
                "D6_M7_notas_22");
        this.exercises.add(skin_the_cat);

        Exercise hollows_flotation = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc,
                "42F61EdjPFo", R.string.zc, "D6_M7_reps_29", "D6_M7_series_29", "D6_M7_peso_29",
                "D6_M7_notas_29");
        this.exercises.add(hollows_flotation);

        Exercise hand_release_pushups = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd,
                "x7_I5SUAd00", R.string.zd, "D6_M7_reps_30", "D6_M7_series_30", "D6_M7_peso_30",
                "D6_M7_notas_30");
        this.exercises.add(hand_release_pushups);

        Exercise finger_touches = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp,
                "-huk0Idtr6M", R.string.zp, "D6_M7_reps_42", "D6_M7_series_42", "D6_M7_peso_42",
                "D6_M7_notas_42");
        this.exercises.add(finger_touches);

        Exercise dead_bug = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx,
                "oBmFzeay6Z8", R.string.zx, "D6_M7_reps_50", "D6_M7_series_50", "D6_M7_peso_50",
                "D6_M7_notas_50");
        this.exercises.add(dead_bug);

        Exercise alternate_hollow_swings = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy,
                "9_evwbDYyFw", R.string.zy, "D6_M7_reps_51", "D6_M7_series_51", "D6_M7_peso_51",
                "D6_M7_notas_51");
        this.exercises.add(alternate_hollow_swings);

        Exercise super_skin_the_cat = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz,
                "g9Qfta0T_ag", R.string.zz, "D6_M7_reps_52", "D6_M7_series_52", "D6_M7_peso_52",
                "D6_M7_notas_52");
        this.exercises.add(super_skin_the_cat);

        Exercise dominada_con_pausa = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh,
                "Fxpe-abGwoc", R.string.zzh, "D6_M7_reps_60", "D6_M7_series_60", "D6_M7_peso_60",
                "D6_M7_notas_60");
        this.exercises.add(dominada_con_pausa);

        Exercise dominada_en_la_nuca = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi,
                "dalRUvXzZ6o", R.string.zzi, "D6_M7_reps_61", "D6_M7_series_61", "D6_M7_peso_61",
                "D6_M7_notas_61");
        this.exercises.add(dominada_en_la_nuca);

        Exercise muscle_up = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk,
                "fk9I3XkVxbE", R.string.zzzk, "D6_M7_reps_89", "D6_M7_series_89", "D6_M7_peso_89",
                "D6_M7_notas_89");
        this.exercises.add(muscle_up);
    }

    /**
     * Utilizamos este método para cargar el banner
     */
    private void loadAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);
        // Both overridden listener methods are empty, so ad events cause no action here.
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
     * Propaga este evento del ciclo de vida al banner, si existe.
     */
    @Override
    public void onResume() {
        super.onResume();
        // findViewById returns null when the layout has no view with that id. These callbacks can
        // also run when adView was never assigned, so each one checks it first.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Propaga este evento del ciclo de vida al banner, si existe.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Propaga este evento del ciclo de vida al banner, si existe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}
