/*
 * Shows one fixed workout day as a single-column list of exercises with a banner ad beneath it.
 * onCreateView inflates the layout, requests an ad, builds the list and its adapter, and then
 * fills the list with loadExercises. A tap arrives through onItemClick, which copies the tapped
 * exercise's fields into the private "spWords" preferences and then opens WordActivity. The
 * lifecycle callbacks pass pause, resume and destroy on to the banner held in the shared adView
 * field.
 */
package com.veldanex.calistenia.MiRutina.Dia2;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia2.adapter.ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class; it has no effect on runtime behaviour.
 */
@SuppressLint("NewApi")
public class MiRutinaDia2Fragment extends Fragment implements ExerciseAdapter.ItemClickListener{
    /**
     * Set anew in every onCreateView and given this fragment as its click listener, which routes
     * taps to onItemClick.
     */
    ExerciseAdapter adapter;
    /**
     * Rebuilt in each onCreateView, so the positions that onItemClick receives index the list of
     * the current view.
     */
    private List<Exercise> items;
    private RecyclerView recyclerView;

    /**
     * Holds the banner of the most recent view; onCreateView and onDestroy destroy it, while
     * onPause and onResume forward to it.
     */
    private AdView adView;
    private void loadAd() {
        // A new request is built on each call, so every creation of the view asks for a fresh ad.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(request);
        // The listener is attached after loadAd has been called, and both of its overrides have
        // empty bodies.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c(){
            }
        });
    }

    /**
     * Appends 25 exercises in display order. Position 0 is the first one added (R.string.a, keys
     * ending in _1) and position 24 is the last (keys ending in _103). Each entry passes the same
     * string resource as its first and fifth argument, and its four key strings share one numeric
     * suffix. The suffixes rise but skip numbers. A second call would append the whole set again,
     * which is why it runs once per fresh list.
     */
    private void loadExercises(){
        Exercise item = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D2_M9_reps_1", "D2_M9_series_1", "D2_M9_peso_1", "D2_M9_notas_1");
        items.add(item);
        item = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D2_M9_reps_5", "D2_M9_series_5", "D2_M9_peso_5", "D2_M9_notas_5");
        items.add(item);
        item = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D2_M9_reps_14", "D2_M9_series_14", "D2_M9_peso_14", "D2_M9_notas_14");
        items.add(item);
        item = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D2_M9_reps_20", "D2_M9_series_20", "D2_M9_peso_20", "D2_M9_notas_20");
        items.add(item);
        item = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D2_M9_reps_24", "D2_M9_series_24", "D2_M9_peso_24", "D2_M9_notas_24");
        items.add(item);
        item = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D2_M9_reps_37", "D2_M9_series_37", "D2_M9_peso_37", "D2_M9_notas_37");
        items.add(item);
        item = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D2_M9_reps_43", "D2_M9_series_43", "D2_M9_peso_43", "D2_M9_notas_43");
        items.add(item);
        item = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D2_M9_reps_44", "D2_M9_series_44", "D2_M9_peso_44", "D2_M9_notas_44");
        items.add(item);
        item = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D2_M9_reps_46", "D2_M9_series_46", "D2_M9_peso_46", "D2_M9_notas_46");
        items.add(item);
        item = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D2_M9_reps_48", "D2_M9_series_48", "D2_M9_peso_48", "D2_M9_notas_48");
        items.add(item);
        item = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D2_M9_reps_49", "D2_M9_series_49", "D2_M9_peso_49", "D2_M9_notas_49");
        items.add(item);
        item = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D2_M9_reps_52", "D2_M9_series_52", "D2_M9_peso_52", "D2_M9_notas_52");
        items.add(item);
        item = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D2_M9_reps_65", "D2_M9_series_65", "D2_M9_peso_65", "D2_M9_notas_65");
        items.add(item);
        item = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D2_M9_reps_75", "D2_M9_series_75", "D2_M9_peso_75", "D2_M9_notas_75");
        items.add(item);
        item = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D2_M9_reps_78", "D2_M9_series_78", "D2_M9_peso_78", "D2_M9_notas_78");
        items.add(item);
        item = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D2_M9_reps_79", "D2_M9_series_79", "D2_M9_peso_79", "D2_M9_notas_79");
        items.add(item);
        item = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D2_M9_reps_80", "D2_M9_series_80", "D2_M9_peso_80", "D2_M9_notas_80");
        items.add(item);
        item = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D2_M9_reps_81", "D2_M9_series_81", "D2_M9_peso_81", "D2_M9_notas_81");
        items.add(item);
        item = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D2_M9_reps_83", "D2_M9_series_83", "D2_M9_peso_83", "D2_M9_notas_83");
        items.add(item);
        item = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D2_M9_reps_87", "D2_M9_series_87", "D2_M9_peso_87", "D2_M9_notas_87");
        items.add(item);
        item = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D2_M9_reps_89", "D2_M9_series_89", "D2_M9_peso_89", "D2_M9_notas_89");
        items.add(item);
        item = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D2_M9_reps_91", "D2_M9_series_91", "D2_M9_peso_91", "D2_M9_notas_91");
        items.add(item);
        item = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D2_M9_reps_92", "D2_M9_series_92", "D2_M9_peso_92", "D2_M9_notas_92");
        items.add(item);
        item = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D2_M9_reps_94", "D2_M9_series_94", "D2_M9_peso_94", "D2_M9_notas_94");
        items.add(item);
        item = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D2_M9_reps_103", "D2_M9_series_103", "D2_M9_peso_103", "D2_M9_notas_103");
        items.add(item);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // prefs has to be set before any tap can arrive, since onItemClick writes through it
        // without a null check.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        items = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter receives this new, still empty list, and loadExercises fills it only after
        // setAdapter has run.
        adapter = new ExerciseAdapter(getContext(), items);
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        loadExercises();
        return rootView;
    }

    //<editor-fold desc="Escuchar item click">
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and must lie between 0 and items.size() - 1;
        // ArrayList.get throws IndexOutOfBoundsException otherwise.
        Exercise item = items.get(position);
        int word = item.getWord();
        int pos = item.getPos();
        int image = item.getImage();
        String gif = item.getGif();
        int texto = item.getTexto();

        // Every tap writes the same nine keys. The preferences therefore hold only the most
        // recently tapped exercise.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();
        String notas = item.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before WordActivity is started
        // below; apply would write them in the background.
        editor.commit();

        // The intent carries no extras, so the chosen exercise reaches the next screen only
        // through the preferences written above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }
    //</editor-fold>

    //<editor-fold desc="Manejo del banner AdView">
    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in onCreateView, so it is null until the view has been created. The
        // check keeps these callbacks from throwing before then.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pause and resume mirror each other, so the banner is active only while the fragment is
        // resumed.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // onDestroy runs once per fragment, but onCreateView may run several times. The destroy
        // call in onCreateView releases the earlier banners, and this one releases the last.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
    //</editor-fold>
}
