/*
 * Builds a one-column RecyclerView of 21 hard-coded Exercise entries and loads a banner ad into
 * the inflated layout. When a row is tapped, the fragment writes that entry's fields to the
 * "spWords" preferences and then starts WordActivity. onCreateView sets the shared state: the
 * banner, the preferences handle and the exercises list. onItemClick relies on all three, so it
 * only works after a view has been created. The resume, pause and destroy callbacks pass the
 * fragment's lifecycle on to whichever banner is current.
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
import com.veldanex.calistenia.MiRutina.Dia2.adapter.RoutineAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is turned off for the whole class, so calls above the minimum API level are
 * not flagged here.
 */
@SuppressLint("NewApi")
public class RoutineDayFragment extends Fragment implements RoutineAdapter.ItemClickListener {

    /**
     * The same list object goes to the adapter, and onItemClick indexes into it by position, so a
     * row's position is its index in this list.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    RoutineAdapter adapter;
    /**
     * Holds only the banner of the most recently created view. Each onCreateView replaces it.
     */
    private AdView adView;
    private SharedPreferences preferences;
    /**
     * Kept as a field but reassigned on every tap, so no edits carry over from one click to the
     * next.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, viewGroup,false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);

        // This must run after the assignment above, because setupAds calls loadAd on adView
        // directly.
        setupAds();

        // The preferences handle is set on every view creation, and onItemClick needs it before
        // any tap can be handled.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on each view creation means a recreated view does not append the 21 entries
        // a second time.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);

        adapter = new RoutineAdapter(getContext(), exercises);

        // This tells RecyclerView that adapter changes do not resize the view itself, so it can
        // skip a full layout pass on item changes.
        recyclerView.setHasFixedSize(true);
        // Row clicks reported by the adapter reach onItemClick below through this fragment.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places one item per row, so it behaves like a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // Entries are appended to the list that was already handed to the adapter. No notify call
        // follows, so they depend on the RecyclerView laying out after this method returns.
        loadExercises();

        return view;
    }

    private void setupAds() {
        // The request registers one device as a test device, then is built with default targeting.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("90F7571BD35A8779DEA586669D495918")
                .build();

        // The ad is requested before the listener is attached below.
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
     * Appends 21 entries in a fixed order, which becomes their row order. Every entry repeats its
     * first string resource as the fifth argument and uses R.string.bodyweight second. The numeric
     * suffix on the four key strings stays the same within an entry but does not follow the list
     * position: position 0 ends in _2, position 1 in _9, and position 20 in _109.
     */
    private void loadExercises(){

        Exercise exercise = new Exercise(
                R.string.b,
                R.string.bodyweight,
                R.drawable.b,
                "C_VtOYc6j5c",
                R.string.b,
                "D2_M5_reps_2",
                "D2_M5_series_2",
                "D2_M5_peso_2",
                "D2_M5_notas_2"
        );
        // Entries are added one at a time, reusing the exercise variable, so the list keeps each
        // constructed object even after the variable is reassigned.
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.i,
                R.string.bodyweight,
                R.drawable.i,
                "52r_Ul5k03g",
                R.string.i,
                "D2_M5_reps_9",
                "D2_M5_series_9",
                "D2_M5_peso_9",
                "D2_M5_notas_9"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.j,
                R.string.bodyweight,
                R.drawable.j,
                "Pe4kuDbVfYE",
                R.string.j,
                "D2_M5_reps_10",
                "D2_M5_series_10",
                "D2_M5_peso_10",
                "D2_M5_notas_10"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.k,
                R.string.bodyweight,
                R.drawable.k,
                "TU8QYVW0gDU",
                R.string.k,
                "D2_M5_reps_11",
                "D2_M5_series_11",
                "D2_M5_peso_11",
                "D2_M5_notas_11"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.l,
                R.string.bodyweight,
                R.drawable.l,
                "hcnnAOZekB0",
                R.string.l,
                "D2_M5_reps_12",
                "D2_M5_series_12",
                "D2_M5_peso_12",
                "D2_M5_notas_12"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.q,
                R.string.bodyweight,
                R.drawable.q,
                "om09kGWJm8w",
                R.string.q,
                "D2_M5_reps_17",
                "D2_M5_series_17",
                "D2_M5_peso_17",
                "D2_M5_notas_17"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.za,
                R.string.bodyweight,
                R.drawable.za,
                "JRh6_4rq-b8",
                R.string.za,
                "D2_M5_reps_27",
                "D2_M5_series_27",
                "D2_M5_peso_27",
                "D2_M5_notas_27"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zb,
                R.string.bodyweight,
                R.drawable.zb,
                "1J4hRICVjRo",
                R.string.zb,
                "D2_M5_reps_28",
                "D2_M5_series_28",
                "D2_M5_peso_28",
                "D2_M5_notas_28"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.ze,
                R.string.bodyweight,
                R.drawable.ze,
                "qDcniqddTeE",
                R.string.ze,
                "D2_M5_reps_31",
                "D2_M5_series_31",
                "D2_M5_peso_31",
                "D2_M5_notas_31"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zza,
                R.string.bodyweight,
                R.drawable.zza,
                "XXm15GW1xaA",
                R.string.zza,
                "D2_M5_reps_53",
                "D2_M5_series_53",
                "D2_M5_peso_53",
                "D2_M5_notas_53"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzc,
                R.string.bodyweight,
                R.drawable.zzc,
                "Lm44SFUFcag",
                R.string.zzc,
                "D2_M5_reps_55",
                "D2_M5_series_55",
                "D2_M5_peso_55",
                "D2_M5_notas_55"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zze,
                R.string.bodyweight,
                R.drawable.zze,
                "hCuXYrTOMxI",
                R.string.zze,
                "D2_M5_reps_57",
                "D2_M5_series_57",
                "D2_M5_peso_57",
                "D2_M5_notas_57"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzq,
                R.string.bodyweight,
                R.drawable.zzq,
                "H-xiLTAsGeU",
                R.string.zzq,
                "D2_M5_reps_69",
                "D2_M5_series_69",
                "D2_M5_peso_69",
                "D2_M5_notas_69"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzt,
                R.string.bodyweight,
                R.drawable.zzt,
                "3pfvNvF_YoA",
                R.string.zzt,
                "D2_M5_reps_72",
                "D2_M5_series_72",
                "D2_M5_peso_72",
                "D2_M5_notas_72"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                "D2_M5_reps_73",
                "D2_M5_series_73",
                "D2_M5_peso_73",
                "D2_M5_notas_73"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzd,
                R.string.bodyweight,
                R.drawable.zzzd,
                "gF0rrpMH-Jo",
                R.string.zzzd,
                "D2_M5_reps_82",
                "D2_M5_series_82",
                "D2_M5_peso_82",
                "D2_M5_notas_82"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzf,
                R.string.bodyweight,
                R.drawable.zzzf,
                "c4DAnQ6DtF8",
                R.string.zzzf,
                "D2_M5_reps_84",
                "D2_M5_series_84",
                "D2_M5_peso_84",
                "D2_M5_notas_84"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzl,
                R.string.bodyweight,
                R.drawable.zzzl,
                "oiIoXedx1qk",
                R.string.zzzl,
                "D2_M5_reps_90",
                "D2_M5_series_90",
                "D2_M5_peso_90",
                "D2_M5_notas_90"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzo,
                R.string.bodyweight,
                R.drawable.zzzo,
                "bdm6TeNzHPk",
                R.string.zzzo,
                "D2_M5_reps_93",
                "D2_M5_series_93",
                "D2_M5_peso_93",
                "D2_M5_notas_93"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzt,
                R.string.bodyweight,
                R.drawable.zzzt,
                "zUdXcDD1kEc",
                R.string.zzzt,
                "D2_M5_reps_98",
                "D2_M5_series_98",
                "D2_M5_peso_98",
                "D2_M5_notas_98"
        );
        exercises.add(exercise);

