/*
 * Shows one routine day as a single-column list of 25 exercise entries, with a bottom banner ad,
 * and opens a detail screen when an entry is tapped. onCreateView inflates the layout, starts the
 * banner, creates a fresh exercise list, wires it to a RoutineAdapter and fills it. A tap arrives
 * through RoutineAdapter.ItemClickListener. onItemClick then copies that entry's fields into the
 * "spWords" preferences file, commits them, and starts WordActivity. The lifecycle callbacks
 * forward resume, pause and destroy to the banner view that the most recent onCreateView found.
 */
package com.veldanex.calistenia.MiRutina.Dia1;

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
import com.veldanex.calistenia.MiRutina.Dia1.adapter.RoutineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for every method in this class.
 */
@SuppressLint("NewApi")
public class RoutineDay1Fragment extends Fragment implements RoutineAdapter.ItemClickListener {

    /**
     * Package-private; it is rebuilt on every onCreateView around the list held in exercises.
     */
    RoutineAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter; the position reported by a click is used directly as an index
     * into it, so its order must match the displayed order.
     */
    private List<Exercise> exercises;
    /**
     * Assigned in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences preferences;
    /**
     * Kept as a field but replaced with a new editor on every click.
     */
    private SharedPreferences.Editor editor;
    /**
     * Banner from the current view, or null before the first onCreateView; each lifecycle callback
     * checks for null before using it.
     */
    private AdView adView;

