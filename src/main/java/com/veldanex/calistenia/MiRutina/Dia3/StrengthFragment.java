/*
 * Shows a single-column list of eighteen bodyweight exercises with a banner ad, and passes the
 * tapped one to WordActivity through SharedPreferences. onCreateView sets up the layout, the
 * banner, a new list and its adapter, and registers this fragment as the tap listener before
 * loadExercises fills the list. onItemClick copies the chosen Exercise's fields into fixed keys of
 * the "spWords" file, commits, and starts WordActivity with a plain Intent. The resume, pause and
 * destroy callbacks act on the current banner. Views made again by onCreateView drop the old
 * banner and list instead of reusing them.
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
import com.veldanex.calistenia.MiRutina.Dia3.adapter.StrengthAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation stops lint's NewApi warnings for this class. Row taps arrive through
 * StrengthAdapterListener, but only after onCreateView hands this fragment to the adapter.
 */
@SuppressLint("NewApi")
public class StrengthFragment  extends Fragment implements StrengthAdapter.StrengthAdapterListener {


    /**
     * Taken from pref inside onItemClick on each tap; no other method uses it.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set in onCreateView. onItemClick depends on it, so taps are only handled once a view has
     * been created.
     */
    private SharedPreferences pref;

    /**
     * The banner belonging to the latest view. onCreateView destroys the previous one before
     * replacing it.
     */
    private AdView adView;

    /**
     * Each onCreateView makes a new one, so a recreated view never holds two copies of an
     * exercise. Adapter positions index straight into this list.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    /**
     * Left package-private, unlike the fields above. It is recreated with the list in every
     * onCreateView.
     */
    StrengthAdapter mAdapter;


    /**
     * Builds one AdRequest and loads it into adView, which must already refer to the inflated
     * banner.
     */
    private void loadAds() {

        /** Load your Ad(s) start */

        /** Setting the AdView */
        final AdRequest request = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.loadAd(request);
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
     * Adds eighteen entries in display order, and all of them share R.string.bodyweight as their
     * second argument. The numeric suffix on each entry's four strings is not its list position:
     * position 0 carries "_4", position 3 carries "_13", and the last, position 17, carries
     * "_108". Code that maps a row to its strings must go through the Exercise at that position,
     * as onItemClick does, rather than rebuilding the suffix from the index.
     */
    private void loadExercises() {

        Exercise exercise;
        exercise = new Exercise(
                R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d,
                "D3_M1_reps_4", "D3_M1_series_4", "D3_M1_peso_4", "D3_M1_notas_4");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f,
                "D3_M1_reps_6", "D3_M1_series_6", "D3_M1_peso_6", "D3_M1_notas_6");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g,
                "D3_M1_reps_7", "D3_M1_series_7", "D3_M1_peso_7", "D3_M1_notas_7");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m,
                "D3_M1_reps_13", "D3_M1_series_13", "D3_M1_peso_13", "D3_M1_notas_13");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o,
                "D3_M1_reps_15", "D3_M1_series_15", "D3_M1_peso_15", "D3_M1_notas_15");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p,
                "D3_M1_reps_16", "D3_M1_series_16", "D3_M1_peso_16", "D3_M1_notas_16");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u,
                "D3_M1_reps_21", "D3_M1_series_21", "D3_M1_peso_21", "D3_M1_notas_21");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v,
                "D3_M1_reps_22", "D3_M1_series_22", "D3_M1_peso_22", "D3_M1_notas_22");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm,
                "D3_M1_reps_39", "D3_M1_series_39", "D3_M1_peso_39", "D3_M1_notas_39");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg,
                "D3_M1_reps_59", "D3_M1_series_59", "D3_M1_peso_59", "D3_M1_notas_59");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi,
                "D3_M1_reps_61", "D3_M1_series_61", "D3_M1_peso_61", "D3_M1_notas_61");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx,
                "D3_M1_reps_76", "D3_M1_series_76", "D3_M1_peso_76", "D3_M1_notas_76");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl,
                "D3_M1_reps_90", "D3_M1_series_90", "D3_M1_peso_90", "D3_M1_notas_90");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq,
                "D3_M1_reps_95", "D3_M1_series_95", "D3_M1_peso_95", "D3_M1_notas_95");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx,
                "D3_M1_reps_102", "D3_M1_series_102", "D3_M1_peso_102", "D3_M1_notas_102");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz,
                "D3_M1_reps_104", "D3_M1_series_104", "D3_M1_peso_104", "D3_M1_notas_104");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc,
                "D3_M1_reps_107", "D3_M1_series_107", "D3_M1_peso_107", "D3_M1_notas_107");
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd,
                "D3_M1_reps_108", "D3_M1_series_108", "D3_M1_peso_108", "D3_M1_notas_108");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Left unattached so the fragment framework can add the returned view to container.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Banner AdMob
        adView = v.findViewById(R.id.av_bottom_banner);
        // Placed right after adView is assigned, because loadAds calls methods on it straight
        // away.
        loadAds();


        // Opens the same private "spWords" file that onItemClick writes to, so both sides of the
        // handoff agree on the file name.
        pref = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Starting from an empty list on each view keeps loadExercises from appending to entries
        // an earlier view already added.
        exercises = new ArrayList<Exercise>();

        recyclerView = v.findViewById(R.id.recicladort);
        // Built with the very list object that loadExercises fills at the end of this method.
        mAdapter = new StrengthAdapter(getContext(),exercises);

        // Declares that the RecyclerView's own size does not change when the adapter's content
        // changes.
        recyclerView.setHasFixedSize(true);
        // From here on, taps in the adapter call back into onItemClick with the row position.
        mAdapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span, so the grid acts as a single vertical list.
        GridLayoutManager grid = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(mAdapter);
        // Fills the list only after the adapter is attached, working on the object passed to the
        // StrengthAdapter constructor.
        loadExercises();

        return v;
    }

    @Override
    public void onItemClick(View v, int position) {

        // The position follows the loadExercises order. Tapping the fourth row, position 3, picks
        // the entry built with "D3_M1_reps_13", not one ending in "_3" or "_4".
        Exercise exercise = exercises.get(position);
        int intWord = exercise.getWord();
        int intPos = exercise.getPos();
        int intImage = exercise.getImage();
        String strGif = exercise.getGif();
        int intDesc = exercise.getTexto();

        // Abre activity
        editor = pref.edit();
        // Every tap writes the same key names, so the file holds only the last exercise chosen;
        // nothing is stored per row here.
        editor.putInt("word", intWord);
        editor.putInt("pos", intPos);
        editor.putInt("image", intImage);
        editor.putString("gif", strGif);
        editor.putInt("texto", intDesc);

        String spReps = exercise.getReps();
        String spSeries = exercise.getSeries();
        String spPeso = exercise.getPeso();
        String spNotas = exercise.getNotas();

        // The four strings are written under generic keys, so WordActivity does not need to know
        // which fragment or row produced them.
        editor.putString("reps", spReps);
        editor.putString("series", spSeries);
        editor.putString("peso", spPeso);
        editor.putString("notas", spNotas);

        // commit finishes the write before returning, so the stored values are in place before
        // WordActivity is launched.
        editor.commit();
        // No extras are attached, so WordActivity learns which exercise was tapped only from the
        // preferences committed above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }



    @Override
    public void onResume() {
        super.onResume();
        // Skips the call when no banner has been assigned yet.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current banner while the fragment is not resumed; the null check guards the
        // same case as in onResume.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner of the final view. Any earlier banners were destroyed in
        // onCreateView when a new view replaced them.
        if (adView != null) {
            adView.destroy();
        }
    }


}
