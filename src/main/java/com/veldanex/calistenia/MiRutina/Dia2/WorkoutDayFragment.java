/*
 * A fragment that shows one workout day as a fixed list of 25 exercises in a single-column
 * RecyclerView, with a banner ad below. onCreateView builds everything in order: it swaps in the
 * new banner, opens the "spWords" preferences, creates an empty list, wires the adapter and this
 * fragment as its click listener, then fills the list. A tap in the adapter calls back into
 * onItemClick, which reads the exercise at that position, writes its fields to the shared
 * preferences and starts WordActivity. The banner reference outlives each view, so the lifecycle
 * overrides can pass pause, resume and destroy on to it.
 */
package com.veldanex.calistenia.MiRutina.Dia2;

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
import com.veldanex.calistenia.MiRutina.Dia2.adapter.DayExerciseAdapter;
import com.veldanex.calistenia.MiRutina.Dia2.adapter.DayExerciseAdapter.AdapterItemClickListener;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's "NewApi" warnings for the whole class, so calls above the minimum API level
 * are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class WorkoutDayFragment extends Fragment implements AdapterItemClickListener {

    /**
     * Looked up again on every onCreateView, so it always points into the current view.
     */
    private RecyclerView recyclerView;
    /**
     * The adapter is built with this list, and onItemClick indexes it with the adapter's position,
     * so the order in which loadExercises appends entries must stay the order shown.
     */
    private List<Exercise> exercises;
    DayExerciseAdapter adapter;
    /**
     * Set in onCreateView; onItemClick depends on it, so clicks can only work after a view has
     * been created.
     */
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh editor on every click rather than reused.
     */
    private SharedPreferences.Editor editor;
    /**
     * Kept as a field across view recreations so the previous banner can still be destroyed when a
     * new view replaces it, and so the lifecycle methods can reach it.
     */
    private AdView adView;

    /**
     * Builds an ad request that registers one test device and loads it into the current adView.
     * adView must already be assigned from the inflated layout, which is why onCreateView calls
     * this right after findViewById.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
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

    //Funcion que carga todos los ejercicios a la lista ejercicios
    private void loadExercises() {
        // Each entry passes the same string resource twice, the shared R.string.bodyweight
        // resource, a drawable, one literal string and four strings of the form D2_M2_<field>_<n>.
        // All four share the same suffix n. The suffix is not the list position: exercise2 sits at
        // position 1 but uses suffix 5, and exercise25 sits at position 24 with suffix 103.
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise1 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D2_M2_reps_1", "D2_M2_series_1", "D2_M2_peso_1", "D2_M2_notas_1");
        // Appending in order fixes each exercise's position, from 0 for exercise1 to 24 for
        // exercise25. Those are the indexes onItemClick receives.
        exercises.add(exercise1);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise2 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D2_M2_reps_5", "D2_M2_series_5", "D2_M2_peso_5", "D2_M2_notas_5");
        exercises.add(exercise2);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise3 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D2_M2_reps_14", "D2_M2_series_14", "D2_M2_peso_14", "D2_M2_notas_14");
        exercises.add(exercise3);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise4 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D2_M2_reps_20", "D2_M2_series_20", "D2_M2_peso_20", "D2_M2_notas_20");
        exercises.add(exercise4);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise5 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D2_M2_reps_24", "D2_M2_series_24", "D2_M2_peso_24", "D2_M2_notas_24");
        exercises.add(exercise5);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise6 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D2_M2_reps_37", "D2_M2_series_37", "D2_M2_peso_37", "D2_M2_notas_37");
        exercises.add(exercise6);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise7 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D2_M2_reps_43", "D2_M2_series_43", "D2_M2_peso_43", "D2_M2_notas_43");
        exercises.add(exercise7);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise8 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D2_M2_reps_44", "D2_M2_series_44", "D2_M2_peso_44", "D2_M2_notas_44");
        exercises.add(exercise8);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise9 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D2_M2_reps_46", "D2_M2_series_46", "D2_M2_peso_46", "D2_M2_notas_46");
        exercises.add(exercise9);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise10 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D2_M2_reps_48", "D2_M2_series_48", "D2_M2_peso_48", "D2_M2_notas_48");
        exercises.add(exercise10);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise11 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D2_M2_reps_49", "D2_M2_series_49", "D2_M2_peso_49", "D2_M2_notas_49");
        exercises.add(exercise11);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise12 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D2_M2_reps_52", "D2_M2_series_52", "D2_M2_peso_52", "D2_M2_notas_52");
        exercises.add(exercise12);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise13 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D2_M2_reps_65", "D2_M2_series_65", "D2_M2_peso_65", "D2_M2_notas_65");
        exercises.add(exercise13);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise14 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D2_M2_reps_75", "D2_M2_series_75", "D2_M2_peso_75", "D2_M2_notas_75");
        exercises.add(exercise14);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise15 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D2_M2_reps_78", "D2_M2_series_78", "D2_M2_peso_78", "D2_M2_notas_78");
        exercises.add(exercise15);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise16 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D2_M2_reps_79", "D2_M2_series_79", "D2_M2_peso_79", "D2_M2_notas_79");
        exercises.add(exercise16);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise17 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D2_M2_reps_80", "D2_M2_series_80", "D2_M2_peso_80", "D2_M2_notas_80");
        exercises.add(exercise17);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise18 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D2_M2_reps_81", "D2_M2_series_81", "D2_M2_peso_81", "D2_M2_notas_81");
        exercises.add(exercise18);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise19 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D2_M2_reps_83", "D2_M2_series_83", "D2_M2_peso_83", "D2_M2_notas_83");
        exercises.add(exercise19);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise20 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D2_M2_reps_87", "D2_M2_series_87", "D2_M2_peso_87", "D2_M2_notas_87");
        exercises.add(exercise20);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise21 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D2_M2_reps_89", "D2_M2_series_89", "D2_M2_peso_89", "D2_M2_notas_89");
        exercises.add(exercise21);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise22 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D2_M2_reps_91", "D2_M2_series_91", "D2_M2_peso_91", "D2_M2_notas_91");
        exercises.add(exercise22);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise23 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D2_M2_reps_92", "D2_M2_series_92", "D2_M2_peso_92", "D2_M2_notas_92");
        exercises.add(exercise23);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise24 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D2_M2_reps_94", "D2_M2_series_94", "D2_M2_peso_94", "D2_M2_notas_94");
        exercises.add(exercise24);
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise exercise25 = new com.veldanex.calistenia.Ejercicios.Otros.model.Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D2_M2_reps_103", "D2_M2_series_103", "D2_M2_peso_103", "D2_M2_notas_103");
        exercises.add(exercise25);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflar la vista que se mostrará
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            // On the first creation adView is still null and this step is skipped. On a later
            // creation, skipping it would leave the old banner alive once the field is overwritten
            // just below.
            adView.destroy();
        }
        //Pongo el banner de anuncio
        adView = view.findViewById(R.id.av_bottom_banner);
        // Iniciar carga de adView
        loadAd();

        //Inicializo el sharedpreferences
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Arraylist vacio
        exercises = new ArrayList<>();

        //Inicializar el recyclerview
        recyclerView = view.findViewById(R.id.recicladort);

        //Creacion de nuestro adaptador
        adapter = new DayExerciseAdapter(getContext(), exercises);

        //Indicar que el tamaño del recyclerview es fijo
        recyclerView.setHasFixedSize(true);

        //Establecer cual sera el evento click, llamamos a la interfaz y la implementamos abajo del todo.
        adapter.setOnItemClickListener(this);

        //Animaciones por defecto para los elementos
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //Asignar el layout al recyclerview
        GridLayoutManager layout = new GridLayoutManager(getContext(), 1);
        // A span count of 1 gives one item per row, so the grid lays out as a plain vertical list.
        recyclerView.setLayoutManager(layout);

        //Establecer el adaptador al recyclerview
        recyclerView.setAdapter(adapter);

        // Runs last, after the adapter and layout manager are attached, and adds entries to the
        // list object the adapter was given.
        loadExercises();

        // Returned without attaching, because inflate was called with attachToRoot false and the
        // fragment host attaches it.
        return view;
    }

    //Metodo por el cual cuando le demos click ocurra algo
    @Override
    public void onItemClick(View v, int position) {

        //Obtener el ejercicio de esa posicion
        com.veldanex.calistenia.Ejercicios.Otros.model.Exercise Exercise = exercises.get(position);

        //Sacar las variables
        int word = Exercise.getWord();
        // The values read here are copied under fixed keys, so every click overwrites the same
        // entries. Only the most recently tapped exercise is ever stored.
        int pos = Exercise.getPos();
        int image = Exercise.getImage();
        String gif = Exercise.getGif();
        int texto = Exercise.getTexto();

        // A new editor is taken for each click; nothing is written until the commit below.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        // "gif" is stored with putString while the other keys on the int side use putInt, matching
        // the types the getters return.
        editor.putInt("texto", texto);

        String reps = Exercise.getReps();
        String series = Exercise.getSeries();
        String peso = Exercise.getPeso();
        String notas = Exercise.getNotas();

        // The four strings go under their own keys next to the five values above, giving nine keys
        // written in a single commit.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);


        // commit writes synchronously and returns a success flag, which is ignored here. Because
        // it blocks, the values are already saved when the activity is started on the next step.
        editor.commit();

        // Abrir WordActivity, que lee los datos guardados
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    @Override
    public void onResume() {

        // Llamada al evento del ciclo de vida de la clase padre
        super.onResume();

        // Si el adView está instanciado, se le reenvía el evento
        if (adView != null) {
            // The null check covers a resume that happens before onCreateView has ever assigned a
            // banner.
            adView.resume();
        }
    }

    @Override
    public void onPause() {

        // Llamada al evento del ciclo de vida de la clase padre
        super.onPause();

        // Si el adView está instanciado, se le reenvía el evento
        if (adView != null) {
            // Pausing the banner as the fragment pauses keeps it from running while the fragment
            // is not in the foreground.
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {

        // Llamada al evento del ciclo de vida de la clase padre
        super.onDestroy();

        // Si el adView está instanciado, se le reenvía el evento
        if (adView != null) {
            // Destroys the banner from the most recent view; banners from earlier views were
            // already destroyed in onCreateView before being replaced.
            adView.destroy();
        }
    }
}
