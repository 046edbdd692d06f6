/*
 * Shows a fixed routine of 58 exercises in a single-column RecyclerView with a banner ad below it.
 * onCreateView builds a fresh exercises list, wires it into Day3ExerciseAdapter with this fragment
 * as click listener, and fills it through populateExercises. A tap goes to onItemClick, which
 * copies that exercise's fields under fixed keys into the private "spWords" preferences and then
 * starts WordActivity. The banner is loaded in onCreateView, and the resume, pause and destroy
 * lifecycle calls are forwarded to it, each guarded against a null adView.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.veldanex.calistenia.Ejercicios.Otros.model.Exercise;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.MiRutina.Dia3.adapter.Day3ExerciseAdapter;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi warnings for the whole class, so calls above the minimum API level are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")

public class RoutineDay3Fragment2 extends Fragment implements Day3ExerciseAdapter.ItemClickListener {

    /**
     * Set in every onCreateView; the grid layout manager and adapter are attached to it there.
     */
    private RecyclerView recyclerView;
    /**
     * Backing data for the adapter; onItemClick indexes into it with the clicked adapter position,
     * so its order must match the displayed rows.
     */
    private List<Exercise> exercises;
    /**
     * Package-private, unlike the other fields, so other classes in this package can reach it.
     */
    Day3ExerciseAdapter adapter;
    /**
     * Opened in onCreateView and only written to, in onItemClick.
     */
    private SharedPreferences preferences;
    /**
     * Kept as a field but only used inside onItemClick, where a new editor replaces it on every
     * tap.
     */
    private SharedPreferences.Editor editor;
    /**
     * Null until the first onCreateView, which is why every lifecycle method checks it before use.
     */
    private AdView adView;

    /**
     * Builds one request and loads it into the current adView; must run after adView is assigned,
     * or the call dereferences null.
     */
    private void loadAd() {

        // The request registers one device id as a test device; every other device gets a normal
        // request from the same builder.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);

        // The listener is attached after the load call has been issued, and both overridden
        // callbacks have empty bodies, so no ad event leads to any action in this fragment.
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
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the pager creates this view again, release the old view's banner first.
        if (adView != null) {
            adView.destroy();
        }
        // Replaces the reference with the banner from the new layout, so loadAd and the later
        // lifecycle calls act on the view that is currently shown.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        // A new list each time matters because populateExercises appends; reusing the old list on
        // a second onCreateView would show every exercise twice.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter is built around this same list object, which is still empty at this point
        // and is filled only after the adapter is set.
        adapter = new Day3ExerciseAdapter(getContext(),exercises);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so item
        // changes do not force the view to re-measure itself.
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        // No notify call follows the fill, so rows come from whatever the list holds when
        // RecyclerView first lays out; any later change to exercises would need an explicit
        // notification to the adapter.
        populateExercises();
        return rootView;
    }

   /**
    * Appends 58 entries in a fixed order, and that order is also the click position used by
    * onItemClick. In each entry the same string resource is passed as first and fifth argument,
    * R.string.bodyweight as second, the like-named drawable as third and a string literal as
    * fourth. The last four are keys built as D3_M6_<reps|series|peso|notas>_<n>, with one n shared
    * by all four keys and numbers skipped between entries.
    */
   private void populateExercises(){

       // First entry, added at index 0, uses suffix 1. The second uses 3 and the third 20, so the
       // suffix is not the list position plus one.
       Exercise ejercicio1 = new Exercise(R.string.a,R.string.bodyweight,R.drawable.a,"2jYkF-RYZjQ", R.string.a,"D3_M6_reps_1","D3_M6_series_1","D3_M6_peso_1","D3_M6_notas_1");
       exercises.add(ejercicio1);

       Exercise ejercicio2 = new Exercise(R.string.c,R.string.bodyweight,R.drawable.c,"Xyd_fa5zoEU", R.string.c,"D3_M6_reps_3","D3_M6_series_3","D3_M6_peso_3","D3_M6_notas_3");
       exercises.add(ejercicio2);

       Exercise ejercicio3 = new Exercise(R.string.t,R.string.bodyweight,R.drawable.t,"1f_PgOqN18E", R.string.t,"D3_M6_reps_20","D3_M6_series_20","D3_M6_peso_20","D3_M6_notas_20");
       exercises.add(ejercicio3);

       Exercise ejercicio4 = new Exercise(R.string.x,R.string.bodyweight,R.drawable.x,"SiV05SFgmzM", R.string.x,"D3_M6_reps_24","D3_M6_series_24","D3_M6_peso_24","D3_M6_notas_24");
       exercises.add(ejercicio4);

       Exercise ejercicio5 = new Exercise(R.string.y,R.string.bodyweight,R.drawable.y,"i9Vo3ekiiuw", R.string.y,"D3_M6_reps_25","D3_M6_series_25","D3_M6_peso_25","D3_M6_notas_25");
       exercises.add(ejercicio5);

       Exercise ejercicio6 = new Exercise(R.string.z,R.string.bodyweight,R.drawable.z,"ynV8tlvQhXY", R.string.z,"D3_M6_reps_26","D3_M6_series_26","D3_M6_peso_26","D3_M6_notas_26");
       exercises.add(ejercicio6);

       Exercise ejercicio7 = new Exercise(R.string.ze,R.string.bodyweight,R.drawable.ze,"qDcniqddTeE", R.string.ze,"D3_M6_reps_31","D3_M6_series_31","D3_M6_peso_31","D3_M6_notas_31");
       exercises.add(ejercicio7);

       Exercise ejercicio8 = new Exercise(R.string.zf,R.string.bodyweight,R.drawable.zf,"TvxNkmjdhMM", R.string.zf,"D3_M6_reps_32","D3_M6_series_32","D3_M6_peso_32","D3_M6_notas_32");
       exercises.add(ejercicio8);

       Exercise ejercicio9 = new Exercise(R.string.zg,R.string.bodyweight,R.drawable.zg,"WoNCIBVLbgY", R.string.zg,"D3_M6_reps_33","D3_M6_series_33","D3_M6_peso_33","D3_M6_notas_33");
       exercises.add(ejercicio9);

       Exercise ejercicio10 = new Exercise(R.string.zh,R.string.bodyweight,R.drawable.zh,"BhWGMc_JfXM", R.string.zh,"D3_M6_reps_34","D3_M6_series_34","D3_M6_peso_34","D3_M6_notas_34");
       exercises.add(ejercicio10);

       Exercise ejercicio11 = new Exercise(R.string.zj,R.string.bodyweight,R.drawable.zj,"iP2fjvG0g3w", R.string.zj,"D3_M6_reps_36","D3_M6_series_36","D3_M6_peso_36","D3_M6_notas_36");
       exercises.add(ejercicio11);

       Exercise ejercicio12 = new Exercise(R.string.zk,R.string.bodyweight,R.drawable.zk,"C_42Vk-APXQ", R.string.zk,"D3_M6_reps_37","D3_M6_series_37","D3_M6_peso_37","D3_M6_notas_37");
       exercises.add(ejercicio12);

       Exercise ejercicio13 = new Exercise(R.string.zl,R.string.bodyweight,R.drawable.zl,"IP1CcGBTxns", R.string.zl,"D3_M6_reps_38","D3_M6_series_38","D3_M6_peso_38","D3_M6_notas_38");
       exercises.add(ejercicio13);

       Exercise ejercicio14 = new Exercise(R.string.zo,R.string.bodyweight,R.drawable.zo,"ehUIWhCnu2A", R.string.zo,"D3_M6_reps_41","D3_M6_series_41","D3_M6_peso_41","D3_M6_notas_41");
       exercises.add(ejercicio14);

       Exercise ejercicio15 = new Exercise(R.string.zq,R.string.bodyweight,R.drawable.zq,"GFkxxmNh9Bo", R.string.zq,"D3_M6_reps_43","D3_M6_series_43","D3_M6_peso_43","D3_M6_notas_43");
       exercises.add(ejercicio15);

       Exercise ejercicio16 = new Exercise(R.string.zr,R.string.bodyweight,R.drawable.zr,"LfyGMZh-Bz4", R.string.zr,"D3_M6_reps_44","D3_M6_series_44","D3_M6_peso_44","D3_M6_notas_44");
       exercises.add(ejercicio16);

       Exercise ejercicio17 = new Exercise(R.string.zs,R.string.bodyweight,R.drawable.zs,"lLMjy7QOAX4", R.string.zs,"D3_M6_reps_45","D3_M6_series_45","D3_M6_peso_45","D3_M6_notas_45");
       exercises.add(ejercicio17);

       Exercise ejercicio18 = new Exercise(R.string.zt,R.string.bodyweight,R.drawable.zt,"DiU9mZ8XzlE", R.string.zt,"D3_M6_reps_46","D3_M6_series_46","D3_M6_peso_46","D3_M6_notas_46");
       exercises.add(ejercicio18);

       Exercise ejercicio19 = new Exercise(R.string.zu,R.string.bodyweight,R.drawable.zu,"Uy6Qh9YVAEw", R.string.zu,"D3_M6_reps_47","D3_M6_series_47","D3_M6_peso_47","D3_M6_notas_47");
       exercises.add(ejercicio19);

       Exercise ejercicio20 = new Exercise(R.string.zv,R.string.bodyweight,R.drawable.zv,"UJpP-PPsPRw", R.string.zv,"D3_M6_reps_48","D3_M6_series_48","D3_M6_peso_48","D3_M6_notas_48");
       exercises.add(ejercicio20);

       Exercise ejercicio21 = new Exercise(R.string.zw,R.string.bodyweight,R.drawable.zw,"-H0jvoX9D4U", R.string.zw,"D3_M6_reps_49","D3_M6_series_49","D3_M6_peso_49","D3_M6_notas_49");
       exercises.add(ejercicio21);

       Exercise ejercicio22 = new Exercise(R.string.zx,R.string.bodyweight,R.drawable.zx,"oBmFzeay6Z8", R.string.zx,"D3_M6_reps_50","D3_M6_series_50","D3_M6_peso_50","D3_M6_notas_50");
       exercises.add(ejercicio22);

       Exercise ejercicio23 = new Exercise(R.string.zy,R.string.bodyweight,R.drawable.zy,"9_evwbDYyFw", R.string.zy,"D3_M6_reps_51","D3_M6_series_51","D3_M6_peso_51","D3_M6_notas_51");
       exercises.add(ejercicio23);

       Exercise ejercicio24 = new Exercise(R.string.zzd,R.string.bodyweight,R.drawable.zzd,"zUdXcDD1kEc", R.string.zzd,"D3_M6_reps_56","D3_M6_series_56","D3_M6_peso_56","D3_M6_notas_56");
       exercises.add(ejercicio24);

       Exercise ejercicio25 = new Exercise(R.string.zzf,R.string.bodyweight,R.drawable.zzf,"t-dhlwaVo74", R.string.zzf,"D3_M6_reps_58","D3_M6_series_58","D3_M6_peso_58","D3_M6_notas_58");
       exercises.add(ejercicio25);

       Exercise ejercicio26 = new Exercise(R.string.zzj,R.string.bodyweight,R.drawable.zzj,"BNKezRrZDZU", R.string.zzj,"D3_M6_reps_62","D3_M6_series_62","D3_M6_peso_62","D3_M6_notas_62");
       exercises.add(ejercicio26);

       Exercise ejercicio27 = new Exercise(R.string.zzk,R.string.bodyweight,R.drawable.zzk,"lQ76ehxls3c", R.string.zzk,"D3_M6_reps_63","D3_M6_series_63","D3_M6_peso_63","D3_M6_notas_63");
       exercises.add(ejercicio27);

       Exercise ejercicio28 = new Exercise(R.string.zzl,R.string.bodyweight,R.drawable.zzl,"JFKRHkqHvCo", R.string.zzl,"D3_M6_reps_64","D3_M6_series_64","D3_M6_peso_64","D3_M6_notas_64");
       exercises.add(ejercicio28);

       Exercise ejercicio29 = new Exercise(R.string.zzn,R.string.bodyweight,R.drawable.zzn,"Y840DqNzh4I", R.string.zzn,"D3_M6_reps_66","D3_M6_series_66","D3_M6_peso_66","D3_M6_notas_66");
       exercises.add(ejercicio29);

       Exercise ejercicio30 = new Exercise(R.string.zzo,R.string.bodyweight,R.drawable.zzo,"lyBFiCZ7QFs", R.string.zzo,"D3_M6_reps_67","D3_M6_series_67","D3_M6_peso_67","D3_M6_notas_67");
       exercises.add(ejercicio30);

       Exercise ejercicio31 = new Exercise(R.string.zzp,R.string.bodyweight,R.drawable.zzp,"DBIYAxyjs7g", R.string.zzp,"D3_M6_reps_68","D3_M6_series_68","D3_M6_peso_68","D3_M6_notas_68");
       exercises.add(ejercicio31);

       Exercise ejercicio32 = new Exercise(R.string.zzq,R.string.bodyweight,R.drawable.zzq,"H-xiLTAsGeU", R.string.zzq,"D3_M6_reps_69","D3_M6_series_69","D3_M6_peso_69","D3_M6_notas_69");
       exercises.add(ejercicio32);

       Exercise ejercicio33 = new Exercise(R.string.zzr,R.string.bodyweight,R.drawable.zzr,"jDwoBqPH0jk", R.string.zzr,"D3_M6_reps_70","D3_M6_series_70","D3_M6_peso_70","D3_M6_notas_70");
       exercises.add(ejercicio33);

       Exercise ejercicio34 = new Exercise(R.string.zzs,R.string.bodyweight,R.drawable.zzs,"npFAiDe4LOk", R.string.zzs,"D3_M6_reps_71","D3_M6_series_71","D3_M6_peso_71","D3_M6_notas_71");
       exercises.add(ejercicio34);

       Exercise ejercicio35 = new Exercise(R.string.zzt,R.string.bodyweight,R.drawable.zzt,"3pfvNvF_YoA", R.string.zzt,"D3_M6_reps_72","D3_M6_series_72","D3_M6_peso_72","D3_M6_notas_72");
       exercises.add(ejercicio35);

       Exercise ejercicio36 = new Exercise(R.string.zzv,R.string.bodyweight,R.drawable.zzv,"KyLfRNXk788", R.string.zzv,"D3_M6_reps_74","D3_M6_series_74","D3_M6_peso_74","D3_M6_notas_74");
       exercises.add(ejercicio36);

       Exercise ejercicio37 = new Exercise(R.string.zzw,R.string.bodyweight,R.drawable.zzw,"FycQmisPSMg", R.string.zzw,"D3_M6_reps_75","D3_M6_series_75","D3_M6_peso_75","D3_M6_notas_75");
       exercises.add(ejercicio37);

       Exercise ejercicio38 = new Exercise(R.string.zzy,R.string.bodyweight,R.drawable.zzy,"a0IgvcrXCTg", R.string.zzy,"D3_M6_reps_77","D3_M6_series_77","D3_M6_peso_77","D3_M6_notas_77");
       exercises.add(ejercicio38);

       Exercise ejercicio39 = new Exercise(R.string.zzz,R.string.bodyweight,R.drawable.zzz,"JPqWaGKbqZ0", R.string.zzz,"D3_M6_reps_78","D3_M6_series_78","D3_M6_peso_78","D3_M6_notas_78");
       exercises.add(ejercicio39);

       Exercise ejercicio40 = new Exercise(R.string.zzzb,R.string.bodyweight,R.drawable.zzzb,"BsYgGxETwgs", R.string.zzzb,"D3_M6_reps_80","D3_M6_series_80","D3_M6_peso_80","D3_M6_notas_80");
       exercises.add(ejercicio40);

       Exercise ejercicio41 = new Exercise(R.string.zzzc,R.string.bodyweight,R.drawable.zzzc,"ry3eLKizU3o", R.string.zzzc,"D3_M6_reps_81","D3_M6_series_81","D3_M6_peso_81","D3_M6_notas_81");
       exercises.add(ejercicio41);

       Exercise ejercicio42 = new Exercise(R.string.zzzg,R.string.bodyweight,R.drawable.zzzg,"GPBVNHl5cS8", R.string.zzzg,"D3_M6_reps_85","D3_M6_series_85","D3_M6_peso_85","D3_M6_notas_85");
       exercises.add(ejercicio42);

       Exercise ejercicio43 = new Exercise(R.string.zzzh,R.string.bodyweight,R.drawable.zzzh,"Wp4BlxcFTkE", R.string.zzzh,"D3_M6_reps_86","D3_M6_series_86","D3_M6_peso_86","D3_M6_notas_86");
       exercises.add(ejercicio43);

       Exercise ejercicio44 = new Exercise(R.string.zzzi,R.string.bodyweight,R.drawable.zzzi,"cVdb8oUGKAw", R.string.zzzi,"D3_M6_reps_87","D3_M6_series_87","D3_M6_peso_87","D3_M6_notas_87");
       exercises.add(ejercicio44);

       Exercise ejercicio45 = new Exercise(R.string.zzzj,R.string.bodyweight,R.drawable.zzzj,"MojQsSWR1YA", R.string.zzzj,"D3_M6_reps_88","D3_M6_series_88","D3_M6_peso_88","D3_M6_notas_88");
       exercises.add(ejercicio45);

       Exercise ejercicio46 = new Exercise(R.string.zzzl,R.string.bodyweight,R.drawable.zzzl,"oiIoXedx1qk", R.string.zzzl,"D3_M6_reps_90","D3_M6_series_90","D3_M6_peso_90","D3_M6_notas_90");
       exercises.add(ejercicio46);

       Exercise ejercicio47 = new Exercise(R.string.zzzm,R.string.bodyweight,R.drawable.zzzm,"yhVlSazXGuE", R.string.zzzm,"D3_M6_reps_91","D3_M6_series_91","D3_M6_peso_91","D3_M6_notas_91");
       exercises.add(ejercicio47);

       Exercise ejercicio48 = new Exercise(R.string.zzzn,R.string.bodyweight,R.drawable.zzzn,"RAt5-4oJbk4", R.string.zzzn,"D3_M6_reps_92","D3_M6_series_92","D3_M6_peso_92","D3_M6_notas_92");
       exercises.add(ejercicio48);

       Exercise ejercicio49 = new Exercise(R.string.zzzp,R.string.bodyweight,R.drawable.zzzp,"MjNHoibfrMo", R.string.zzzp,"D3_M6_reps_94","D3_M6_series_94","D3_M6_peso_94","D3_M6_notas_94");
       exercises.add(ejercicio49);

       Exercise ejercicio50 = new Exercise(R.string.zzzr,R.string.bodyweight,R.drawable.zzzr,"Sjyfr1U4upA", R.string.zzzr,"D3_M6_reps_96","D3_M6_series_96","D3_M6_peso_96","D3_M6_notas_96");
       exercises.add(ejercicio50);

       Exercise ejercicio51 = new Exercise(R.string.zzzs,R.string.bodyweight,R.drawable.zzzs,"fd1tgwx65-w", R.string.zzzs,"D3_M6_reps_97","D3_M6_series_97","D3_M6_peso_97","D3_M6_notas_97");
       exercises.add(ejercicio51);

       Exercise ejercicio52 = new Exercise(R.string.zzzt,R.string.bodyweight,R.drawable.zzzt,"zUdXcDD1kEc", R.string.zzzt,"D3_M6_reps_98","D3_M6_series_98","D3_M6_peso_98","D3_M6_notas_98");
       exercises.add(ejercicio52);

       Exercise ejercicio53 = new Exercise(R.string.zzzv,R.string.bodyweight,R.drawable.zzzv,"C-SML6xnVkI", R.string.zzzv,"D3_M6_reps_100","D3_M6_series_100","D3_M6_peso_100","D3_M6_notas_100");
       exercises.add(ejercicio53);

       Exercise ejercicio54 = new Exercise(R.string.zzzw,R.string.bodyweight,R.drawable.zzzw,"Cdmg0CfMZeo", R.string.zzzw,"D3_M6_reps_101","D3_M6_series_101","D3_M6_peso_101","D3_M6_notas_101");
       exercises.add(ejercicio54);

       Exercise ejercicio55 = new Exercise(R.string.zzzx,R.string.bodyweight,R.drawable.zzzx,"_OfATHfKt1c", R.string.zzzx,"D3_M6_reps_102","D3_M6_series_102","D3_M6_peso_102","D3_M6_notas_102");
       exercises.add(ejercicio55);

       Exercise ejercicio56 = new Exercise(R.string.zzzza,R.string.bodyweight,R.drawable.zzzza,"gDqxMOZFKPg", R.string.zzzza,"D3_M6_reps_105","D3_M6_series_105","D3_M6_peso_105","D3_M6_notas_105");
             exercises.add(ejercicio56);

       Exercise ejercicio57 = new Exercise(R.string.zzzzb,R.string.bodyweight,R.drawable.zzzzb,"2MMRaCohSuQ", R.string.zzzzb,"D3_M6_reps_106","D3_M6_series_106","D3_M6_peso_106","D3_M6_notas_106");
       exercises.add(ejercicio57);

       // Last entry, added at index 57, so valid click positions run from 0 to 57.
       Exercise ejercicio58 = new Exercise(R.string.zzzzd,R.string.bodyweight,R.drawable.zzzzd,"wrQPrvnuOZU", R.string.zzzzd,"D3_M6_reps_108","D3_M6_series_108","D3_M6_peso_108","D3_M6_notas_108");
       exercises.add(ejercicio58);
   }

    // Stores the chosen exercise in preferences and opens the detail screen
    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException if the position falls outside 0 to size minus 1; it
        // relies on the adapter showing exactly this list in this order.
        final Exercise ejercicio = exercises.get(position);
        final int word = ejercicio.getWord();
        final int pos = ejercicio.getPos();
        final int image = ejercicio.getImage();
        final String gif = ejercicio.getGif();
        final int texto = ejercicio.getTexto();
        // Each tap starts a new edit session on the shared preferences.
        editor = preferences.edit();
        // The keys are fixed names, so each tap overwrites the previous selection and only the
        // most recently tapped exercise stays stored.
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto", texto);

        // The four string fields are stored as returned by the getters, under keys of their own.
        final String reps = ejercicio.getReps();
        final String series = ejercicio.getSeries();
        final String peso = ejercicio.getPeso();
        final String notas = ejercicio.getNotas();
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);
        // commit writes synchronously and returns only after the values are persisted, so the
        // write has finished before the next activity is started. Its boolean result is not
        // checked.
        editor.commit();
        // Only the preferences carry the selection; the Intent has no extras.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        // The super call comes first, and the banner resumes only if onCreateView has already
        // assigned it.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused alongside the fragment, after the super call.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys whichever banner was assigned last; banners from earlier views were already
        // destroyed in onCreateView before the reference was replaced.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
