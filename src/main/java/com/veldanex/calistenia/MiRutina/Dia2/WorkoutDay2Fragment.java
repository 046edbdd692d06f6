/*
 * Shows a one-column list of fifteen bodyweight exercises, with an ad banner, inside a fragment.
 * onCreateView inflates the layout, starts the banner, opens the "spWords" preferences, wires an
 * adapter to the exercise list and then fills that list. A tap on an item copies that exercise's
 * fields into the preferences under fixed keys, commits them, and then starts WordActivity with no
 * extras. The preferences are the only data handed over on that path. The lifecycle callbacks
 * pause, resume and destroy whichever banner was created last.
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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.MiRutina.Dia2.adapter.ExerciseAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click interface, so the adapter reports taps back to this fragment
 * through onItemClick.
 */
@SuppressLint("NewApi")
public class WorkoutDay2Fragment extends Fragment implements
        ExerciseAdapter3.OnItemClickListener {
    private RecyclerView recyclerView;
    ExerciseAdapter3 adapter;
    /**
     * The adapter receives this same list instance, so the position it reports indexes directly
     * into this list.
     */
    private List<Exercise> exercises;
    /**
     * Kept as a field across view recreation so that onCreateView can destroy the previous banner
     * and the lifecycle callbacks reach the current one.
     */
    private AdView adView;

    private void loadAdBanner() {
        // The request names one test device and is loaded at once, while the fragment is still
        // building its view.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);

        // Listener para el banner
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
     * Assigned in onCreateView, which therefore must run before any click reaches onItemClick.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {

        View v = layoutInflater.inflate(R.layout.fragmento_mi_rutina,
                viewGroup, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Iniciar el banner del anuncio
        adView = v.findViewById(R.id.av_bottom_banner);
        loadAdBanner();

        // Opens a private preferences file by name, so any code that opens "spWords" sees what
        // onItemClick writes here.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is made on every view creation, and loadExercises only appends to it.
        // Recreating the view therefore gives fifteen entries, not thirty.
        exercises = new ArrayList<Exercise>();
        recyclerView = v.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter3(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled before the view is returned, so the first layout already sees every
        // entry without a notify call.
        loadExercises();
        return v;
    }

    /**
     * Appends entries in a fixed order, and that order is the on-screen position. Within each
     * entry, the four key strings share one numeric suffix; the first entry, for example, uses the
     * _4 keys.
     */
    private void loadExercises() {
        Exercise e = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D2_M7_reps_4", "D2_M7_series_4", "D2_M7_peso_4", "D2_M7_notas_4");
        exercises.add(e);
        e = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D2_M7_reps_15", "D2_M7_series_15", "D2_M7_peso_15", "D2_M7_notas_15");
        exercises.add(e);
        e = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D2_M7_reps_18", "D2_M7_series_18", "D2_M7_peso_18", "D2_M7_notas_18");
        exercises.add(e);
        e = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D2_M7_reps_19", "D2_M7_series_19", "D2_M7_peso_19", "D2_M7_notas_19");
        exercises.add(e);
        e = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D2_M7_reps_21", "D2_M7_series_21", "D2_M7_peso_21", "D2_M7_notas_21");
        exercises.add(e);
        e = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D2_M7_reps_22", "D2_M7_series_22", "D2_M7_peso_22", "D2_M7_notas_22");
        exercises.add(e);
        e = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, "D2_M7_reps_29", "D2_M7_series_29", "D2_M7_peso_29", "D2_M7_notas_29");
        exercises.add(e);
        e = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd, "D2_M7_reps_30", "D2_M7_series_30", "D2_M7_peso_30", "D2_M7_notas_30");
        exercises.add(e);
        e = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, "D2_M7_reps_42", "D2_M7_series_42", "D2_M7_peso_42", "D2_M7_notas_42");
        exercises.add(e);
        e = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D2_M7_reps_50", "D2_M7_series_50", "D2_M7_peso_50", "D2_M7_notas_50");
        exercises.add(e);
        e = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D2_M7_reps_51", "D2_M7_series_51", "D2_M7_peso_51", "D2_M7_notas_51");
        exercises.add(e);
        e = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D2_M7_reps_52", "D2_M7_series_52", "D2_M7_peso_52", "D2_M7_notas_52");
        exercises.add(e);
        e = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D2_M7_reps_60", "D2_M7_series_60", "D2_M7_peso_60", "D2_M7_notas_60");
        exercises.add(e);
        e = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D2_M7_reps_61", "D2_M7_series_61", "D2_M7_peso_61", "D2_M7_notas_61");
        exercises.add(e);
        e = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D2_M7_reps_89", "D2_M7_series_89", "D2_M7_peso_89", "D2_M7_notas_89");
        exercises.add(e);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // pos is the adapter position, and get throws IndexOutOfBoundsException if it falls
        // outside 0 to 14.
        Exercise e = exercises.get(pos);
        int word = e.getWord();
        // This is the exercise's own stored value, not the list position pos.
        int pos1 = e.getPos();
        int image = e.getImage();
        String gif = e.getGif();
        int texto = e.getTexto();

        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos1);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = e.getReps();
        String series = e.getSeries();
        String peso = e.getPeso();
        String notas = e.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes to storage synchronously before the activity starts, and its boolean
        // result is ignored.
        editor.commit();


        // The intent carries no extras.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is null until onCreateView has run once, hence the check.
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
        super.onDestroy();
        if (adView != null) {
            // Releases the banner that is current at this point; earlier banners were already
            // destroyed in onCreateView.
            adView.destroy();
        }
    }
}
