/*
 * Builds a one-column RecyclerView of eighteen fixed exercises, registers itself as the adapter's
 * click listener, and keeps an ad banner in step with the fragment's lifecycle. onCreateView
 * inflates the layout, replaces the banner and loads an ad, then fills a new exercises list that
 * is handed to the adapter. A tap reads the chosen Exercise by its adapter position, copies its
 * fields into the "spWords" preferences and only then starts WordActivity. The Intent carries no
 * extras, so the selection travels only through those preferences. onResume, onPause and onDestroy
 * forward to whichever banner is current.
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
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia7.adapters.ExerciseAdapter5;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay7Fragment4 extends Fragment implements ExerciseAdapter5.ExerciseAdapterListener {

    /**
     * onItemClick indexes this list with the adapter position, so it relies on the adapter showing
     * entries in this list's order.
     */
    private List<Exercise> exercises;

    private RecyclerView recyclerView;

    ExerciseAdapter5 adapter;

    private SharedPreferences preferences;

    /**
     * Replaced with a fresh editor on every tap in onItemClick.
     */
    private SharedPreferences.Editor editor;

    /**
     * Null until the first onCreateView runs, which is why each lifecycle callback checks it
     * before use.
     */
    private AdView adBanner;

    /**
     * Must run only after adBanner has been assigned from the inflated view, since it calls the
     * banner directly. The listener is attached after the request is made.
     */
    private void loadAd() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adBanner.loadAd(request);
        adBanner.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adBanner != null) {
            adBanner.destroy();
        }
        adBanner = view.findViewById(R.id.av_bottom_banner);
        loadAd();


        // These are the same private preferences that onItemClick writes to. getActivity() is
        // non-null here because the fragment is attached while its view is being created.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation, so returning to this page does not add the eighteen
        // entries a second time.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter5(getContext(), exercises);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager mLayoutManager  = new GridLayoutManager(getContext(),1);

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);

        // Runs before the view is returned and laid out, so the adapter sees every entry at its
        // first layout without a notify call.
        loadExercises();

        return view;
    }


    /**
     * Appends the entries in display order. Each one passes four key strings sharing a numeric
     * suffix that differs per entry (4 for the first, 76 for the last). onItemClick uses the list
     * index, not that suffix.
     */
    private void loadExercises(){

        Exercise dia7_m8_ejer4 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D7_M8_reps_4", "D7_M8_series_4" , "D7_M8_peso_4", "D7_M8_notas_4");
        exercises.add(dia7_m8_ejer4);

        Exercise dia7_m8_ejer6 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D7_M8_reps_6", "D7_M8_series_6" , "D7_M8_peso_6", "D7_M8_notas_6");
        exercises.add(dia7_m8_ejer6);

        Exercise dia7_m8_ejer7 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D7_M8_reps_7", "D7_M8_series_7" , "D7_M8_peso_7", "D7_M8_notas_7");
        exercises.add(dia7_m8_ejer7);

        Exercise dia7_m8_ejer8 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, "D7_M8_reps_8", "D7_M8_series_8" , "D7_M8_peso_8", "D7_M8_notas_8");
        exercises.add(dia7_m8_ejer8);

        Exercise dia7_m8_ejer13 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D7_M8_reps_13", "D7_M8_series_13" , "D7_M8_peso_13", "D7_M8_notas_13");
        exercises.add(dia7_m8_ejer13);

        Exercise dia7_m8_ejer15 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "es3zEWoyM3Q", R.string.o, "D7_M8_reps_15", "D7_M8_series_15" , "D7_M8_peso_15", "D7_M8_notas_15");
        exercises.add(dia7_m8_ejer15);

        Exercise dia7_m8_ejer16 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, "D7_M8_reps_16", "D7_M8_series_16" , "D7_M8_peso_16", "D7_M8_notas_16");
        exercises.add(dia7_m8_ejer16);

        Exercise dia7_m8_ejer17 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D7_M8_reps_17", "D7_M8_series_17" , "D7_M8_peso_17", "D7_M8_notas_17");
        exercises.add(dia7_m8_ejer17);

        Exercise dia7_m8_ejer18 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D7_M8_reps_18", "D7_M8_series_18" , "D7_M8_peso_18", "D7_M8_notas_18");
        exercises.add(dia7_m8_ejer18);

        Exercise dia7_m8_ejer19 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D7_M8_reps_19", "D7_M8_series_19" , "D7_M8_peso_19", "D7_M8_notas_19");
        exercises.add(dia7_m8_ejer19);

        Exercise dia7_m8_ejer21 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D7_M8_reps_21", "D7_M8_series_21" , "D7_M8_peso_21", "D7_M8_notas_21");
        exercises.add(dia7_m8_ejer21);

        Exercise dia7_m8_ejerzzm = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D7_M8_reps_39", "D7_M8_series_39" , "D7_M8_peso_39", "D7_M8_notas_39");
        exercises.add(dia7_m8_ejerzzm);

        Exercise dia7_m8_ejerzzg = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D7_M8_reps_59", "D7_M8_series_59" , "D7_M8_peso_59", "D7_M8_notas_59");
        exercises.add(dia7_m8_ejerzzg);

        Exercise dia7_m8_ejerzzh = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D7_M8_reps_60", "D7_M8_series_60" , "D7_M8_peso_60", "D7_M8_notas_60");
        exercises.add(dia7_m8_ejerzzh);

        Exercise dia7_m8_ejerzzi = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D7_M8_reps_61", "D7_M8_series_61" , "D7_M8_peso_61", "D7_M8_notas_61");
        exercises.add(dia7_m8_ejerzzi);

        Exercise dia7_m8_ejerzzj = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D7_M8_reps_62", "D7_M8_series_62" , "D7_M8_peso_62", "D7_M8_notas_62");
        exercises.add(dia7_m8_ejerzzj);

        Exercise dia7_m8_ejerzzl = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D7_M8_reps_64", "D7_M8_series_64" , "D7_M8_peso_64", "D7_M8_notas_64");
        exercises.add(dia7_m8_ejerzzl);

        Exercise dia7_m8_ejerzzx = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D7_M8_reps_76", "D7_M8_series_76" , "D7_M8_peso_76", "D7_M8_notas_76");
        exercises.add(dia7_m8_ejerzzx);

    }


    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 17 would throw IndexOutOfBoundsException, so the adapter must
        // report positions within this list.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String videoid = exercise.getGif();
        int textId = exercise.getTexto();
        // Every put below is only staged until commit. The keys are fixed, so each tap overwrites
        // the previous selection rather than adding to it.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", videoid);
        editor.putInt("texto", textId);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // Seteando en sharedpreferences la info

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously and returns once the values are stored, so they are in place
        // before the next line starts the activity.
        editor.commit();
        // Only the target class is set. Everything about the exercise is read back from "spWords".
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner's ad activity along with the fragment. It pairs with the pause in
        // onPause.
        if (adBanner != null) {
            adBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adBanner != null) {
            adBanner.pause();
        }
    }

    /**
     * Releases the last banner when the fragment itself is destroyed. Earlier banners are already
     * released in onCreateView whenever the view is rebuilt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroy();
        }
    }

}
