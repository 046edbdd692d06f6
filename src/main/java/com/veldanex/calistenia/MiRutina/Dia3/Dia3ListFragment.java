/*
 * Shows a fixed, single-column list of exercises with a banner ad, and opens WordActivity for the
 * exercise the user taps. onCreateView sets up the banner, the "spWords" preferences file, the
 * adapter and the RecyclerView, then fills the shared list through loadExercises. A tap comes back
 * through the adapter's click listener to onItemClick. That method copies the chosen exercise's
 * values into the preferences file and then starts the activity with an Intent that carries no
 * extras. The lifecycle callbacks pass pause, resume and destroy on to whichever banner is
 * current.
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
import com.veldanex.calistenia.MiRutina.Dia3.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia3ListFragment extends Fragment implements ExerciseAdapter.ExerciseClickListener {
    private RecyclerView recyclerView;
    ExerciseAdapter adapter;
    /**
     * Rebuilt on every onCreateView, so recreating the view never leaves duplicate entries;
     * adapter positions index straight into it.
     */
    private List<Exercise> exercises;
    private AdView adView;
    /**
     * Assigned in onCreateView; onItemClick relies on it having been set there.
     */
    private SharedPreferences preferences;
    /**
     * Replaced on every click by a fresh editor taken from preferences.
     */
    private SharedPreferences.Editor editor;

    /**
     * Builds a request that marks one device as a test device and loads it into the current
     * adView, then attaches a listener whose two overrides do nothing.
     */
    private void cargarBannerAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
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

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Must be assigned before cargarBannerAd, which calls loadAd on this field and would
        // otherwise use a null or already destroyed view.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        cargarBannerAd();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter gets the same list object that loadExercises fills a few lines later.
        adapter = new ExerciseAdapter(getContext(), exercises);
        // Tells the RecyclerView that adapter changes never alter its own size, which lets it skip
        // remeasuring itself.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays out one item per row, the same as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        loadExercises();
        return rootView;
    }

    /**
     * Appends 21 entries in display order, so adapter position 0 is e1 and position 20 is ezzze.
     * Each entry passes four key names that share one numeric suffix, for example D3_M3_reps_2,
     * D3_M3_series_2, D3_M3_peso_2 and D3_M3_notas_2 for the first entry.
     */
    private void loadExercises() {
        Exercise e1 = new Exercise(R.string.b,
                R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c",
                R.string.b, "D3_M3_reps_2", "D3_M3_series_2",
                "D3_M3_peso_2", "D3_M3_notas_2");
        exercises.add(e1);
        Exercise e4 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D3_M3_reps_9", "D3_M3_series_9", "D3_M3_peso_9", "D3_M3_notas_9");
        exercises.add(e4);
        Exercise e5 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D3_M3_reps_10", "D3_M3_series_10", "D3_M3_peso_10", "D3_M3_notas_10");
        exercises.add(e5);
        Exercise e6 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D3_M3_reps_11", "D3_M3_series_11", "D3_M3_peso_11", "D3_M3_notas_11");
        exercises.add(e6);
        Exercise e7 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D3_M3_reps_12", "D3_M3_series_12", "D3_M3_peso_12", "D3_M3_notas_12");
        exercises.add(e7);
        Exercise eg = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D3_M3_reps_17", "D3_M3_series_17", "D3_M3_peso_17", "D3_M3_notas_17");
        exercises.add(eg);

        // Suffixes are not contiguous (17 is followed by 27); if two entries shared a suffix, both
        // would write the same four key names into the preferences on a tap.
        Exercise ei = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D3_M3_reps_27", "D3_M3_series_27", "D3_M3_peso_27", "D3_M3_notas_27");
        exercises.add(ei);

        Exercise ej = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D3_M3_reps_28", "D3_M3_series_28", "D3_M3_peso_28", "D3_M3_notas_28");
        exercises.add(ej);
        Exercise em = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D3_M3_reps_31", "D3_M3_series_31", "D3_M3_peso_31", "D3_M3_notas_31");
        exercises.add(em);
        Exercise eza = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D3_M3_reps_53", "D3_M3_series_53", "D3_M3_peso_53", "D3_M3_notas_53");
        exercises.add(eza);

        Exercise ezc = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D3_M3_reps_55", "D3_M3_series_55", "D3_M3_peso_55", "D3_M3_notas_55");
        exercises.add(ezc);

        Exercise eze = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D3_M3_reps_57", "D3_M3_series_57", "D3_M3_peso_57", "D3_M3_notas_57");
        exercises.add(eze);

        Exercise ezq = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D3_M3_reps_69", "D3_M3_series_69", "D3_M3_peso_69", "D3_M3_notas_69");
        exercises.add(ezq);

        Exercise ezt = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D3_M3_reps_72", "D3_M3_series_72", "D3_M3_peso_72", "D3_M3_notas_72");
        exercises.add(ezt);

        Exercise ezu = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D3_M3_reps_73", "D3_M3_series_73", "D3_M3_peso_73", "D3_M3_notas_73");
        exercises.add(ezu);

        Exercise ezzd = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D3_M3_reps_82", "D3_M3_series_82", "D3_M3_peso_82", "D3_M3_notas_82");
        exercises.add(ezzd);

        Exercise ezzf = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D3_M3_reps_84", "D3_M3_series_84", "D3_M3_peso_84", "D3_M3_notas_84");
        exercises.add(ezzf);
        Exercise ezzl = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D3_M3_reps_90", "D3_M3_series_90", "D3_M3_peso_90", "D3_M3_notas_90");
        exercises.add(ezzl);
        Exercise ezzo = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D3_M3_reps_93", "D3_M3_series_93", "D3_M3_peso_93", "D3_M3_notas_93");
        exercises.add(ezzo);
        Exercise ezzt = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D3_M3_reps_98", "D3_M3_series_98", "D3_M3_peso_98", "D3_M3_notas_98");
        exercises.add(ezzt);
        Exercise ezzze = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D3_M3_reps_109", "D3_M3_series_109", "D3_M3_peso_109", "D3_M3_notas_109");
        exercises.add(ezzze);
    }

    /**
     * posicion comes from the adapter. Tapping the third row gives 2, which selects e5 and stores
     * D3_M3_reps_10 under "reps"; a value outside 0..20 makes exercises.get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View vista, int posicion) {
        Exercise e = this.exercises.get(posicion);
        int word = e.getWord();
        int pos = e.getPos();
        int image = e.getImage();
        String gif = e.getGif();
        int texto = e.getTexto();
        // Every key written below is fixed, so each tap overwrites the values left by the previous
        // tap.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps = e.getReps();
        String series = e.getSeries();
        String peso = e.getPeso();
        String notas = e.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously and returns before startActivity runs, so the values are
        // already stored when the new activity starts; its boolean result is ignored.
        editor.commit();
        // No extras are attached, so the selection reaches the next screen only through the
        // "spWords" preferences.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is still null if the fragment resumes before onCreateView has run.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so the banner is paused whenever the fragment leaves the
        // foreground.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys only the banner of the latest view; banners from earlier views were already
        // destroyed in onCreateView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
