/*
 * Fills a one-column RecyclerView with eighteen bodyweight Exercise entries and shows a banner ad
 * in the shared fragmento_mi_rutina layout. onCreateView first swaps in the new banner and
 * requests an ad, then opens the "spWords" preferences, builds a fresh list and adapter, and fills
 * the list last. Tapping a row calls onItemClick, which writes that exercise's fields to the
 * preferences with a synchronous commit before launching WordActivity with an Intent that has no
 * extras. The fragment's resume, pause and destroy callbacks forward to the banner.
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
import com.veldanex.calistenia.MiRutina.Dia2.adapter.StrengthAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class StrengthFragment extends Fragment implements StrengthAdapter.StrengthItemClickListener {
    private RecyclerView recyclerView;
    StrengthAdapter adapter;
    /**
     * This list is the one handed to StrengthAdapter and the one onItemClick reads by position.
     * Row order and tap lookup therefore both follow the order of the add calls in loadExercises.
     */
    private List<Exercise> exercises;
    /**
     * Set in onCreateView. onItemClick can only fire from rows created after that, so it always
     * finds the field assigned.
     */
    private SharedPreferences preferences;
    /**
     * Kept as a field but recreated by preferences.edit() at the start of every click.
     */
    private SharedPreferences.Editor editor;
    /**
     * Points at the banner of the latest inflated view. onCreateView destroys the previous one
     * before reassigning this field.
     */
    private AdView adView;

    /**
     * This needs adView to be assigned first, since the built request goes straight to
     * adView.loadAd. The request registers one device ID as a test device. The AdListener is set
     * after the load call, and both overridden methods do nothing.
     */
    private void loadAd(){

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();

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
     * Appends eighteen entries, so valid positions run from 0 (d) to 17 (zzzzd). Each entry passes
     * its own name resource again in the description slot and shares R.string.bodyweight. Its four
     * key strings use the prefix D2_M1_ with a number that skips values, for example 4, 6, 7 and
     * 13 for the first four entries and 108 for the last. Because onCreateView always calls it on
     * a brand-new list, entries are never added twice.
     */
    private void loadExercises() {
        Exercise d = new Exercise(R.string.d,R.string.bodyweight,R.drawable.d,"CkgKkhfSQpQ",
                R.string.d,"D2_M1_reps_4","D2_M1_series_4","D2_M1_peso_4","D2_M1_notas_4");
        exercises.add(d);

        Exercise f = new Exercise(R.string.f,R.string.bodyweight,R.drawable.f,"_l3ySVKYVJ8",
                R.string.f,"D2_M1_reps_6","D2_M1_series_6","D2_M1_peso_6","D2_M1_notas_6");
        exercises.add(f);

        Exercise g = new Exercise(R.string.g,R.string.bodyweight,R.drawable.g,"9g0adgHw_cw",
                R.string.g,"D2_M1_reps_7","D2_M1_series_7","D2_M1_peso_7","D2_M1_notas_7");
        exercises.add(g);

        Exercise m = new Exercise(R.string.m,R.string.bodyweight,R.drawable.m,"EYwWCgM198U",
                R.string.m,"D2_M1_reps_13","D2_M1_series_13","D2_M1_peso_13","D2_M1_notas_13");
        exercises.add(m);

        Exercise o = new Exercise(R.string.o,R.string.bodyweight,R.drawable.o,"es3zEWoyM3Q",
                R.string.o,"D2_M1_reps_15","D2_M1_series_15","D2_M1_peso_15","D2_M1_notas_15");
        exercises.add(o);

        Exercise p = new Exercise(R.string.p,R.string.bodyweight,R.drawable.p,"hLSbcZfn_6A",
                R.string.p,"D2_M1_reps_16","D2_M1_series_16","D2_M1_peso_16","D2_M1_notas_16");
        exercises.add(p);

        Exercise u = new Exercise(R.string.u,R.string.bodyweight,R.drawable.u,"t9TocAxv-Qk",
                R.string.u,"D2_M1_reps_21","D2_M1_series_21","D2_M1_peso_21","D2_M1_notas_21");
        exercises.add(u);

        Exercise v = new Exercise(R.string.v,R.string.bodyweight,R.drawable.v,"LHzUsNM7j38",
                R.string.v,"D2_M1_reps_22","D2_M1_series_22","D2_M1_peso_22","D2_M1_notas_22");
        exercises.add(v);

        Exercise zm = new Exercise(R.string.zm,R.string.bodyweight,R.drawable.zm,"Z0bRiVhnO8Q",
                R.string.zm,"D2_M1_reps_39","D2_M1_series_39","D2_M1_peso_39","D2_M1_notas_39");
        exercises.add(zm);

        Exercise zzg = new Exercise(R.string.zzg,R.string.bodyweight,R.drawable.zzg,"iUAukdE0QQ4",
                R.string.zzg,"D2_M1_reps_59","D2_M1_series_59","D2_M1_peso_59","D2_M1_notas_59");
        exercises.add(zzg);

        Exercise zzi = new Exercise(R.string.zzi,R.string.bodyweight,R.drawable.zzi,"dalRUvXzZ6o",
                R.string.zzi,"D2_M1_reps_61","D2_M1_series_61","D2_M1_peso_61","D2_M1_notas_61");
        exercises.add(zzi);

        Exercise zzx = new Exercise(R.string.zzx,R.string.bodyweight,R.drawable.zzx,"HrHSnqNFDf0",
                R.string.zzx,"D2_M1_reps_76","D2_M1_series_76","D2_M1_peso_76","D2_M1_notas_76");
        exercises.add(zzx);

        Exercise zzzl = new Exercise(R.string.zzzl,R.string.bodyweight,R.drawable.zzzl,"oiIoXedx1qk",
                R.string.zzzl,"D2_M1_reps_90","D2_M1_series_90","D2_M1_peso_90","D2_M1_notas_90");
        exercises.add(zzzl);

        Exercise zzzq = new Exercise(R.string.zzzq,R.string.bodyweight,R.drawable.zzzq,"JiHkxqbhNuw",
                R.string.zzzq,"D2_M1_reps_95","D2_M1_series_95","D2_M1_peso_95","D2_M1_notas_95");
        exercises.add(zzzq);

        Exercise zzzx = new Exercise(R.string.zzzx,R.string.bodyweight,R.drawable.zzzx,"_OfATHfKt1c",
                R.string.zzzx,"D2_M1_reps_102","D2_M1_series_102","D2_M1_peso_102","D2_M1_notas_102");
        exercises.add(zzzx);

        Exercise zzzz = new Exercise(R.string.zzzz,R.string.bodyweight,R.drawable.zzzz,"H4kWo6MbFV8",
                R.string.zzzz,"D2_M1_reps_104","D2_M1_series_104","D2_M1_peso_104","D2_M1_notas_104");
        exercises.add(zzzz);

        Exercise zzzzc = new Exercise(R.string.zzzzc,R.string.bodyweight,R.drawable.zzzzc,"tMJsYBjcEYI",
                R.string.zzzzc,"D2_M1_reps_107","D2_M1_series_107","D2_M1_peso_107","D2_M1_notas_107");
        exercises.add(zzzzc);

        Exercise zzzzd = new Exercise(R.string.zzzzd,R.string.bodyweight,R.drawable.zzzzd,"wrQPrvnuOZU",
                R.string.zzzzd,"D2_M1_reps_108","D2_M1_series_108","D2_M1_peso_108","D2_M1_notas_108");
        exercises.add(zzzzd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false keeps the inflater from attaching the view to container, because the fragment
        // manager does that with the returned view.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // The activity is available because onCreateView runs only while the fragment is attached.
        // Every tab using the name "spWords" shares one preferences file.
        preferences = getActivity()
                .getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list each time means a second onCreateView ends with eighteen entries, not
        // thirty-six.
        exercises = new ArrayList<Exercise>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter receives the list before it holds anything. loadExercises fills it a few
        // lines later, still before the view is returned and laid out.
        adapter = new StrengthAdapter(getContext(),exercises);
        recyclerView.setHasFixedSize(true);
        // Registering this fragment as the listener is what routes row taps to onItemClick below.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one item per row, so the grid behaves like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        loadExercises();
        return view;

    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be between 0 and 17. Any other value makes ArrayList.get throw
        // IndexOutOfBoundsException before anything is written.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int imagen = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The keys are fixed names, so each tap replaces the previous selection instead of adding
        // to it. For example, tapping position 1 leaves only f's values in the file.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", imagen);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These four values are written as strings under the generic keys reps, series, peso and
        // notas. The exercise-specific D2_M1_ names stay inside the Exercise.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() blocks until the values are written, so they are already stored when
        // startActivity runs. The Intent carries nothing else.
        editor.commit();

        Intent in = new Intent(getContext(),WordActivity.class);
        startActivity(in);

    }

    // The banner follows the fragment's lifecycle callbacks.
    @Override
    public void onResume() {
        super.onResume();
        // adView is only assigned in onCreateView, so these callbacks leave the banner alone when that
        // method has not run yet.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // This is the counterpart of adView.resume() in onResume, pausing the banner whenever
            // the fragment leaves the foreground.
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (adView != null) {
            // This releases the banner from the last onCreateView. Earlier banners were destroyed
            // when their views were replaced, so no AdView from this class is left undestroyed or
            // destroyed twice.
            adView.destroy();
        }
    }
}
