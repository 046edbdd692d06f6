/*
 * Shows a single-column list of fifteen fixed exercises together with a banner ad, and opens
 * WordActivity for whichever exercise is tapped. onCreateView inflates the layout, starts the
 * banner, and builds an empty list shared with Dia7Adapter. It then fills that list through
 * loadExercises. Taps arrive in onItemClick with an adapter position, which indexes that same
 * list, and the chosen exercise's fields are written to the "spWords" preferences before the
 * activity starts. The lifecycle overrides forward resume, pause and destroy to the banner held in
 * mAdView.
 */
package com.veldanex.calistenia.MiRutina.Dia7;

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
import com.veldanex.calistenia.MiRutina.Dia7.adapter.Dia7Adapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia7Fragment extends Fragment implements Dia7Adapter.OnItemClickListener {
    /**
     * Banner of the most recently created view; onCreateView destroys the previous one before
     * replacing it, and the lifecycle methods act on whichever is current.
     */
    private AdView mAdView;
    Dia7Adapter adapter;
    /**
     * Rebuilt in each onCreateView; adapter positions index into it, so its order is the order of
     * the adds in loadExercises.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Relies on mAdView having been found in the inflated layout first, which onCreateView does
     * just before calling this.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);
        // Both listener callbacks are empty, so ad load events trigger nothing in this fragment.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void a() {

            }

            @Override
            public void c() {

            }

        });
    }

    /**
     * Appends fifteen exercises in display order and never clears, so the list must be new and
     * non-null first, as onCreateView arranges. Each entry reuses one resource name for its first,
     * third and fifth arguments. It also gets four key strings sharing one suffix number, for
     * example "D7_M7_reps_4" through "D7_M7_notas_4" for the first entry.
     */
    private void loadExercises() {
        Exercise campeon = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D7_M7_reps_4", "D7_M7_series_4", "D7_M7_peso_4", "D7_M7_notas_4");
        exercises.add(campeon);
        Exercise flexionarcos = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D7_M7_reps_15", "D7_M7_series_15", "D7_M7_peso_15", "D7_M7_notas_15");
        exercises.add(flexionarcos);
        Exercise maniquisflex = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D7_M7_reps_18", "D7_M7_series_18", "D7_M7_peso_18", "D7_M7_notas_18");
        exercises.add(maniquisflex);
        Exercise impulsiones = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D7_M7_reps_19", "D7_M7_series_19", "D7_M7_peso_19", "D7_M7_notas_19");
        exercises.add(impulsiones);
        Exercise fondos = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D7_M7_reps_21", "D7_M7_series_21", "D7_M7_peso_21", "D7_M7_notas_21");
        exercises.add(fondos);
        Exercise fondosdiamant = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D7_M7_reps_22", "D7_M7_series_22", "D7_M7_peso_22", "D7_M7_notas_22");
        exercises.add(fondosdiamant);

        Exercise pajaro = new Exercise(R.string.zc,R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc,"D7_M7_reps_29","D7_M7_series_29","D7_M7_peso_29","D7_M7_notas_29");
        exercises.add(pajaro);
        Exercise flexiondeespalda = new Exercise(R.string.zd,R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd,"D7_M7_reps_30","D7_M7_series_30","D7_M7_peso_30","D7_M7_notas_30");
        exercises.add(flexiondeespalda);
        Exercise corredor = new Exercise(R.string.zp,R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp,"D7_M7_reps_42","D7_M7_series_42","D7_M7_peso_42","D7_M7_notas_42");
        exercises.add(corredor);
        Exercise skipalto = new Exercise(R.string.zx,R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx,"D7_M7_reps_50","D7_M7_series_50","D7_M7_peso_50","D7_M7_notas_50");
        exercises.add(skipalto);
        Exercise talonesgluteos = new Exercise(R.string.zy,R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy,"D7_M7_reps_51","D7_M7_series_51","D7_M7_peso_51","D7_M7_notas_51");
        exercises.add(talonesgluteos);
        Exercise jumpingjacks = new Exercise(R.string.zz,R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz,"D7_M7_reps_52","D7_M7_series_52","D7_M7_peso_52","D7_M7_notas_52");
        exercises.add(jumpingjacks);
        Exercise pushpress = new Exercise(R.string.zzh,R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh,"D7_M7_reps_60","D7_M7_series_60","D7_M7_peso_60","D7_M7_notas_60");
        exercises.add(pushpress);
        Exercise burpees = new Exercise(R.string.zzi,R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi,"D7_M7_reps_61","D7_M7_series_61","D7_M7_peso_61","D7_M7_notas_61");
        exercises.add(burpees);
        Exercise abdominalescobra = new Exercise(R.string.zzzk,R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk,"D7_M7_reps_89","D7_M7_series_89","D7_M7_peso_89","D7_M7_notas_89");
        exercises.add(abdominalescobra);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = layout.findViewById(R.id.av_bottom_banner);
        loadBannerAd();
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every view creation keeps a recreated view from showing each exercise
        // twice, since loadExercises only appends.
        exercises = new ArrayList<>();
        recyclerView = layout.findViewById(R.id.recicladort);
        adapter = new Dia7Adapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts exactly one item in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Must come after the list is created, because loadExercises adds to exercises and would
        // fail on null.
        loadExercises();
        return layout;
    }

    @Override
    public void onItemClick(View view, int posicion) {
        // posicion is used directly as an index, so it must lie between 0 and exercises.size() -
        // 1. For example, tapping the third row gives posicion 2, which selects the third exercise
        // added, the one built from R.string.r.
        Exercise exercise = exercises.get(posicion);
        int palabra = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The selected exercise is handed to WordActivity through shared preferences
        editor = prefs.edit();
        editor.putInt("word", palabra);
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

        // commit writes synchronously, so every value is stored before startActivity runs. Each
        // tap overwrites the same keys, leaving only the latest selection in the file.
        editor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // mAdView is assigned only in onCreateView, so the check covers a fragment whose view was
        // never created.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();


        // Same null guard as onResume; pausing keeps the banner from working while the fragment is
        // not in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases only the current banner; banners of earlier views were already destroyed when
        // onCreateView replaced them.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
