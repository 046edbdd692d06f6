/*
 * Shows a fixed list of exercises in a one-column RecyclerView under a banner ad, and passes the
 * tapped exercise to WordActivity through shared preferences. onCreateView inflates the layout,
 * starts the banner load, builds the adapter over the ejercicios list and then fills that list
 * with populateExercises. A tap calls back into onItemClick, which copies that exercise's fields
 * into the "spWords" file under fixed keys before starting WordActivity. The banner's resume,
 * pause and destroy follow the fragment's own lifecycle callbacks.
 */
package com.veldanex.calistenia.MiRutina.Dia5;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.calistenia.R;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia5.adapter.ExerciseAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API-level warnings for every member of this class.
 */
@SuppressLint("NewApi")
public class Day5RoutineFragment2 extends Fragment implements ExerciseAdapter2.OnItemClickListener {

	private RecyclerView recyclerView;
    ExerciseAdapter2 adapter;
    /**
     * Backs the adapter; its order is the on-screen order, so a click position indexes straight
     * into it.
     */
    private List<Exercise> ejercicios;
    private SharedPreferences palabras;
    /**
     * Recreated from palabras on each click rather than kept between clicks.
     */
    private SharedPreferences.Editor editorPalabras;
    /**
     * Kept across view re-creation so onCreateView can destroy the previous banner before taking
     * the new one.
     */
    private AdView adView;    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = root.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Each click overwrites the same keys in this file, so it only holds the last tapped
        // exercise.
        palabras = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        ejercicios = new ArrayList<>();
        recyclerView = root.findViewById(R.id.recicladort);

        // The list is still empty here and is filled only after setAdapter, with no change
        // notification called.
        adapter = new ExerciseAdapter2(getContext(), ejercicios);  

        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes need no relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        populateExercises();

