/*
 * Shows a single-column list of twenty-one exercises in a RecyclerView under a bottom banner ad.
 * When an exercise is tapped, it stores that exercise's fields in the "spWords" preferences file
 * and then starts WordActivity. onCreateView sets things up in a fixed order: banner, preferences,
 * a fresh list, the adapter, then the list contents. The fragment registers itself as the
 * adapter's click listener, so onItemClick gets the tapped position and looks it up in the same
 * exercises list. The banner's pause, resume and destroy calls follow the fragment lifecycle, and
 * each is guarded because adView stays null until the first view is created.
 */
package com.veldanex.calistenia.MiRutina.Dia6;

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
import com.veldanex.calistenia.MiRutina.Dia6.routine.RoutineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class, so calls newer than the minimum SDK
 * are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class RoutineDay6Fragment extends Fragment implements RoutineAdapter.ItemClickListener {

    /**
     * Package-private, unlike the other fields, and rebuilt on every onCreateView call.
     */
    RoutineAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backing list whose indexes are the positions passed to onItemClick; it is replaced with a
     * new list on every view creation.
     */
    private List<Exercise> exercises;
    /**
     * Set in onCreateView and read in onItemClick, so a click can only work after the view has
     * been created.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() on each click, so no editor state carries over between clicks.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Builds a request with one registered test device and loads it into the current adView.
     * adView must already be looked up in the inflated view, or the loadAd call throws a
     * NullPointerException.
     */
    private void loadAd() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("90F7571BD35A8779DEA586669D495918")
                .build();
        adView.loadAd(request);
        // The listener is attached after the load is requested, and both overrides are empty, so
        // ad events trigger no work in the app.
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
     * Appends twenty-one items in display order, so the first one added sits at position 0 and the
     * last at 20. Each item passes the same string resource as its first and fifth argument,
     * R.string.bodyweight second, the same-named drawable third and a fixed string fourth. The
     * last four arguments are keys that share the "D6_M5_" prefix and one numeric suffix per item.
     */
    private void addExercises() {
        // This item's keys end in _2. Suffixes are not consecutive across the list (2, 9, 10, 11
        // ... 109), but each suffix is used by one item only, so no two entries share a key.
        Exercise item1 = new Exercise(R.string.b,
                R.string.bodyweight,
                R.drawable.b,
                "C_VtOYc6j5c",
                R.string.b,
                "D6_M5_reps_2",
                "D6_M5_series_2",
                "D6_M5_peso_2",
                "D6_M5_notas_2");
        exercises.add(item1);

        Exercise item2 = new Exercise(R.string.i,
                R.string.bodyweight,
                R.drawable.i,
                "52r_Ul5k03g",
                R.string.i,
                "D6_M5_reps_9",
                "D6_M5_series_9",
                "D6_M5_peso_9",
                "D6_M5_notas_9");
        exercises.add(item2);

        Exercise item3 = new Exercise(R.string.j,
                R.string.bodyweight,
                R.drawable.j,
                "Pe4kuDbVfYE",
                R.string.j,
                "D6_M5_reps_10",
                "D6_M5_series_10",
                "D6_M5_peso_10",
                "D6_M5_notas_10");
        exercises.add(item3);

        Exercise item4 = new Exercise(R.string.k,
                R.string.bodyweight,
                R.drawable.k,
                "TU8QYVW0gDU",
                R.string.k,
                "D6_M5_reps_11",
                "D6_M5_series_11",
                "D6_M5_peso_11",
                "D6_M5_notas_11");
        exercises.add(item4);

        Exercise item5 = new Exercise(R.string.l,
                R.string.bodyweight,
                R.drawable.l,
                "hcnnAOZekB0",
                R.string.l,
                "D6_M5_reps_12",
                "D6_M5_series_12",
                "D6_M5_peso_12",
                "D6_M5_notas_12");
        exercises.add(item5);

        Exercise item6 = new Exercise(R.string.q,
                R.string.bodyweight,
                R.drawable.q,
                "om09kGWJm8w",
                R.string.q,
                "D6_M5_reps_17",
                "D6_M5_series_17",
                "D6_M5_peso_17",
                "D6_M5_notas_17");
        exercises.add(item6);

        Exercise item7 = new Exercise(R.string.za,
                R.string.bodyweight,
                R.drawable.za,
                "JRh6_4rq-b8",
                R.string.za,
                "D6_M5_reps_27",
                "D6_M5_series_27",
                "D6_M5_peso_27",
                "D6_M5_notas_27");
        exercises.add(item7);

        Exercise item8 = new Exercise(R.string.zb,
                R.string.bodyweight,
                R.drawable.zb,
                "1J4hRICVjRo",
                R.string.zb,
                "D6_M5_reps_28",
                "D6_M5_series_28",
                "D6_M5_peso_28",
                "D6_M5_notas_28");
        exercises.add(item8);

        Exercise item9 = new Exercise(R.string.ze,
                R.string.bodyweight,
                R.drawable.ze,
                "qDcniqddTeE",
                R.string.ze,
                "D6_M5_reps_31",
                "D6_M5_series_31",
                "D6_M5_peso_31",
                "D6_M5_notas_31");
        exercises.add(item9);

        Exercise item10 = new Exercise(R.string.zza,
                R.string.bodyweight,
                R.drawable.zza,
                "XXm15GW1xaA",
                R.string.zza,
                "D6_M5_reps_53",
                "D6_M5_series_53",
                "D6_M5_peso_53",
                "D6_M5_notas_53");
        exercises.add(item10);

        Exercise item11 = new Exercise(R.string.zzc,
                R.string.bodyweight,
                R.drawable.zzc,
                "Lm44SFUFcag",
                R.string.zzc,
                "D6_M5_reps_55",
                "D6_M5_series_55",
                "D6_M5_peso_55",
                "D6_M5_notas_55");
        exercises.add(item11);

        Exercise item12 = new Exercise(R.string.zze,
                R.string.bodyweight,
                R.drawable.zze,
                "hCuXYrTOMxI",
                R.string.zze,
                "D6_M5_reps_57",
                "D6_M5_series_57",
                "D6_M5_peso_57",
                "D6_M5_notas_57");
        exercises.add(item12);

        Exercise item13 = new Exercise(R.string.zzq,
                R.string.bodyweight,
                R.drawable.zzq,
                "H-xiLTAsGeU",
                R.string.zzq,
                "D6_M5_reps_69",
                "D6_M5_series_69",
                "D6_M5_peso_69",
                "D6_M5_notas_69");
        exercises.add(item13);

        Exercise item14 = new Exercise(R.string.zzt,
                R.string.bodyweight,
                R.drawable.zzt,
                "3pfvNvF_YoA",
                R.string.zzt,
                "D6_M5_reps_72",
                "D6_M5_series_72",
                "D6_M5_peso_72",
                "D6_M5_notas_72");
        exercises.add(item14);

        Exercise item15 = new Exercise(R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                "D6_M5_reps_73",
                "D6_M5_series_73",
                "D6_M5_peso_73",
                "D6_M5_notas_73");
        exercises.add(item15);

        Exercise item16 = new Exercise(R.string.zzzd,
                R.string.bodyweight,
                R.drawable.zzzd,
                "gF0rrpMH-Jo",
                R.string.zzzd,
                "D6_M5_reps_82",
                "D6_M5_series_82",
                "D6_M5_peso_82",
                "D6_M5_notas_82");
        exercises.add(item16);

        Exercise item17 = new Exercise(R.string.zzzf,
                R.string.bodyweight,
                R.drawable.zzzf,
                "c4DAnQ6DtF8",
                R.string.zzzf,
                "D6_M5_reps_84",
                "D6_M5_series_84",
                "D6_M5_peso_84",
                "D6_M5_notas_84");
        exercises.add(item17);

        Exercise item18 = new Exercise(R.string.zzzl,
                R.string.bodyweight,
                R.drawable.zzzl,
                "oiIoXedx1qk",
                R.string.zzzl,
                "D6_M5_reps_90",
                "D6_M5_series_90",
                "D6_M5_peso_90",
                "D6_M5_notas_90");
        exercises.add(item18);

        Exercise item19 = new Exercise(R.string.zzzo,
                R.string.bodyweight,
                R.drawable.zzzo,
                "bdm6TeNzHPk",
                R.string.zzzo,
                "D6_M5_reps_93",
                "D6_M5_series_93",
                "D6_M5_peso_93",
                "D6_M5_notas_93");
        exercises.add(item19);

        Exercise item20 = new Exercise(R.string.zzzt,
                R.string.bodyweight,
                R.drawable.zzzt,
                "zUdXcDD1kEc",
                R.string.zzzt,
                "D6_M5_reps_98",
                "D6_M5_series_98",
                "D6_M5_peso_98",
                "D6_M5_notas_98");
        exercises.add(item20);

        Exercise item21 = new Exercise(R.string.zzzze,
                R.string.bodyweight,
                R.drawable.zzzze,
                "qbZIilGUy7M",
                R.string.zzzze,
                "D6_M5_reps_109",
                "D6_M5_series_109",
                "D6_M5_peso_109",
                "D6_M5_notas_109");
        // Last item, at position 20; appending or reordering items here shifts the positions that
        // taps resolve to.
        exercises.add(item21);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundleData) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Points adView at the banner in the newly inflated layout; loadAd on the next line
        // depends on this being set first.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // getActivity() is used without a check, so this assumes the fragment is attached when its
        // view is created.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list per view stops recreation from doubling the entries that addExercises
        // appends.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter is built with the list before the list is filled. The list must exist both
        // here and before addExercises, or either step would hit a null.
        adapter = new RoutineAdapter(getContext(), exercises);
        // Tells RecyclerView that its own size does not change when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        addExercises();

        return view;
    }

    // Click de cada item del Reciclador
    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the adapter, so it must fall within 0 to 20; any other value
        // throws IndexOutOfBoundsException.
        Exercise item = exercises.get(position);
        int word = item.getWord();
        int pos = item.getPos();
        int image = item.getImage();
        String gif = item.getGif();
        int texto = item.getTexto();

        // All nine values go into the same fixed keys, so each click overwrites the previous
        // item's entries and only the last tapped exercise is kept.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // Order does not matter here, since nothing written to the editor is stored until commit.
        String reps = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();
        String notas = item.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously and returns before startActivity, so the values are already
        // stored when the new activity is launched.
        editor.commit();
        // The Intent carries no extras; the item's data exists only in the preferences written
        // above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is null until the first onCreateView, so these checks cover lifecycle calls that
        // arrive before any view exists.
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
        // Destroys the banner from the most recent view; any earlier banner was already destroyed
        // when onCreateView ran again.
        if (adView != null) {
            adView.destroy();
        }
    }
}
