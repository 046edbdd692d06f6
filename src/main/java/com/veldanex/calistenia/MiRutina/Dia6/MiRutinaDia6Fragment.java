/*
 * Shows a banner ad and a single-column list of 25 fixed exercises, and on a tap hands the chosen
 * exercise to WordActivity through shared preferences. onCreateView inflates the layout, starts
 * the ad load, opens the "spWords" preferences, makes a fresh list, wires an ExerciseAdapter with
 * this fragment as its click listener, and then fills the list. onExerciseClick looks up the
 * tapped entry by its adapter position, writes its fields under fixed keys, commits them, and
 * starts WordActivity with an Intent that carries no extras. The lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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
import com.veldanex.calistenia.MiRutina.Dia6.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for every member of the class, not for a single call.
 */
@SuppressLint("NewApi")
public class MiRutinaDia6Fragment extends Fragment implements ExerciseAdapter.ExerciseClickListener {

    /**
     * Package-private; rebuilt on every onCreateView over the list made there.
     */
    ExerciseAdapter adapter;
    /**
     * Positions passed to onExerciseClick index into this list, so its add order decides which
     * entry a tap opens.
     */
    private List<Exercise> exercises;
    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Assigned in onCreateView; onExerciseClick relies on it, which holds because clicks can only
     * come from a view created there.
     */
    private SharedPreferences prefs;
    /**
     * Kept as a field, but every click takes a new editor from prefs before writing.
     */
    private SharedPreferences.Editor prefsEditor;


    /**
     * Must run after adView has been looked up, otherwise both calls on it throw a
     * NullPointerException.
     */
    private void loadAd() {
        // The builder marks one device id as a test device before building the request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and both overrides have empty
        // bodies, so no ad event changes anything in the fragment.
        adView.setAdListener(new AdListener() {
            @Override public void a() { }
            @Override public void c() { }
        });
    }

