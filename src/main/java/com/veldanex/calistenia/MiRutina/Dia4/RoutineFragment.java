/*
 * Shows a fixed list of 25 exercises in a single-column RecyclerView with a banner ad below, and
 * opens WordActivity for the exercise the user taps. onCreateView loads the ad, opens the
 * "spWords" preferences, wires the adapter to an empty list and then fills that list. onItemClick
 * copies the tapped Exercise's fields into those preferences and then starts the activity; the
 * Intent itself carries no extras. The fragment's resume, pause and destroy callbacks are passed
 * on to the current banner.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter8;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, so taps reach onItemClick with the adapter position of the
 * row.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends Fragment implements ExerciseAdapter8.ItemClickListener {

    /**
     * Assigned only in onCreateView, so the lifecycle methods below must check it for null before
     * they use it.
     */
    private AdView adView; //ADS
    /**
     * Recreated on each onCreateView and shared by reference with the adapter and onItemClick, so
     * a position from the adapter indexes straight into it.
     */
    private List<Exercise> exercises;
    ExerciseAdapter8 adapter;
    private RecyclerView recyclerView;
    /**
     * Opened in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken from prefs on every click, so no edits carry over between taps.
     */
    private SharedPreferences.Editor editor;

    /**
     * Called only once adView has been found, because it calls loadAd and setAdListener on that
     * view.
     */
    private void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        // Both listener callbacks are empty, so ad load events have no effect on the fragment.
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
     * Appends entries in display order, so the order of these calls sets the row order and the
     * positions onItemClick receives. The list is never cleared here, so a second call on the same
     * list would add each entry again.
     */
    private void addExercises() {

        // In each entry the first and fifth arguments are the same string resource, the second is
        // always R.string.bodyweight, and the four key strings share one numeric suffix. The
        // suffixes are not consecutive: here 1, then 5, then 14.
        Exercise exercise1 = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D4_M9_reps_1", "D4_M9_series_1", "D4_M9_peso_1","D4_M9_notas_1");
        exercises.add(exercise1);

        Exercise exercise3 = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D4_M9_reps_5", "D4_M9_series_5", "D4_M9_peso_5","D4_M9_notas_5");
        exercises.add(exercise3);

        Exercise exercise16 = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D4_M9_reps_14", "D4_M9_series_14", "D4_M9_peso_14","D4_M9_notas_14");
        exercises.add(exercise16);

        Exercise exercise18 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D4_M9_reps_20", "D4_M9_series_20", "D4_M9_peso_20","D4_M9_notas_20");
        exercises.add(exercise18);

        Exercise exercise21 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D4_M9_reps_24", "D4_M9_series_24", "D4_M9_peso_24","D4_M9_notas_24");
        exercises.add(exercise21);

        Exercise exercise31 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D4_M9_reps_37", "D4_M9_series_37", "D4_M9_peso_37","D4_M9_notas_37");
        exercises.add(exercise31);

        Exercise exercise35 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D4_M9_reps_43", "D4_M9_series_43", "D4_M9_peso_43","D4_M9_notas_43");
        exercises.add(exercise35);

        Exercise exercise36 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D4_M9_reps_44", "D4_M9_series_44", "D4_M9_peso_44","D4_M9_notas_44");
        exercises.add(exercise36);

        Exercise exercise38 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D4_M9_reps_46", "D4_M9_series_46", "D4_M9_peso_46","D4_M9_notas_46");
        exercises.add(exercise38);

        Exercise exercise40 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D4_M9_reps_48", "D4_M9_series_48", "D4_M9_peso_48","D4_M9_notas_48");
        exercises.add(exercise40);

        Exercise exercise41 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D4_M9_reps_49", "D4_M9_series_49", "D4_M9_peso_49","D4_M9_notas_49");
        exercises.add(exercise41);

        Exercise exercise44 = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D4_M9_reps_52", "D4_M9_series_52", "D4_M9_peso_52","D4_M9_notas_52");
        exercises.add(exercise44);

        Exercise exercise55 = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D4_M9_reps_65", "D4_M9_series_65", "D4_M9_peso_65","D4_M9_notas_65");
        exercises.add(exercise55);

        Exercise exercise59 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D4_M9_reps_75", "D4_M9_series_75", "D4_M9_peso_75","D4_M9_notas_75");
        exercises.add(exercise59);

        Exercise exercise62 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D4_M9_reps_78", "D4_M9_series_78", "D4_M9_peso_78","D4_M9_notas_78");
        exercises.add(exercise62);

        Exercise exercise63 = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D4_M9_reps_79", "D4_M9_series_79", "D4_M9_peso_79","D4_M9_notas_79");
        exercises.add(exercise63);

        Exercise exercise64 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D4_M9_reps_80", "D4_M9_series_80", "D4_M9_peso_80","D4_M9_notas_80");
        exercises.add(exercise64);

        Exercise exercise65 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D4_M9_reps_81", "D4_M9_series_81", "D4_M9_peso_81","D4_M9_notas_81");
        exercises.add(exercise65);

        Exercise exercise67 = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D4_M9_reps_83", "D4_M9_series_83", "D4_M9_peso_83","D4_M9_notas_83");
        exercises.add(exercise67);

        Exercise exercise68 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D4_M9_reps_87", "D4_M9_series_87", "D4_M9_peso_87","D4_M9_notas_87");
        exercises.add(exercise68);

        Exercise exercise70 = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D4_M9_reps_89", "D4_M9_series_89", "D4_M9_peso_89","D4_M9_notas_89");
        exercises.add(exercise70);

        Exercise exercise72 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D4_M9_reps_91", "D4_M9_series_91", "D4_M9_peso_91","D4_M9_notas_91");
        exercises.add(exercise72);

        Exercise exercise73 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D4_M9_reps_92", "D4_M9_series_92", "D4_M9_peso_92","D4_M9_notas_92");
        exercises.add(exercise73);

        Exercise exercise75 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D4_M9_reps_94", "D4_M9_series_94", "D4_M9_peso_94","D4_M9_notas_94");
        exercises.add(exercise75);

        // Last of the 25 entries, at adapter position 24.
        Exercise exercise84 = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D4_M9_reps_103", "D4_M9_series_103", "D4_M9_peso_103","D4_M9_notas_103");
        exercises.add(exercise84);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina,container,false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // MODE_PRIVATE restricts this preferences file to the app. onItemClick writes the
        // selection into it.
        prefs = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // The list must exist before addExercises runs, or the add calls would throw a
        // NullPointerException.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);

        // The adapter gets the list while it is still empty. addExercises fills the same object
        // before the view is returned.
        adapter = new ExerciseAdapter8(getContext(),exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts every exercise in its own full-width row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // No notify call follows, so the entries have to be added before the RecyclerView first
        // lays out, which happens only after this method returns.
        addExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {

        // The position comes from the adapter over this same list, so position 0 gives the entry
        // built from R.string.a and position 24 gives the one built from R.string.zzzy.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The same nine keys are written on every tap, so the preferences only ever hold the most
        // recently tapped exercise.
        editor = prefs.edit();
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before startActivity runs. apply
        // would return before the write finished.
        editor.commit();

        // WordActivity gets nothing through the Intent. The tapped exercise is passed only through
        // the "spWords" preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // adView is null if this runs before onCreateView has assigned it.
        if (adView != null) {adView.resume();}
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner when the fragment pauses keeps it in step with the fragment
        // lifecycle.
        if (adView != null) {adView.pause();}
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys only the banner of the last created view. Earlier banners were already
        // destroyed in onCreateView when the view was rebuilt.
        if (adView != null) {adView.destroy();}
    }
}
