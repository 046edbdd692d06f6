/*
 * Builds a one-column list of 21 fixed Exercise entries for a routine screen, with a banner ad at
 * the bottom. onCreateView inflates the layout, binds the banner and starts its load, opens the
 * "spWords" preferences, attaches an ExerciseAdapter3 to the RecyclerView and then fills the list
 * the adapter was given. A tap reaches onItemClick through the adapter's listener; it copies the
 * tapped exercise's fields into "spWords" under fixed keys and opens WordActivity, so the data
 * travels through shared preferences and not through Intent extras. The onResume, onPause and
 * onDestroy overrides pass the fragment lifecycle on to the banner.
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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia5.adapter.ExerciseAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi check for every member of the class, so calls above the minimum SDK are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class RoutineDay5Fragment extends Fragment implements ExerciseAdapter3.OnItemClickListener {

    /**
     * Opened in onCreateView and used in onItemClick, so a click can only be handled after a view
     * has been created.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned to a fresh editor on every click; it carries no state from one click to the next.
     */
    private SharedPreferences.Editor editor;
    private RecyclerView recyclerView;
    ExerciseAdapter3 adapter;
    /**
     * Replaced by a new list on each onCreateView. onItemClick indexes it by adapter position, so
     * its order is the order in which loadExercises adds entries.
     */
    private List<Exercise> exercises;
    /**
     * Null until the first onCreateView, which is why each lifecycle override checks it before
     * use.
     */
    private AdView adView;

    private void loadAd() {

        // The builder marks one device id as a test device; other devices send an ordinary
        // request.
        AdRequest authRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(authRequest);
        // Both overridden callbacks have empty bodies, so this listener starts no work in this
        // class.
        adView.setAdListener(new AdListener() {

            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is still null if no view was ever created; the guard keeps resume from throwing
        // in that case.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pausing the banner stops its ad activity while the fragment is out of the foreground.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner of the most recent view. Banners of earlier views were already
        // destroyed in onCreateView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = root.findViewById(R.id.av_bottom_banner);
        // Must follow the assignment above, because loadAd uses adView without a null check.
        loadAd();

        // Taken from the hosting activity, so the fragment must be attached when its view is
        // created. onItemClick writes into this same file just before it starts WordActivity.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation keeps entries from doubling when the view is recreated,
        // since loadExercises only appends.
        exercises = new ArrayList<>();

        recyclerView = root.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty. loadExercises fills that same
        // list object after setAdapter, and no notify call follows.
        adapter = new ExerciseAdapter3(getContext(), exercises);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so it can
        // skip re-laying out itself when items change.
        recyclerView.setHasFixedSize(true);
        // Registers this fragment, so a tap reaches onItemClick with the tapped row's position.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();
        return root;
    }


    private void loadExercises() {
        // Each entry has the same shape: one name used for both the R.string and the R.drawable
        // id, that string id repeated as the fifth argument, R.string.bodyweight as the second,
        // and four closing strings made of D5_M5_ plus reps, series, peso or notas and one number
        // shared by all four. For this entry the number is 2.
        Exercise exercise1 = new Exercise(
                R.string.b,
                R.string.bodyweight,
                R.drawable.b,
                "C_VtOYc6j5c",
                R.string.b,
                "D5_M5_reps_2",
                "D5_M5_series_2",
                "D5_M5_peso_2",
                "D5_M5_notas_2"
        );
        // Entries are added in display order, so this one is index 0, the entry onItemClick reads
        // for position 0.
        exercises.add(exercise1);

        Exercise exercise2 = new Exercise(
                R.string.i,
                R.string.bodyweight,
                R.drawable.i,
                "52r_Ul5k03g",
                R.string.i,
                "D5_M5_reps_9",
                "D5_M5_series_9",
                "D5_M5_peso_9",
                "D5_M5_notas_9"
        );
        exercises.add(exercise2);

        Exercise exercise3 = new Exercise(
                R.string.j,
                R.string.bodyweight,
                R.drawable.j,
                "Pe4kuDbVfYE",
                R.string.j,
                "D5_M5_reps_10",
                "D5_M5_series_10",
                "D5_M5_peso_10",
                "D5_M5_notas_10"
        );
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(
                R.string.k,
                R.string.bodyweight,
                R.drawable.k,
                "TU8QYVW0gDU",
                R.string.k,
                "D5_M5_reps_11",
                "D5_M5_series_11",
                "D5_M5_peso_11",
                "D5_M5_notas_11"
        );
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(
                R.string.l,
                R.string.bodyweight,
                R.drawable.l,
                "hcnnAOZekB0",
                R.string.l,
                "D5_M5_reps_12",
                "D5_M5_series_12",
                "D5_M5_peso_12",
                "D5_M5_notas_12"
        );
        exercises.add(exercise5);

        Exercise exercise6 = new Exercise(
                R.string.q,
                R.string.bodyweight,
                R.drawable.q,
                "om09kGWJm8w",
                R.string.q,
                "D5_M5_reps_17",
                "D5_M5_series_17",
                "D5_M5_peso_17",
                "D5_M5_notas_17"
        );
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(
                R.string.za,
                R.string.bodyweight,
                R.drawable.za,
                "JRh6_4rq-b8",
                R.string.za,
                "D5_M5_reps_27",
                "D5_M5_series_27",
                "D5_M5_peso_27",
                "D5_M5_notas_27"
        );
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(
                R.string.zb,
                R.string.bodyweight,
                R.drawable.zb,
                "1J4hRICVjRo",
                R.string.zb,
                "D5_M5_reps_28",
                "D5_M5_series_28",
                "D5_M5_peso_28",
                "D5_M5_notas_28"
        );
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(
                R.string.ze,
                R.string.bodyweight,
                R.drawable.ze,
                "qDcniqddTeE",
                R.string.ze,
                "D5_M5_reps_31",
                "D5_M5_series_31",
                "D5_M5_peso_31",
                "D5_M5_notas_31"
        );
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(
                R.string.zza,
                R.string.bodyweight,
                R.drawable.zza,
                "XXm15GW1xaA",
                R.string.zza,
                "D5_M5_reps_53",
                "D5_M5_series_53",
                "D5_M5_peso_53",
                "D5_M5_notas_53"
        );
        // The numeric suffixes rise from entry to entry but skip values (2, 9, 10, 11, 12, 17,
        // ...), so a suffix is not the list index. For example, this tenth entry sits at index 9
        // and uses 53.
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(
                R.string.zzc,
                R.string.bodyweight,
                R.drawable.zzc,
                "Lm44SFUFcag",
                R.string.zzc,
                "D5_M5_reps_55",
                "D5_M5_series_55",
                "D5_M5_peso_55",
                "D5_M5_notas_55"
        );
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(
                R.string.zze,
                R.string.bodyweight,
                R.drawable.zze,
                "hCuXYrTOMxI",
                R.string.zze,
                "D5_M5_reps_57",
                "D5_M5_series_57",
                "D5_M5_peso_57",
                "D5_M5_notas_57"
        );
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(
                R.string.zzq,
                R.string.bodyweight,
                R.drawable.zzq,
                "H-xiLTAsGeU",
                R.string.zzq,
                "D5_M5_reps_69",
                "D5_M5_series_69",
                "D5_M5_peso_69",
                "D5_M5_notas_69"
        );
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(
                R.string.zzt,
                R.string.bodyweight,
                R.drawable.zzt,
                "3pfvNvF_YoA",
                R.string.zzt,
                "D5_M5_reps_72",
                "D5_M5_series_72",
                "D5_M5_peso_72",
                "D5_M5_notas_72"
        );
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(
                R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                "D5_M5_reps_73",
                "D5_M5_series_73",
                "D5_M5_peso_73",
                "D5_M5_notas_73"
        );
        exercises.add(exercise15);

        Exercise exercise16 = new Exercise(
                R.string.zzzd,
                R.string.bodyweight,
                R.drawable.zzzd,
                "gF0rrpMH-Jo",
                R.string.zzzd,
                "D5_M5_reps_82",
                "D5_M5_series_82",
                "D5_M5_peso_82",
                "D5_M5_notas_82"
        );
        exercises.add(exercise16);

        Exercise exercise17 = new Exercise(
                R.string.zzzf,
                R.string.bodyweight,
                R.drawable.zzzf,
                "c4DAnQ6DtF8",
                R.string.zzzf,
                "D5_M5_reps_84",
                "D5_M5_series_84",
                "D5_M5_peso_84",
                "D5_M5_notas_84"
        );
        exercises.add(exercise17);

        Exercise exercise18 = new Exercise(
                R.string.zzzl,
                R.string.bodyweight,
                R.drawable.zzzl,
                "oiIoXedx1qk",
                R.string.zzzl,
                "D5_M5_reps_90",
                "D5_M5_series_90",
                "D5_M5_peso_90",
                "D5_M5_notas_90"
        );
        exercises.add(exercise18);

        Exercise exercise19 = new Exercise(
                R.string.zzzo,
                R.string.bodyweight,
                R.drawable.zzzo,
                "bdm6TeNzHPk",
                R.string.zzzo,
                "D5_M5_reps_93",
                "D5_M5_series_93",
                "D5_M5_peso_93",
                "D5_M5_notas_93"
        );
        exercises.add(exercise19);

        Exercise exercise20 = new Exercise(
                R.string.zzzt,
                R.string.bodyweight,
                R.drawable.zzzt,
                "zUdXcDD1kEc",
                R.string.zzzt,
                "D5_M5_reps_98",
                "D5_M5_series_98",
                "D5_M5_peso_98",
                "D5_M5_notas_98"
        );
        exercises.add(exercise20);

        Exercise exercise21 = new Exercise(
                R.string.zzzze,
                R.string.bodyweight,
                R.drawable.zzzze,
                "qbZIilGUy7M",
                R.string.zzzze,
                "D5_M5_reps_109",
                "D5_M5_series_109",
                "D5_M5_peso_109",
                "D5_M5_notas_109"
        );
        // This is the last of the 21 entries, so valid click positions run from 0 to 20.
        exercises.add(exercise21);
    }

    @Override
    public void onItemClick(View v, int position) {
        // position comes from the adapter and indexes the list directly. A value outside 0 to 20
        // makes ArrayList.get throw IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int pos = exercise.getPos();
        int word = exercise.getWord();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every click overwrites the same nine keys, so spWords keeps only the values of the most
        // recently tapped exercise.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String repsEx = exercise.getReps();
        String seriesEx = exercise.getSeries();
        String pesoEx = exercise.getPeso();
        String notasEx = exercise.getNotas();
        editor.putString("reps", repsEx);
        editor.putString("series", seriesEx);
        editor.putString("peso", pesoEx);
        editor.putString("notas", notasEx);
        // commit writes synchronously and returns after the values are persisted, so the write is
        // finished before WordActivity is started on the next line.
        editor.commit();

        // No extras are attached; the exercise data reaches the new activity only through the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }
}
