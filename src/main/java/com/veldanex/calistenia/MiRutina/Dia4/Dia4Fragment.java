/*
 * Lists eighteen fixed exercises, each with the R.string.bodyweight category resource, in one
 * column under a banner ad, and opens WordActivity for a tapped row. onCreateView sets up the
 * banner, opens the "spWords" preferences file and attaches a RecyclerView to a new list before
 * filling it. A tap looks the entry up in that list by adapter position and writes its fields
 * under fixed keys, which WordActivity receives in place of Intent extras. Resume, pause and
 * destroy are passed on to whichever banner the most recent view created.
 */
package com.veldanex.calistenia.MiRutina.Dia4;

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
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class and changes nothing at run time.
 */
@SuppressLint("NewApi")
public class Dia4Fragment extends Fragment implements ExerciseAdapter.ExerciseClickListener
{

    ExerciseAdapter adapter;
    /**
     * Recreated in each onCreateView; adapter positions map straight onto its indices.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    /**
     * Taken fresh from prefs on each click, so no pending edits carry over between clicks.
     */
    private SharedPreferences.Editor editor;
    /**
     * Stays null until onCreateView first runs; the lifecycle methods guard against that.
     */
    private AdView adView;

    /**
     * Loads a request into whatever banner adView holds now, so calling it before onCreateView
     * assigns the field would fail on null. The a and c overrides on the listener are empty, so
     * the load's result triggers nothing here.
     */
    private void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener()
        {
            @Override
            public void a()
            {
            }

            @Override
            public void c()
            {
            }
        });
    }

    /**
     * Adds eighteen entries, so positions run from 0 to 17. The four trailing strings share the
     * D4_M1_ prefix and differ by a suffix that is not the position: yesEx at position 0 uses 4,
     * muscle at position 8 uses 39, and chest2Bar at 17 uses 108. Every suffix appears once, so
     * entries never share those strings. The list is never cleared here, so a second call on the
     * same list would duplicate every row.
     */
    private void loadExercises()
    {
        Exercise yesEx = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D4_M1_reps_4", "D4_M1_series_4", "D4_M1_peso_4", "D4_M1_notas_4");
        exercises.add(yesEx);

        Exercise backEx = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D4_M1_reps_6", "D4_M1_series_6", "D4_M1_peso_6", "D4_M1_notas_6");
        exercises.add(backEx);

        Exercise shouldersEx = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D4_M1_reps_7", "D4_M1_series_7", "D4_M1_peso_7", "D4_M1_notas_7");
        exercises.add(shouldersEx);

        Exercise dipsEx = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D4_M1_reps_13", "D4_M1_series_13", "D4_M1_peso_13", "D4_M1_notas_13");
        exercises.add(dipsEx);

        Exercise legLiftEx = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D4_M1_reps_15", "D4_M1_series_15", "D4_M1_peso_15", "D4_M1_notas_15");
        exercises.add(legLiftEx);

        Exercise hipRaiseEx = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, "D4_M1_reps_16", "D4_M1_series_16", "D4_M1_peso_16", "D4_M1_notas_16");
        exercises.add(hipRaiseEx);

        Exercise deadLiftEx = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D4_M1_reps_21", "D4_M1_series_21", "D4_M1_peso_21", "D4_M1_notas_21");
        exercises.add(deadLiftEx);

        Exercise pistolEx = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D4_M1_reps_22", "D4_M1_series_22", "D4_M1_peso_22", "D4_M1_notas_22");
        exercises.add(pistolEx);

        Exercise muscle = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D4_M1_reps_39", "D4_M1_series_39", "D4_M1_peso_39", "D4_M1_notas_39");
        exercises.add(muscle);

        Exercise pike = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D4_M1_reps_59", "D4_M1_series_59", "D4_M1_peso_59", "D4_M1_notas_59");
        exercises.add(pike);

        Exercise scapula = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D4_M1_reps_61", "D4_M1_series_61", "D4_M1_peso_61", "D4_M1_notas_61");
        exercises.add(scapula);

        Exercise drag = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D4_M1_reps_76", "D4_M1_series_76", "D4_M1_peso_76", "D4_M1_notas_76");
        exercises.add(drag);

        Exercise dragFlag = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D4_M1_reps_90", "D4_M1_series_90", "D4_M1_peso_90", "D4_M1_notas_90");
        exercises.add(dragFlag);

        Exercise hollow = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, "D4_M1_reps_95", "D4_M1_series_95", "D4_M1_peso_95", "D4_M1_notas_95");
        exercises.add(hollow);

        Exercise l = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, "D4_M1_reps_102", "D4_M1_series_102", "D4_M1_peso_102", "D4_M1_notas_102");
        exercises.add(l);

        Exercise lSit = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz, "D4_M1_reps_104", "D4_M1_series_104", "D4_M1_peso_104", "D4_M1_notas_104");
        exercises.add(lSit);

        Exercise muscUp = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, "D4_M1_reps_107", "D4_M1_series_107", "D4_M1_peso_107", "D4_M1_notas_107");
        exercises.add(muscUp);

        Exercise chest2Bar = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd, "D4_M1_reps_108", "D4_M1_series_108", "D4_M1_peso_108", "D4_M1_notas_108");
        exercises.add(chest2Bar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false since the fragment manager places the returned view into
        // container.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if(adView != null)
        {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // CardioFragment uses this same file and these same keys, so whichever fragment was tapped
        // last decides what is stored.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list per view keeps a recreated view from showing the eighteen entries twice.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid lays items out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);
        // The entries are added only after the adapter is attached, and no change notification is
        // sent; the list is the same object handed to the adapter's constructor.
        loadExercises();

        return view;
    }

    @Override
    public void onItemClick(View v, int position)
    {
        // The position follows load order, so tapping the ninth row (position 8) selects muscle.
        Exercise exercise = exercises.get(position);
        int wordText, pos, image;
        String gif;

        wordText = exercise.getWord();
        pos = exercise.getPos();
        image = exercise.getImage();
        gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The selected exercise is handed to WordActivity through shared preferences
        editor = prefs.edit();
        editor.putInt("word", wordText);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps, series, peso, notas;
        reps = exercise.getReps();
        series = exercise.getSeries();
        peso = exercise.getPeso();
        notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit finishes the write before returning, so the nine values exist before WordActivity
        // is launched; each click overwrites the previous selection.
        editor.commit();

        // No extras are put on this Intent; the tapped exercise is passed only through the
        // preferences committed above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(adView != null)
        {
            adView.resume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if(adView != null)
        {
            adView.pause();
        }
    }

    @Override
    public void onDestroy()
    {
        // By now the view is gone; adView still holds the banner of the last view created, and
        // this call releases it.
        super.onDestroy();
        if(adView != null)
        {
            adView.destroy();
        }
    }
}
