/*
 * Shows one page of exercises as a single-column RecyclerView with an ad banner, and hands the
 * chosen exercise to WordActivity through shared preferences. onCreateView builds a fresh exercise
 * list, gives it to ExerciseAdapter with this fragment as click listener, and has loadExercises
 * fill it in a fixed order. A click copies that exercise's fields into the "spWords" preferences,
 * overwriting the previous choice, and then starts WordActivity. The banner is loaded with each
 * new view and is paused, resumed and destroyed with the fragment.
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
import com.veldanex.calistenia.MiRutina.Dia1.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ExerciseAdapter.ItemClickListener lets the adapter report taps back to onItemClick
 * as list positions.
 */
@SuppressLint("NewApi")
public class ExerciseListFragment extends Fragment implements ExerciseAdapter.ItemClickListener {

    /**
     * Kept between view creations, so onCreateView can destroy the previous banner and the
     * lifecycle methods can reach the current one.
     */
    private AdView adView;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private RecyclerView recyclerView;
    ExerciseAdapter adapter;
    /**
     * This is the same list the adapter was given. onItemClick indexes it with adapter positions,
     * so both must hold the items in the same order.
     */
    private List<Exercise> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // The private "spWords" file is the channel to the screen started on click; here only
        // onItemClick writes to it.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is made on every view creation, so rebuilding the view does not append the
        // exercises a second time.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter(getContext(), exercises);

        // Fixed size tells the RecyclerView that its own size does not depend on the adapter
        // contents, so item changes need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);

        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out in one column, like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // The list is filled after the adapter is attached, in the order the rows are shown.
        loadExercises();

        return view;
    }

    private void loadAd() {
        // The builder registers one test device id so that device is served test ads; other
        // devices get ordinary requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();

        adView.loadAd(adRequest);

        // Both overrides are empty, so no ad event changes this fragment's state.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {}

            @Override
            public void c() {}
        });
    }

    /**
     * Appends eighteen exercises; their order is their row order and their click position. Each
     * passes the same string resource as its first and fifth argument and the shared bodyweight
     * string as its second. Each also passes four key names of the form "D1_M1_" + field + "_" +
     * number, where the number matches the variable name, so Exercise13 gives "D1_M1_reps_13".
     */
    private void loadExercises() {

        Exercise Exercise4 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d,"CkgKkhfSQpQ",R.string.d,
                "D1_M1_reps_4", "D1_M1_series_4", "D1_M1_peso_4", "D1_M1_notas_4");
        exercises.add(Exercise4);

        Exercise Exercise6 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f,"_l3ySVKYVJ8",R.string.f,
                "D1_M1_reps_6", "D1_M1_series_6", "D1_M1_peso_6", "D1_M1_notas_6");
        exercises.add(Exercise6);

        Exercise Exercise7 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g,"9g0adgHw_cw",R.string.g,
                "D1_M1_reps_7", "D1_M1_series_7", "D1_M1_peso_7", "D1_M1_notas_7");
        exercises.add(Exercise7);

        Exercise Exercise13 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m,"EYwWCgM198U",R.string.m,
                "D1_M1_reps_13", "D1_M1_series_13", "D1_M1_peso_13", "D1_M1_notas_13");
        exercises.add(Exercise13);

        Exercise Exercise15 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o,"es3zEWoyM3Q",R.string.o,
                "D1_M1_reps_15", "D1_M1_series_15", "D1_M1_peso_15", "D1_M1_notas_15");
        exercises.add(Exercise15);

        Exercise Exercise16 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p,"hLSbcZfn_6A",R.string.p,
                "D1_M1_reps_16", "D1_M1_series_16", "D1_M1_peso_16", "D1_M1_notas_16");
        exercises.add(Exercise16);

        Exercise Exercise21 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u,"t9TocAxv-Qk",R.string.u,
                "D1_M1_reps_21", "D1_M1_series_21", "D1_M1_peso_21", "D1_M1_notas_21");
        exercises.add(Exercise21);

        Exercise Exercise22 = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v,"LHzUsNM7j38",R.string.v,
                "D1_M1_reps_22", "D1_M1_series_22", "D1_M1_peso_22", "D1_M1_notas_22");
        exercises.add(Exercise22);

        Exercise Exercise39 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm,"Z0bRiVhnO8Q",R.string.zm,
                "D1_M1_reps_39", "D1_M1_series_39", "D1_M1_peso_39", "D1_M1_notas_39");
        exercises.add(Exercise39);

        Exercise Exercise59 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg,"iUAukdE0QQ4",R.string.zzg,
                "D1_M1_reps_59", "D1_M1_series_59", "D1_M1_peso_59", "D1_M1_notas_59");
        exercises.add(Exercise59);

        Exercise Exercise61 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi,"dalRUvXzZ6o",R.string.zzi,
                "D1_M1_reps_61", "D1_M1_series_61", "D1_M1_peso_61", "D1_M1_notas_61");
        exercises.add(Exercise61);

        Exercise Exercise76 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx,"HrHSnqNFDf0",R.string.zzx,
                "D1_M1_reps_76", "D1_M1_series_76", "D1_M1_peso_76", "D1_M1_notas_76");
        exercises.add(Exercise76);

        Exercise Exercise90 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl,"oiIoXedx1qk",R.string.zzzl,
                "D1_M1_reps_90", "D1_M1_series_90", "D1_M1_peso_90", "D1_M1_notas_90");
        exercises.add(Exercise90);

        Exercise Exercise95 = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq,"JiHkxqbhNuw",R.string.zzzq,
                "D1_M1_reps_95", "D1_M1_series_95", "D1_M1_peso_95", "D1_M1_notas_95");
        exercises.add(Exercise95);

        Exercise Exercise102 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx,"_OfATHfKt1c",R.string.zzzx,
                "D1_M1_reps_102", "D1_M1_series_102", "D1_M1_peso_102", "D1_M1_notas_102");
        exercises.add(Exercise102);

        Exercise Exercise104 = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz,"H4kWo6MbFV8",R.string.zzzz,
                "D1_M1_reps_104", "D1_M1_series_104", "D1_M1_peso_104", "D1_M1_notas_104");
        exercises.add(Exercise104);

        Exercise Exercise107 = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc,"tMJsYBjcEYI",R.string.zzzzc,
                "D1_M1_reps_107", "D1_M1_series_107", "D1_M1_peso_107", "D1_M1_notas_107");
        exercises.add(Exercise107);

        Exercise Exercise108 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd,"wrQPrvnuOZU",R.string.zzzzd,
                "D1_M1_reps_108", "D1_M1_series_108", "D1_M1_peso_108", "D1_M1_notas_108");
        exercises.add(Exercise108);

    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and is used directly as an index into exercises; a
        // position outside the list throws.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // A new editor is made per click, and every key below is overwritten, so the preferences
        // only ever hold the last tapped exercise.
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
        // These four values are the key names built in loadExercises, e.g. "D1_M1_reps_4" for the
        // first row, not numbers of reps or weights.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before WordActivity is started and
        // it finds this exercise rather than the previous one.
        editor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is null until the first onCreateView, so these checks keep the callbacks from
        // failing before a view exists.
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
        // This destroys only the latest banner; earlier ones were already destroyed in
        // onCreateView when the view was rebuilt.
        if (adView != null) {
            adView.destroy();
        }
    }
}