    /**
     * Appends 25 entries in a fixed order; calling it twice on the same list would show every
     * exercise twice, which the fresh list in onCreateView prevents.
     */
    private void populateExercises() {

        // Each entry takes the same string id in the first and fifth arguments, the shared
        // R.string.bodyweight second, a drawable with the same name as that string id, a string
        // literal, and four strings of the form D6_M2_<field>_<n>, where n matches the variable's
        // suffix.
        Exercise exercise1 = new Exercise(
                R.string.a,
                R.string.bodyweight,
                R.drawable.a,
                "2jYkF-RYZjQ",
                R.string.a,
                "D6_M2_reps_1",
                "D6_M2_series_1",
                "D6_M2_peso_1",
                "D6_M2_notas_1");
        // List index and key suffix differ: exercise1 sits at index 0, exercise5 at 1 and
        // exercise14 at 2, so a tap at position 2 reads the entry whose strings end in _14.
        exercises.add(exercise1);
        Exercise exercise5 = new Exercise(
                R.string.e,
                R.string.bodyweight,
                R.drawable.e,
                "aAggnpPyR6E",
                R.string.e,
                "D6_M2_reps_5",
                "D6_M2_series_5",
                "D6_M2_peso_5",
                "D6_M2_notas_5");
        exercises.add(exercise5);
        // The suffixes skip numbers (1, 5, 14, 20, ...), so the highest suffix, 103, says nothing
        // about how many entries there are.
        Exercise exercise14 = new Exercise(
                R.string.n,
                R.string.bodyweight,
                R.drawable.n,
                "Z_Utl-lEEU4",
                R.string.n,
                "D6_M2_reps_14",
                "D6_M2_series_14",
                "D6_M2_peso_14",
                "D6_M2_notas_14");
        exercises.add(exercise14);
        Exercise exercise20 = new Exercise(
                R.string.t,
                R.string.bodyweight,
                R.drawable.t,
                "1f_PgOqN18E",
                R.string.t,
                "D6_M2_reps_20",
                "D6_M2_series_20",
                "D6_M2_peso_20",
                "D6_M2_notas_20");
        exercises.add(exercise20);
        Exercise exercise24 = new Exercise(
                R.string.x,
                R.string.bodyweight,
                R.drawable.x,
                "SiV05SFgmzM",
                R.string.x,
                "D6_M2_reps_24",
                "D6_M2_series_24",
                "D6_M2_peso_24",
                "D6_M2_notas_24");
        exercises.add(exercise24);
        Exercise exercise37 = new Exercise(
                R.string.zk,
                R.string.bodyweight,
                R.drawable.zk,
                "C_42Vk-APXQ",
                R.string.zk,
                "D6_M2_reps_37",
                "D6_M2_series_37",
                "D6_M2_peso_37",
                "D6_M2_notas_37");
        exercises.add(exercise37);
        Exercise exercise43 = new Exercise(
                R.string.zq,
                R.string.bodyweight,
                R.drawable.zq,
                "GFkxxmNh9Bo",
                R.string.zq,
                "D6_M2_reps_43",
                "D6_M2_series_43",
                "D6_M2_peso_43",
                "D6_M2_notas_43");
        exercises.add(exercise43);
        Exercise exercise44 = new Exercise(
                R.string.zr,
                R.string.bodyweight,
                R.drawable.zr,
                "LfyGMZh-Bz4",
                R.string.zr,
                "D6_M2_reps_44",
                "D6_M2_series_44",
                "D6_M2_peso_44",
                "D6_M2_notas_44");
        exercises.add(exercise44);
        Exercise exercise46 = new Exercise(
                R.string.zt,
                R.string.bodyweight,
                R.drawable.zt,
                "DiU9mZ8XzlE",
                R.string.zt,
                "D6_M2_reps_46",
                "D6_M2_series_46",
                "D6_M2_peso_46",
                "D6_M2_notas_46");
        exercises.add(exercise46);
        Exercise exercise48 = new Exercise(
                R.string.zv,
                R.string.bodyweight,
                R.drawable.zv,
                "UJpP-PPsPRw",
                R.string.zv,
                "D6_M2_reps_48",
                "D6_M2_series_48",
                "D6_M2_peso_48",
                "D6_M2_notas_48");
        exercises.add(exercise48);
        Exercise exercise49 = new Exercise(
                R.string.zw,
                R.string.bodyweight,
                R.drawable.zw,
                "-H0jvoX9D4U",
                R.string.zw,
                "D6_M2_reps_49",
                "D6_M2_series_49",
                "D6_M2_peso_49",
                "D6_M2_notas_49");
        exercises.add(exercise49);
        Exercise exercise52 = new Exercise(
                R.string.zz,
                R.string.bodyweight,
                R.drawable.zz,
                "g9Qfta0T_ag",
                R.string.zz,
                "D6_M2_reps_52",
                "D6_M2_series_52",
                "D6_M2_peso_52",
                "D6_M2_notas_52");
        exercises.add(exercise52);
        Exercise exercise65 = new Exercise(
                R.string.zzm,
                R.string.bodyweight,
                R.drawable.zzm,
                "AJiGRUwbVzI",
                R.string.zzm,
                "D6_M2_reps_65",
                "D6_M2_series_65",
                "D6_M2_peso_65",
                "D6_M2_notas_65");
        exercises.add(exercise65);
        Exercise exercise75 = new Exercise(
                R.string.zzw,
                R.string.bodyweight,
                R.drawable.zzw,
                "FycQmisPSMg",
                R.string.zzw,
                "D6_M2_reps_75",
                "D6_M2_series_75",
                "D6_M2_peso_75",
                "D6_M2_notas_75");
        exercises.add(exercise75);
        Exercise exercise78 = new Exercise(
                R.string.zzz,
                R.string.bodyweight,
                R.drawable.zzz,
                "JPqWaGKbqZ0",
                R.string.zzz,
                "D6_M2_reps_78",
                "D6_M2_series_78",
                "D6_M2_peso_78",
                "D6_M2_notas_78");
        exercises.add(exercise78);
        Exercise exercise79 = new Exercise(
                R.string.zzza,
                R.string.bodyweight,
                R.drawable.zzza,
                "HdfCdRc6hX0",
                R.string.zzza,
                "D6_M2_reps_79",
                "D6_M2_series_79",
                "D6_M2_peso_79",
                "D6_M2_notas_79");
        exercises.add(exercise79);
        Exercise exercise80 = new Exercise(
                R.string.zzzb,
                R.string.bodyweight,
                R.drawable.zzzb,
                "BsYgGxETwgs",
                R.string.zzzb,
                "D6_M2_reps_80",
                "D6_M2_series_80",
                "D6_M2_peso_80",
                "D6_M2_notas_80");
        exercises.add(exercise80);
        Exercise exercise81 = new Exercise(
                R.string.zzzc,
                R.string.bodyweight,
                R.drawable.zzzc,
                "ry3eLKizU3o",
                R.string.zzzc,
                "D6_M2_reps_81",
                "D6_M2_series_81",
                "D6_M2_peso_81",
                "D6_M2_notas_81");
        exercises.add(exercise81);
        Exercise exercise83 = new Exercise(
                R.string.zzze,
                R.string.bodyweight,
                R.drawable.zzze,
                "yUgvTpBHbL8",
                R.string.zzze,
                "D6_M2_reps_83",
                "D6_M2_series_83",
                "D6_M2_peso_83",
                "D6_M2_notas_83");
        exercises.add(exercise83);
        Exercise exercise87 = new Exercise(
                R.string.zzzi,
                R.string.bodyweight,
                R.drawable.zzzi,
                "cVdb8oUGKAw",
                R.string.zzzi,
                "D6_M2_reps_87",
                "D6_M2_series_87",
                "D6_M2_peso_87",
                "D6_M2_notas_87");
        exercises.add(exercise87);
        Exercise exercise89 = new Exercise(
                R.string.zzzk,
                R.string.bodyweight,
                R.drawable.zzzk,
                "fk9I3XkVxbE",
                R.string.zzzk,
                "D6_M2_reps_89",
                "D6_M2_series_89",
                "D6_M2_peso_89",
                "D6_M2_notas_89");
        exercises.add(exercise89);
        Exercise exercise91 = new Exercise(
                R.string.zzzm,
                R.string.bodyweight,
                R.drawable.zzzm,
                "yhVlSazXGuE",
                R.string.zzzm,
                "D6_M2_reps_91",
                "D6_M2_series_91",
                "D6_M2_peso_91",
                "D6_M2_notas_91");
        exercises.add(exercise91);
        Exercise exercise92 = new Exercise(
                R.string.zzzn,
                R.string.bodyweight,
                R.drawable.zzzn,
                "RAt5-4oJbk4",
                R.string.zzzn,
                "D6_M2_reps_92",
                "D6_M2_series_92",
                "D6_M2_peso_92",
                "D6_M2_notas_92");
        exercises.add(exercise92);
        Exercise exercise94 = new Exercise(
                R.string.zzzp,
                R.string.bodyweight,
                R.drawable.zzzp,
                "MjNHoibfrMo",
                R.string.zzzp,
                "D6_M2_reps_94",
                "D6_M2_series_94",
                "D6_M2_peso_94",
                "D6_M2_notas_94");
        exercises.add(exercise94);
        // Last entry, at index 24; any entry added here shows up below it in the single column.
        Exercise exercise103 = new Exercise(
                R.string.zzzy,
                R.string.bodyweight,
                R.drawable.zzzy,
                "aaw75gR02Qw",
                R.string.zzzy,
                "D6_M2_reps_103",
                "D6_M2_series_103",
                "D6_M2_peso_103",
                "D6_M2_notas_103");
        exercises.add(exercise103);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the container to the fragment framework,
        // which adds the returned view itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Finds the banner in the newly inflated view, so after the view is rebuilt adView points
        // at the newest banner.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached; MODE_PRIVATE keeps the "spWords" file private to the app, and every reader of
        // the keys written on click must open this same name.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Each call to onCreateView starts a fresh list, so repeated view creation does not append
        // duplicate entries.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter gets the list while it is still empty; populateExercises fills it a few
        // lines later, before the view is returned.
        adapter = new ExerciseAdapter(getContext(), exercises);
        // Tells RecyclerView that its own size does not depend on how many items the adapter
        // holds.
        recyclerView.setHasFixedSize(true);
        // Registering this fragment is what routes taps to onExerciseClick; without it, taps on
        // items start nothing.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays items out in one column, like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter but before the view is returned, so the list is complete by the
        // time the fragment first lays out.
        populateExercises();

        return view;
    }

