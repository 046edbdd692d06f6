/*
 * Shows one day's list of exercises as a single-column RecyclerView with a banner ad below, and
 * opens a detail screen when an item is tapped. onCreateView inflates the layout, attaches and
 * loads the banner, opens the "spWords" preferences, wires the adapter and this fragment as its
 * click listener, then fills the exercise list. A tap copies the chosen exercise's fields into
 * those shared preferences under fixed keys and then starts WordActivity. The lifecycle callbacks
 * forward resume, pause and destroy to the banner so it follows the fragment's state.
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
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia5.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback, so the adapter reports taps back here with the tapped
 * position, which indexes the same exercises list built in loadExercises.
 */
@SuppressLint("NewApi")
public class Day5RoutineFragment extends Fragment implements ExerciseAdapter.ExerciseAdapterListener {

    /**
     * Replaced on every tap by a fresh editor from prefs, so it holds nothing between clicks.
     */
    private SharedPreferences.Editor editor;
    /**
     * Built anew in each onCreateView; list order sets the adapter positions that onExerciseClick
     * resolves back to exercises.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    ExerciseAdapter adapter;
    private SharedPreferences prefs;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        setupAds();


        // MODE_PRIVATE keeps the "spWords" file readable only by this app; each tap overwrites the
        // same keys in it.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);



        adapter = new ExerciseAdapter(getContext(), exercises);

        RecyclerView.LayoutManager mLayoutManager;

        // The RecyclerView's own size does not depend on its contents, so item changes need not
        // trigger a layout of the whole view.
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one full-width column, so the grid behaves as a plain vertical
        // list.
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);


        // Items are added after setAdapter but within this same call, before the view is returned
        // and laid out for the first time.
        loadExercises();

        return view;
    }

    private void setupAds() {
        // Requests from the device with this test ID receive AdMob test ads instead of live ones;
        // every other device receives normal ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);

        // Both overrides have empty bodies, so ad callbacks cause no action in this fragment.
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
     * Adds 25 fixed exercises in display order. In every entry, the first and fifth arguments are
     * the same string resource and the second is always R.string.bodyweight; the last four strings
     * share one numeric suffix, for example 14 for the third entry. A new exercise only appears if
     * it is added here.
     */
    private void loadExercises() {

        Exercise a = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D5_M2_reps_1", "D5_M2_series_1", "D5_M2_peso_1", "D5_M2_notas_1");
        exercises.add(a);

        Exercise e = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D5_M2_reps_5", "D5_M2_series_5", "D5_M2_peso_5", "D5_M2_notas_5");
        exercises.add(e);

        Exercise n = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D5_M2_reps_14", "D5_M2_series_14", "D5_M2_peso_14", "D5_M2_notas_14");
        exercises.add(n);

        Exercise t = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D5_M2_reps_20", "D5_M2_series_20", "D5_M2_peso_20", "D5_M2_notas_20");
        exercises.add(t);

        Exercise x = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D5_M2_reps_24", "D5_M2_series_24", "D5_M2_peso_24", "D5_M2_notas_24");
        exercises.add(x);

        Exercise zk = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D5_M2_reps_37", "D5_M2_series_37", "D5_M2_peso_37", "D5_M2_notas_37");
        exercises.add(zk);

        Exercise zq = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D5_M2_reps_43", "D5_M2_series_43", "D5_M2_peso_43", "D5_M2_notas_43");
        exercises.add(zq);

        Exercise zr = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D5_M2_reps_44", "D5_M2_series_44", "D5_M2_peso_44", "D5_M2_notas_44");
        exercises.add(zr);

        Exercise zt = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D5_M2_reps_46", "D5_M2_series_46", "D5_M2_peso_46", "D5_M2_notas_46");
        exercises.add(zt);

        Exercise zv = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D5_M2_reps_48", "D5_M2_series_48", "D5_M2_peso_48", "D5_M2_notas_48");
        exercises.add(zv);

        Exercise zw = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D5_M2_reps_49", "D5_M2_series_49", "D5_M2_peso_49", "D5_M2_notas_49");
        exercises.add(zw);

        Exercise zz = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D5_M2_reps_52", "D5_M2_series_52", "D5_M2_peso_52", "D5_M2_notas_52");
        exercises.add(zz);

        Exercise zzm = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D5_M2_reps_65", "D5_M2_series_65", "D5_M2_peso_65", "D5_M2_notas_65");
        exercises.add(zzm);

        Exercise zzw = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D5_M2_reps_75", "D5_M2_series_75", "D5_M2_peso_75", "D5_M2_notas_75");
        exercises.add(zzw);

        Exercise zzz = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D5_M2_reps_78", "D5_M2_series_78", "D5_M2_peso_78", "D5_M2_notas_78");
        exercises.add(zzz);

        Exercise zzza = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D5_M2_reps_79", "D5_M2_series_79", "D5_M2_peso_79", "D5_M2_notas_79");
        exercises.add(zzza);

        Exercise zzzb = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D5_M2_reps_80", "D5_M2_series_80", "D5_M2_peso_80", "D5_M2_notas_80");
        exercises.add(zzzb);

        Exercise zzzc = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D5_M2_reps_81", "D5_M2_series_81", "D5_M2_peso_81", "D5_M2_notas_81");
        exercises.add(zzzc);

        Exercise zzze = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D5_M2_reps_83", "D5_M2_series_83", "D5_M2_peso_83", "D5_M2_notas_83");
        exercises.add(zzze);

        Exercise zzzi = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D5_M2_reps_87", "D5_M2_series_87", "D5_M2_peso_87", "D5_M2_notas_87");
        exercises.add(zzzi);

        Exercise zzzk = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D5_M2_reps_89", "D5_M2_series_89", "D5_M2_peso_89", "D5_M2_notas_89");
        exercises.add(zzzk);

        Exercise zzzm = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D5_M2_reps_91", "D5_M2_series_91", "D5_M2_peso_91", "D5_M2_notas_91");
        exercises.add(zzzm);

        Exercise zzzn = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D5_M2_reps_92", "D5_M2_series_92", "D5_M2_peso_92", "D5_M2_notas_92");
        exercises.add(zzzn);

        Exercise zzzp = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D5_M2_reps_94", "D5_M2_series_94", "D5_M2_peso_94", "D5_M2_notas_94");
        exercises.add(zzzp);

        Exercise zzzy = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D5_M2_reps_103", "D5_M2_series_103", "D5_M2_peso_103", "D5_M2_notas_103");
        exercises.add(zzzy);

    }


    @Override
    public void onExerciseClick(View view, int position) {

        // The position comes from the adapter; a value outside 0 to 24 makes get throw
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();


        // All nine values go under constant keys, so only the most recent tap is kept; a second
        // tap on another item replaces every field.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);



        // commit writes synchronously and returns only after the values are stored, so the writes
        // are complete before the next activity is started, unlike apply, which writes in the
        // background.
        editor.commit();

        // No extras are put on the Intent; the chosen exercise is passed only through the
        // preferences written above.
        Intent myIntent = new Intent(getContext(), WordActivity.class);
        startActivity(myIntent);

    }

    /**
     * Called when the fragment resumes
     */
    @Override
    public void onResume() {
        super.onResume();
        // adView is set only inside onCreateView, so the null check covers a callback that arrives
        // before any view has been created.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called when the fragment is paused
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pausing stops the banner's ad refresh and other processing while the fragment is not
            // visible; onResume restarts it.
            adView.pause();
        }
    }

    /**
     * Called before the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // The field is not cleared after destroy, so the next onCreateView in the same
            // instance destroys this banner again before replacing it.
            adView.destroy();
        }
    }


}
