/*
 * Shows one fixed workout day as a single-column list of exercise rows with a banner ad at the
 * bottom, and opens a detail screen when a row is tapped. onCreateView inflates the layout, loads
 * the banner, opens the "spWords" preferences file, fills a new exercise list and hands it to the
 * adapter. The adapter reports taps back to onItemClick by row index, which looks up the same list
 * and copies that entry's fields into the preferences before starting WordActivity. The banner is
 * paused, resumed and destroyed along with the fragment's lifecycle.
 */
package com.veldanex.calistenia.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia4.adapters.ExerciseAdapter4;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint warnings about newer-API calls for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutinaDia4Fragment extends Fragment implements ExerciseAdapter4.OnItemClickListener {

    /**
     * Built over the exercises list; the positions it passes to onItemClick are used directly as
     * indexes into that list.
     */
    ExerciseAdapter4 adapter;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new empty list on every onCreateView, so recreating the view does not
     * duplicate rows.
     */
    private List<Exercise> exercises;
    /**
     * Opened in onCreateView, so onItemClick relies on the view having been created first.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned on every click; it holds no state across taps.
     */
    private SharedPreferences.Editor editor;

    /**
     * Refers to the banner in the most recent inflated layout only.
     */
    private AdView adView;
    /**
     * Builds a request with one test device registered, starts loading it into the current banner,
     * then attaches a listener whose two overrides do nothing.
     */
    private void loadAd() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the caller attaches the returned view to the container
        // itself.
        View x =  inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Must be assigned before loadAd, which calls adView without a null check.
        adView = x.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Requires an attached activity, which holds during onCreateView; private mode keeps the
        // file to this app.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<Exercise>();
        recyclerView = x.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter4(getContext(), exercises);

        // Tells the RecyclerView that adapter changes do not alter its own size, letting it skip
        // some layout passes.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain one-column vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The list is filled after the adapter receives it, and no change is signalled
        // afterwards.
        loadExercises();

        return x;
    }

    /**
     * Appends 21 entries in a fixed order; that order is the row order, so row 0 is the first
     * entry below. Each entry repeats its own string resource in the first and fifth arguments,
     * and its four key strings share a numeric suffix, as in D4_M5_reps_2, D4_M5_series_2,
     * D4_M5_peso_2 and D4_M5_notas_2.
     */
    private void loadExercises() {
        Exercise x = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D4_M5_reps_2", "D4_M5_series_2", "D4_M5_peso_2", "D4_M5_notas_2");
        exercises.add(x);
        x = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D4_M5_reps_9", "D4_M5_series_9", "D4_M5_peso_9", "D4_M5_notas_9");
        exercises.add(x);
        x = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D4_M5_reps_10", "D4_M5_series_10", "D4_M5_peso_10", "D4_M5_notas_10");
        exercises.add(x);
        x = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D4_M5_reps_11", "D4_M5_series_11", "D4_M5_peso_11", "D4_M5_notas_11");
        exercises.add(x);
        x = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D4_M5_reps_12", "D4_M5_series_12", "D4_M5_peso_12", "D4_M5_notas_12");
        exercises.add(x);
        x = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D4_M5_reps_17", "D4_M5_series_17", "D4_M5_peso_17", "D4_M5_notas_17");
        exercises.add(x);
        x = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D4_M5_reps_27", "D4_M5_series_27", "D4_M5_peso_27", "D4_M5_notas_27");
        exercises.add(x);
        x = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D4_M5_reps_28", "D4_M5_series_28", "D4_M5_peso_28", "D4_M5_notas_28");
        exercises.add(x);
        x = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D4_M5_reps_31", "D4_M5_series_31", "D4_M5_peso_31", "D4_M5_notas_31");
        exercises.add(x);
        x = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D4_M5_reps_53", "D4_M5_series_53", "D4_M5_peso_53", "D4_M5_notas_53");
        exercises.add(x);
        x = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D4_M5_reps_55", "D4_M5_series_55", "D4_M5_peso_55", "D4_M5_notas_55");
        exercises.add(x);
        x = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D4_M5_reps_57", "D4_M5_series_57", "D4_M5_peso_57", "D4_M5_notas_57");
        exercises.add(x);
        x = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D4_M5_reps_69", "D4_M5_series_69", "D4_M5_peso_69", "D4_M5_notas_69");
        exercises.add(x);
        x = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D4_M5_reps_72", "D4_M5_series_72", "D4_M5_peso_72", "D4_M5_notas_72");
        exercises.add(x);
        x = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D4_M5_reps_73", "D4_M5_series_73", "D4_M5_peso_73", "D4_M5_notas_73");
        exercises.add(x);
        x = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D4_M5_reps_82", "D4_M5_series_82", "D4_M5_peso_82", "D4_M5_notas_82");
        exercises.add(x);
        x = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D4_M5_reps_84", "D4_M5_series_84", "D4_M5_peso_84", "D4_M5_notas_84");
        exercises.add(x);
        x = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D4_M5_reps_90", "D4_M5_series_90", "D4_M5_peso_90", "D4_M5_notas_90");
        exercises.add(x);
        x = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D4_M5_reps_93", "D4_M5_series_93", "D4_M5_peso_93", "D4_M5_notas_93");
        exercises.add(x);
        x = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D4_M5_reps_98", "D4_M5_series_98", "D4_M5_peso_98", "D4_M5_notas_98");
        exercises.add(x);
        x = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D4_M5_reps_109", "D4_M5_series_109", "D4_M5_peso_109", "D4_M5_notas_109");
        exercises.add(x);
    }

    @Override
    public void onItemClick(View x, int pos) {

        // A position outside 0..20 would throw IndexOutOfBoundsException, since it is not checked
        // against the list size.
        Exercise myItem = exercises.get(pos);
        int word = myItem.getWord();
        // This value comes from the entry itself and is separate from the tapped row index pos.
        int pos2 = myItem.getPos();
        int image = myItem.getImage();
        String gif = myItem.getGif();
        int texto = myItem.getTexto();

        // Each tap overwrites the same fixed keys, so only the last tapped entry is ever stored.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos2);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These four values go in the same edit as the ones above, so all nine keys are written
        // together by the single commit.
        String reps = myItem.getReps();
        String series = myItem.getSeries();
        String peso = myItem.getPeso();
        String notas = myItem.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the stored values are already in the file when
        // WordActivity is started on the next lines.
        editor.commit();

        // Nothing is passed in the Intent; the tapped entry's data travels only through the
        // preferences written above.
        Intent w = new Intent(getContext(), WordActivity.class);
        startActivity(w);
    }

    // Lifecycle callbacks forward to the banner ad
    @Override
    public void onResume() {
        // The superclass call comes first, and the banner is resumed only after it.
        super.onResume();
        // adView is only assigned in onCreateView, and findViewById may return null, so each lifecycle
        // forward is guarded.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner whenever the fragment is paused, so it stays in step with the
        // fragment's resume and pause calls.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // This releases the last banner, while onCreateView releases any earlier one when the view
        // is recreated, so each banner that was assigned is destroyed once.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
