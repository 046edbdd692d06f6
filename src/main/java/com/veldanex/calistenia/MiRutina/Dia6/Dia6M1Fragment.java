/*
 * Shows eighteen day 6 exercises, each built with R.string.bodyweight as its second argument, in a
 * one-column RecyclerView with a banner ad, and opens WordActivity for the tapped entry. On each
 * view creation the previous banner is destroyed and a new one is loaded. A fresh list is then
 * handed to a Dia6M1Adapter that reports clicks back to this fragment, and loadExercises fills it.
 * onItemClick copies the chosen Exercise's values into the "spWords" preferences under fixed keys,
 * commits, and starts WordActivity. View creation, the click handler and the lifecycle callbacks
 * share the list, preferences and banner fields, so clicks rely on onCreateView having run.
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
import com.veldanex.calistenia.MiRutina.Dia6.routine.Dia6M1Adapter;
import com.veldanex.calistenia.MiRutina.Dia6.routine.Dia6M1Adapter.Dia6M1ItemClickListener;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia6M1Fragment extends Fragment implements Dia6M1ItemClickListener {
    /**
     * Rebuilt on each onCreateView around the new list, with this fragment as its click listener.
     */
    Dia6M1Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backing list whose index is the adapter position; it is null before the first onCreateView
     * and swapped for a new list on every rebuild.
     */
    private List<Exercise> exercises;

    /**
     * Opened in onCreateView from the host activity; it must be set before any click, since
     * onItemClick calls edit() on it.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Holds the current view's banner across view rebuilds so that the old one can be destroyed.
     */
    private AdView adView;


    /**
     * Depends on adView being assigned from the freshly inflated layout first; a null adView would
     * throw on loadAd.
     */
    private void loadAd() {
        // The id given to addTestDevice marks that device as a test device, so it receives test
        // ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("90F7571BD35A8779DEA586669D495918")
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
    /**
     * Insertion order sets the click positions. Position 0 is the entry whose keys end in _4, and
     * position 17 is the one ending in _108. The key numbers skip values, so they cannot be worked
     * out from the position.
     */
    private void loadExercises() {
        // Lista de Ejercicios

        Exercise exercise4 = new Exercise(R.string.d,
                R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ",
                R.string.d, "D6_M1_reps_4",
                "D6_M1_series_4", "D6_M1_peso_4", "D6_M1_notas_4");
        // For each entry, the four D6_M1_ strings share one number, and that number matches the
        // local variable name, not the list position.
        exercises.add(exercise4);


        Exercise exercise6 = new Exercise(R.string.f,
                R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8",
                R.string.f, "D6_M1_reps_6",
                "D6_M1_series_6", "D6_M1_peso_6", "D6_M1_notas_6");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.g,
                R.string.bodyweight, R.drawable.g, "9g0adgHw_cw",
                R.string.g, "D6_M1_reps_7",
                "D6_M1_series_7", "D6_M1_peso_7", "D6_M1_notas_7");
        exercises.add(exercise7);


        Exercise exercise13 = new Exercise(R.string.m,
                R.string.bodyweight, R.drawable.m, "EYwWCgM198U",
                R.string.m, "D6_M1_reps_13",
                "D6_M1_series_13", "D6_M1_peso_13", "D6_M1_notas_13");
        // Becomes position 3, so a click there stores the strings ending in _13.
        exercises.add(exercise13);


        Exercise exercise15 = new Exercise(R.string.o,
                R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q",
                R.string.o, "D6_M1_reps_15",
                "D6_M1_series_15", "D6_M1_peso_15", "D6_M1_notas_15");
        exercises.add(exercise15);

        Exercise exercise16 = new Exercise(R.string.p,
                R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A",
                R.string.p, "D6_M1_reps_16",
                "D6_M1_series_16", "D6_M1_peso_16", "D6_M1_notas_16");
        exercises.add(exercise16);

        Exercise exercise21 = new Exercise(R.string.u,
                R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk",
                R.string.u, "D6_M1_reps_21",
                "D6_M1_series_21", "D6_M1_peso_21", "D6_M1_notas_21");
        exercises.add(exercise21);

        Exercise exercise22 = new Exercise(R.string.v,
                R.string.bodyweight, R.drawable.v, "LHzUsNM7j38",
                R.string.v, "D6_M1_reps_22",
                "D6_M1_series_22", "D6_M1_peso_22", "D6_M1_notas_22");
        exercises.add(exercise22);

        Exercise exercise39 = new Exercise(R.string.zm,
                R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q",
                R.string.zm, "D6_M1_reps_39",
                "D6_M1_series_39", "D6_M1_peso_39", "D6_M1_notas_39");
        // Becomes position 8, the entry whose strings end in _39.
        exercises.add(exercise39);

        Exercise exercise59 = new Exercise(R.string.zzg,
                R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4",
                R.string.zzg, "D6_M1_reps_59",
                "D6_M1_series_59", "D6_M1_peso_59", "D6_M1_notas_59");
        exercises.add(exercise59);

        Exercise exercise61 = new Exercise(R.string.zzi,
                R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o",
                R.string.zzi, "D6_M1_reps_61",
                "D6_M1_series_61", "D6_M1_peso_61", "D6_M1_notas_61");
        exercises.add(exercise61);

        Exercise exercise76 = new Exercise(R.string.zzx,
                R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0",
                R.string.zzx, "D6_M1_reps_76",
                "D6_M1_series_76", "D6_M1_peso_76", "D6_M1_notas_76");
        exercises.add(exercise76);

        Exercise exercise90 = new Exercise(R.string.zzzl,
                R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk",
                R.string.zzzl, "D6_M1_reps_90",
                "D6_M1_series_90", "D6_M1_peso_90", "D6_M1_notas_90");
        exercises.add(exercise90);

        Exercise exercise95 = new Exercise(R.string.zzzq,
                R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw",
                R.string.zzzq, "D6_M1_reps_95",
                "D6_M1_series_95", "D6_M1_peso_95", "D6_M1_notas_95");
        // Position 13 in the list, carrying the _95 strings.
        exercises.add(exercise95);

        Exercise exercise102 = new Exercise(R.string.zzzx,
                R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c",
                R.string.zzzx, "D6_M1_reps_102",
                "D6_M1_series_102", "D6_M1_peso_102", "D6_M1_notas_102");
        exercises.add(exercise102);

        Exercise exercise104 = new Exercise(R.string.zzzz,
                R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8",
                R.string.zzzz, "D6_M1_reps_104",
                "D6_M1_series_104", "D6_M1_peso_104", "D6_M1_notas_104");
        exercises.add(exercise104);

        Exercise exercise107 = new Exercise(R.string.zzzzc,
                R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI",
                R.string.zzzzc, "D6_M1_reps_107",
                "D6_M1_series_107", "D6_M1_peso_107", "D6_M1_notas_107");
        exercises.add(exercise107);

        Exercise exercise108 = new Exercise(R.string.zzzzd,
                R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU",
                R.string.zzzzd, "D6_M1_reps_108",
                "D6_M1_series_108", "D6_M1_peso_108", "D6_M1_notas_108");
        // Last add; an entry appended after it would take position 18 without moving any earlier
        // one.
        exercises.add(exercise108);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Safe to dereference getActivity() here only because onCreateView is called while the
        // fragment is attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on every rebuild keeps the count at eighteen instead of growing with each
        // pass.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new Dia6M1Adapter(getContext(), exercises);
        // Declares that adapter changes never resize the RecyclerView, letting it skip relayout of
        // its parent.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1, so each row holds one exercise.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after the list exists and the adapter is set, and before the view is returned to
        // the pager.
        loadExercises();

        return view;

    }

    @Override
    public void onItemClick(View v, int position) {
        // Valid positions run from 0 to 17; anything else throws IndexOutOfBoundsException.
        Exercise item = exercises.get(position);

        int word = item.getWord();

        int pos = item.getPos();

        int image = item.getImage();

        String gif = item.getGif();

        int texto = item.getTexto();


        // instancia el editor para persistir los datos
        editor = prefs.edit();

        // poner una variable al editor
        editor.putInt("word", word);
        // Keys are fixed, so each click overwrites the values stored by the previous one instead
        // of adding new entries.
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = item.getReps();

        String series = item.getSeries();
        String peso = item.getPeso();
        String notas = item.getNotas();

        // poner una variable al editor
        editor.putString("reps", reps);
        // The four strings read above are stored under generic keys, so the same preference names
        // serve every exercise.
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // Synchronous commit, so the nine values are written before the activity launch below.
        editor.commit();


        // No extras are attached; the selection reaches the next screen only through the committed
        // preferences.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner from the most recent view; earlier banners were already released in
        // onCreateView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