        return root;
    }
    
    /**
     * adView must already be assigned before this runs; the listener is attached after the load
     * call and both of its overridden callbacks are empty.
     */
    private void loadAd() {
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
    
    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed and paused with the fragment; the null checks keep these calls
        // from failing whenever no banner has been assigned.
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
        if (adView != null) {
            adView.destroy();
        }
    }

    // Stores the selected exercise in preferences and opens its detail screen
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and must lie in 0..size-1; for example position 0 is the
        // first entry added in populateExercises, whose four strings end in _2.
        Exercise ejercicio = ejercicios.get(position);
        int word = ejercicio.getWord();
        int pos = ejercicio.getPos();
        int image = ejercicio.getImage();
        String gif = ejercicio.getGif();
        int texto = ejercicio.getTexto();
		
        // Every put below is only staged in this editor until commit.
        editorPalabras = palabras.edit();
        editorPalabras.putInt("word", word);
        editorPalabras.putInt("pos", pos);
        editorPalabras.putInt("image", image);
        editorPalabras.putString("gif", gif);
        editorPalabras.putInt("texto", texto);
        
        String reps = ejercicio.getReps();
        String series = ejercicio.getSeries();
        String peso = ejercicio.getPeso();
        String notas = ejercicio.getNotas();
        
        editorPalabras.putString("reps", reps);
        editorPalabras.putString("series", series);
        editorPalabras.putString("peso", peso);
        editorPalabras.putString("notas", notas);
				
        // commit() writes synchronously, so the values are stored before WordActivity starts; its
        // boolean result is not checked.
        editorPalabras.commit();
		
        // The Intent carries no extras; the selection reaches the next screen only through the
        // preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 21 exercises in display order. Each passes the same string id first and fifth,
     * R.string.bodyweight second, the drawable of the same name third, a literal string fourth,
     * and four D5_M3_reps/series/peso/notas keys sharing one numeric suffix.
     */
    private void populateExercises() {
        // Suffixes are not consecutive (2, 9, 10 and so on up to 109) and none repeats, so every
        // row has its own keys; reusing a suffix would give two rows the same keys.
        Exercise a0 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D5_M3_reps_2", "D5_M3_series_2", "D5_M3_peso_2", "D5_M3_notas_2");
        ejercicios.add(a0);
        
        Exercise a1 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D5_M3_reps_9", "D5_M3_series_9", "D5_M3_peso_9", "D5_M3_notas_9");           
        ejercicios.add(a1);
        
        Exercise a2 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D5_M3_reps_10", "D5_M3_series_10", "D5_M3_peso_10", "D5_M3_notas_10");           
        ejercicios.add(a2);
        
        Exercise a3 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D5_M3_reps_11", "D5_M3_series_11", "D5_M3_peso_11", "D5_M3_notas_11");           
        ejercicios.add(a3);
        
        Exercise a4 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D5_M3_reps_12", "D5_M3_series_12", "D5_M3_peso_12", "D5_M3_notas_12");           
        ejercicios.add(a4);
        
        Exercise a9 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D5_M3_reps_17", "D5_M3_series_17", "D5_M3_peso_17", "D5_M3_notas_17");           
        ejercicios.add(a9);
        
        Exercise a16 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D5_M3_reps_27", "D5_M3_series_27", "D5_M3_peso_27", "D5_M3_notas_27");           
        ejercicios.add(a16);
        
        Exercise a17 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D5_M3_reps_28", "D5_M3_series_28", "D5_M3_peso_28", "D5_M3_notas_28");           
        ejercicios.add(a17);
        
        Exercise a20 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D5_M3_reps_31", "D5_M3_series_31", "D5_M3_peso_31", "D5_M3_notas_31");           
        ejercicios.add(a20);
        
        Exercise b12 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D5_M3_reps_53", "D5_M3_series_53", "D5_M3_peso_53", "D5_M3_notas_53");           
        ejercicios.add(b12);
        
        Exercise b14 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D5_M3_reps_55", "D5_M3_series_55", "D5_M3_peso_55", "D5_M3_notas_55");           
        ejercicios.add(b14);
        
        Exercise b15 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D5_M3_reps_57", "D5_M3_series_57", "D5_M3_peso_57", "D5_M3_notas_57");           
        ejercicios.add(b15);
        
        Exercise c9 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D5_M3_reps_69", "D5_M3_series_69", "D5_M3_peso_69", "D5_M3_notas_69");           
        ejercicios.add(c9);
        
        Exercise c11 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D5_M3_reps_72", "D5_M3_series_72", "D5_M3_peso_72", "D5_M3_notas_72");           
        ejercicios.add(c11);
        
        Exercise c12 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D5_M3_reps_73", "D5_M3_series_73", "D5_M3_peso_73", "D5_M3_notas_73");           
        ejercicios.add(c12);
        
        Exercise c21 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D5_M3_reps_82", "D5_M3_series_82", "D5_M3_peso_82", "D5_M3_notas_82");           
        ejercicios.add(c21);
        
        Exercise c23 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D5_M3_reps_84", "D5_M3_series_84", "D5_M3_peso_84", "D5_M3_notas_84");           
        ejercicios.add(c23);
        
        Exercise c29 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D5_M3_reps_90", "D5_M3_series_90", "D5_M3_peso_90", "D5_M3_notas_90");           
        ejercicios.add(c29);
        
        Exercise c32 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D5_M3_reps_93", "D5_M3_series_93", "D5_M3_peso_93", "D5_M3_notas_93");           
        ejercicios.add(c32);
        
        Exercise c37 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D5_M3_reps_98", "D5_M3_series_98", "D5_M3_peso_98", "D5_M3_notas_98");           
        ejercicios.add(c37);
        
        // The 21st and last entry, shown at position 20.
        Exercise c48 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D5_M3_reps_109", "D5_M3_series_109", "D5_M3_peso_109", "D5_M3_notas_109");           
        ejercicios.add(c48);
    }
}