        exercise = new Exercise(
                R.string.zzzze,
                R.string.bodyweight,
                R.drawable.zzzze,
                "qbZIilGUy7M",
                R.string.zzzze,
                "D2_M5_reps_109",
                "D2_M5_series_109",
                "D2_M5_peso_109",
                "D2_M5_notas_109"
        );
        exercises.add(exercise);
    }

    // Stores the tapped exercise in preferences and opens WordActivity to show it.
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and must fall between 0 and 20, otherwise get throws
        // IndexOutOfBoundsException. For example, tapping the second row (position 1) picks the
        // entry built with R.string.i.
        Exercise exercise = exercises.get(position);
        int palabra = exercise.getWord();
        int pos = exercise.getPos();
        int imagen = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every tap writes the same nine keys, so the preferences only ever describe the last
        // tapped exercise.
        editor = preferences.edit();
        editor.putInt("word",palabra);
        editor.putInt("pos",pos);
        editor.putInt("image",imagen);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);

        // These four values go through putString, while the values above go through putInt. A
        // reader must use the matching getter type, or SharedPreferences throws
        // ClassCastException.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso", peso);
        editor.putString("notas",notas);
        // commit writes synchronously before startActivity runs, so WordActivity finds this
        // exercise's values in "spWords" when it reads them.
        editor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null until onCreateView has run, so the check protects against a resume
        // with no view created yet.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused along with the fragment and resumed again in onResume.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest banner is destroyed here. Banners from earlier views were already
        // destroyed in onCreateView when they were replaced.
        if (adView != null) {
            adView.destroy();
        }
    }
}