    /**
     * Requires adView to be non-null, since it is called right after the lookup in onCreateView; a
     * layout without that id would throw here.
     */
    private void setupAds() {
        // The request is built with addTestDevice, which marks that device for test ads.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(request);
        // Both overridden callbacks have empty bodies, so ad events change nothing on this screen.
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
     * Only appends and never clears, so calling it twice on the same list would duplicate every
     * entry. It adds 25 entries in a fixed order, which is both the display order and the
     * click-position order. Each entry passes the same string resource as its first and fifth
     * argument and four key strings with the prefix D1_M2 and the entry's number as suffix; for
     * example, entry 5 gets "D1_M2_reps_5" and "D1_M2_notas_5".
     */
    private void loadExercises() {

        // Becomes position 0 in the list and therefore the top row.
        Exercise ejercicio1 = new Exercise(com.veldanex.calistenia.R.string.a, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.a, "2jYkF-RYZjQ",
                com.veldanex.calistenia.R.string.a, "D1_M2_reps_1", "D1_M2_series_1", "D1_M2_peso_1", "D1_M2_notas_1");
        exercises.add(ejercicio1);
        Exercise ejercicio5 = new Exercise(com.veldanex.calistenia.R.string.e, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.e, "aAggnpPyR6E",
                com.veldanex.calistenia.R.string.e, "D1_M2_reps_5", "D1_M2_series_5", "D1_M2_peso_5", "D1_M2_notas_5");
        exercises.add(ejercicio5);
        Exercise ejercicio14 = new Exercise(com.veldanex.calistenia.R.string.n, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.n, "Z_Utl-lEEU4",
                com.veldanex.calistenia.R.string.n, "D1_M2_reps_14", "D1_M2_series_14", "D1_M2_peso_14", "D1_M2_notas_14");
        exercises.add(ejercicio14);
        Exercise ejercicio20 = new Exercise(com.veldanex.calistenia.R.string.t, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.t, "1f_PgOqN18E",
                com.veldanex.calistenia.R.string.t, "D1_M2_reps_20", "D1_M2_series_20", "D1_M2_peso_20", "D1_M2_notas_20");
        exercises.add(ejercicio20);
        Exercise ejercicio24 = new Exercise(com.veldanex.calistenia.R.string.x, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.x, "SiV05SFgmzM",
                com.veldanex.calistenia.R.string.x, "D1_M2_reps_24", "D1_M2_series_24", "D1_M2_peso_24", "D1_M2_notas_24");
        exercises.add(ejercicio24);
        Exercise ejercicio37 = new Exercise(com.veldanex.calistenia.R.string.zk, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zk, "C_42Vk-APXQ",
                com.veldanex.calistenia.R.string.zk, "D1_M2_reps_37", "D1_M2_series_37", "D1_M2_peso_37", "D1_M2_notas_37");
        exercises.add(ejercicio37);
        Exercise ejercicio43 = new Exercise(com.veldanex.calistenia.R.string.zq, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zq, "GFkxxmNh9Bo",
                com.veldanex.calistenia.R.string.zq, "D1_M2_reps_43", "D1_M2_series_43", "D1_M2_peso_43", "D1_M2_notas_43");
        exercises.add(ejercicio43);
        Exercise ejercicio44 = new Exercise(com.veldanex.calistenia.R.string.zr, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zr, "LfyGMZh-Bz4",
                com.veldanex.calistenia.R.string.zr, "D1_M2_reps_44", "D1_M2_series_44", "D1_M2_peso_44", "D1_M2_notas_44");
        exercises.add(ejercicio44);
        Exercise ejercicio46 = new Exercise(com.veldanex.calistenia.R.string.zt, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zt, "DiU9mZ8XzlE",
                com.veldanex.calistenia.R.string.zt, "D1_M2_reps_46", "D1_M2_series_46", "D1_M2_peso_46", "D1_M2_notas_46");
        exercises.add(ejercicio46);
        Exercise ejercicio48= new Exercise(com.veldanex.calistenia.R.string.zv, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zv, "UJpP-PPsPRw",
                com.veldanex.calistenia.R.string.zv, "D1_M2_reps_48", "D1_M2_series_48", "D1_M2_peso_48", "D1_M2_notas_48");
        exercises.add(ejercicio48);
        Exercise ejercicio49 = new Exercise(com.veldanex.calistenia.R.string.zw, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zw, "-H0jvoX9D4U",
                com.veldanex.calistenia.R.string.zw, "D1_M2_reps_49", "D1_M2_series_49", "D1_M2_peso_49", "D1_M2_notas_49");
        exercises.add(ejercicio49);
        Exercise ejercicio52 = new Exercise(com.veldanex.calistenia.R.string.zz, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zz, "g9Qfta0T_ag",
                com.veldanex.calistenia.R.string.zz, "D1_M2_reps_52", "D1_M2_series_52", "D1_M2_peso_52", "D1_M2_notas_52");
        exercises.add(ejercicio52);
        Exercise ejercicio65 = new Exercise(com.veldanex.calistenia.R.string.zzm, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzm, "AJiGRUwbVzI",
                com.veldanex.calistenia.R.string.zzm, "D1_M2_reps_65", "D1_M2_series_65", "D1_M2_peso_65", "D1_M2_notas_65");
        exercises.add(ejercicio65);
        Exercise ejercicio75 = new Exercise(com.veldanex.calistenia.R.string.zzw, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzw, "FycQmisPSMg",
                com.veldanex.calistenia.R.string.zzw, "D1_M2_reps_75", "D1_M2_series_75", "D1_M2_peso_75", "D1_M2_notas_75");
        exercises.add(ejercicio75);
        Exercise ejercicio78 = new Exercise(com.veldanex.calistenia.R.string.zzz, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzz, "JPqWaGKbqZ0",
                com.veldanex.calistenia.R.string.zzz, "D1_M2_reps_78", "D1_M2_series_78", "D1_M2_peso_78", "D1_M2_notas_78");
        exercises.add(ejercicio78);
        Exercise ejercicio79 = new Exercise(com.veldanex.calistenia.R.string.zzza, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzza, "HdfCdRc6hX0",
                com.veldanex.calistenia.R.string.zzza, "D1_M2_reps_79", "D1_M2_series_79", "D1_M2_peso_79", "D1_M2_notas_79");
        exercises.add(ejercicio79);
        Exercise ejercicio80 = new Exercise(com.veldanex.calistenia.R.string.zzzb, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzb, "BsYgGxETwgs",
                com.veldanex.calistenia.R.string.zzzb, "D1_M2_reps_80", "D1_M2_series_80", "D1_M2_peso_80", "D1_M2_notas_80");
        exercises.add(ejercicio80);
        Exercise ejercicio81 = new Exercise(com.veldanex.calistenia.R.string.zzzc, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzc, "ry3eLKizU3o",
                com.veldanex.calistenia.R.string.zzzc, "D1_M2_reps_81", "D1_M2_series_81", "D1_M2_peso_81", "D1_M2_notas_81");
        exercises.add(ejercicio81);
        Exercise ejercicio83 = new Exercise(com.veldanex.calistenia.R.string.zzze, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzze, "yUgvTpBHbL8",
                com.veldanex.calistenia.R.string.zzze, "D1_M2_reps_83", "D1_M2_series_83", "D1_M2_peso_83", "D1_M2_notas_83");
        exercises.add(ejercicio83);
        Exercise ejercicio87 = new Exercise(com.veldanex.calistenia.R.string.zzzi, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzi, "cVdb8oUGKAw",
                com.veldanex.calistenia.R.string.zzzi, "D1_M2_reps_87", "D1_M2_series_87", "D1_M2_peso_87", "D1_M2_notas_87");
        exercises.add(ejercicio87);
        Exercise ejercicio89 = new Exercise(com.veldanex.calistenia.R.string.zzzk, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzk, "fk9I3XkVxbE",
                com.veldanex.calistenia.R.string.zzzk, "D1_M2_reps_89", "D1_M2_series_89", "D1_M2_peso_89", "D1_M2_notas_89");
        exercises.add(ejercicio89);
        Exercise ejercicio91 = new Exercise(com.veldanex.calistenia.R.string.zzzm, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzm, "yhVlSazXGuE",
                com.veldanex.calistenia.R.string.zzzm, "D1_M2_reps_91", "D1_M2_series_91", "D1_M2_peso_91", "D1_M2_notas_91");
        exercises.add(ejercicio91);
        Exercise ejercicio92 = new Exercise(com.veldanex.calistenia.R.string.zzzn, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzn, "RAt5-4oJbk4",
                com.veldanex.calistenia.R.string.zzzn, "D1_M2_reps_92", "D1_M2_series_92", "D1_M2_peso_92", "D1_M2_notas_92");
        exercises.add(ejercicio92);
        Exercise ejercicio94 = new Exercise(com.veldanex.calistenia.R.string.zzzp, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzp, "MjNHoibfrMo",
                com.veldanex.calistenia.R.string.zzzp, "D1_M2_reps_94", "D1_M2_series_94", "D1_M2_peso_94", "D1_M2_notas_94");
        exercises.add(ejercicio94);
        Exercise ejercicio103 = new Exercise(com.veldanex.calistenia.R.string.zzzy, com.veldanex.calistenia.R.string.bodyweight, com.veldanex.calistenia.R.drawable.zzzy, "aaw75gR02Qw",
                com.veldanex.calistenia.R.string.zzzy, "D1_M2_reps_103", "D1_M2_series_103", "D1_M2_peso_103", "D1_M2_notas_103");
        // Last entry, at position 24; a click position above 24 would make exercises.get throw.
        exercises.add(ejercicio103);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(com.veldanex.calistenia.R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // A new banner is looked up on each call, so adView always refers to the view being
        // returned.
        adView = rootView.findViewById(com.veldanex.calistenia.R.id.av_bottom_banner);
        setupAds();

        // getActivity() must be non-null here, which holds while the fragment is attached during
        // onCreateView.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new empty list on every call; because loadExercises only appends, reusing the old list
        // after the view was recreated would show each exercise twice.
        exercises = new ArrayList<Exercise>();
        recyclerView = rootView.findViewById(com.veldanex.calistenia.R.id.recicladort);
        adapter = new RoutineAdapter(getContext(), exercises);

        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a full relayout for them.
        recyclerView.setHasFixedSize(true);

        // click listener
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid lays out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled after setAdapter but within this method, before the view is returned
        // and first laid out; no notify call follows the additions.
        loadExercises();

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and indexes the same list it was built with; a position
        // from a stale adapter after a view rebuild would still index the new list, which has the
        // same order.
        Exercise ejercicio = exercises.get(position);
        int word = ejercicio.getWord();
        int pos = ejercicio.getPos();
        int image = ejercicio.getImage();
        String gif = ejercicio.getGif();
        int texto = ejercicio.getTexto();

        // Values are written under fixed keys, so each tap overwrites the previous selection
        // rather than adding to it.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // The four String fields are stored under reps, series, peso and notas; putString accepts
        // null, and a null value removes that key.
        String repeticiones = ejercicio.getReps();
        String series = ejercicio.getSeries();
        String peso = ejercicio.getPeso();
        String notas = ejercicio.getNotas();

        editor.putString("reps", repeticiones);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously and returns only after the file is updated, so the values
        // are in place before the next activity is started below.
        editor.commit();

        // The Intent carries no extras; the committed preferences are the only place this method
        // records which entry was chosen.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        // The null check covers a resume before any view has been created.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner while the fragment is not visible; resumed again in onResume.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases only the banner of the last created view; banners from earlier views were
        // destroyed in onCreateView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