    @Override
    public void onExerciseClick(View view, int position) {

        // position has to lie in 0..24, the indices of the 25 entries; any other value makes
        // List.get throw IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The keys below are fixed names shared with the screen started afterwards; renaming one
        // here breaks that handoff unless the reader is changed too.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // These four values are copied under the plain keys "reps", "series", "peso" and "notas",
        // so each tap overwrites whatever the previous tap stored under them.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);
        // commit writes synchronously and its boolean result is ignored; since it finishes before
        // startActivity, all nine values are stored by the time WordActivity is launched.
        prefsEditor.commit();

        // The Intent carries no extras, so the preferences written above are the only data passed
        // to WordActivity.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * adView is assigned only in onCreateView, so it is null until that has run; the check guards calls
     * made before then.
     */
    @Override public void onResume() {
        super.onResume();
        if (adView != null) { adView.resume(); }
    }

    /**
     * Pairs with onResume: the banner is paused whenever the fragment pauses and resumed when it
     * comes back.
     */
    @Override public void onPause() {
        super.onPause();
        if (adView != null) { adView.pause(); }
    }

    /**
     * Same null guard; adView stays null if onCreateView never ran.
     */
    @Override public void onDestroy() {
        // Runs at fragment destruction rather than when the view is destroyed, so it reaches only
        // the banner that adView points to at that time.
        super.onDestroy();
        if (adView != null) { adView.destroy(); }
    }
}
