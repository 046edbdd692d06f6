/*
 * Shows a fixed list of 58 exercises in a single-column RecyclerView next to a banner ad. When a
 * row is tapped, it writes that exercise's fields into the private preferences file "spWords" and
 * opens WordActivity. onCreateView builds the view, starts the ad request, creates a fresh list
 * and adapter, and then fills the list through populateExercises. onItemClick later indexes that
 * same list by the tapped position. The banner's resume, pause and destroy calls follow the
 * fragment's lifecycle callbacks, and a banner left from an earlier view is destroyed before the
 * new one is looked up.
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
import com.veldanex.calistenia.MiRutina.Dia1.adapter.ExerciseAdapter3;
import com.veldanex.calistenia.Ejercicios.Otros.wordActivity.WordActivity;
import com.veldanex.calistenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own row-click listener: it is registered on the adapter in onCreateView, so
 * the row clicks the adapter reports arrive in onItemClick below.
 */
@SuppressLint("NewApi")
public class WorkoutDay1Fragment extends Fragment implements
        ExerciseAdapter3.ItemClickListener  {

    private RecyclerView recyclerView;
    /**
     * Unlike the other fields, this one is package-private. It is built anew on every onCreateView
     * around the list created there.
     */
    ExerciseAdapter3 adapter;
    /**
     * Handle to the "spWords" file. It stays null until onCreateView runs, and onItemClick depends
     * on it being set by then.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken on each click. Nothing outside onItemClick reads this field.
     */
    private SharedPreferences.Editor editor;
    /**
     * The data given to the adapter. Its order decides which exercise a tapped position selects.
     */
    private List<Exercise> exercises;
    /**
     * Assigned only in onCreateView, so the lifecycle methods below check it for null before
     * forwarding calls to it.
     */
    private AdView bannerAd;

    // Equivalente a onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the pager creates this view again, release the old view's banner first.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Ad Banner
        bannerAd = rootView.findViewById(R.id.av_bottom_banner);
        // The request starts as soon as the banner is found, before the list is built. AdView
        // loading runs in the background, so the view is returned without waiting for an ad.
        loadAd();

        // prefs
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // 1. Se crea la array
        exercises = new ArrayList<>();

        // 2. Se localiza el reciclador
        recyclerView = rootView.findViewById(R.id.recicladort);

        // 3. Se asigna el adaptador al reciclador
        adapter = new ExerciseAdapter3(getContext(), exercises);
        // A fixed size tells the RecyclerView that changes to the adapter's contents won't change
        // its own dimensions, so it can skip re-measuring itself on item updates.
        recyclerView.setHasFixedSize(true);
        // The click listener is set on the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is attached while the list is still empty. populateExercises then adds to
        // that same list object, which is created new for each view, so recreating the view never
        // duplicates entries.
        recyclerView.setAdapter(adapter);

        // 4. Se carga la array con los ejercicios
        populateExercises();

        return rootView;
    }

    // Ad Request
    private void loadAd() {
        // The request marks the given device id as a test device. loadAd then fetches an ad for
        // the banner asynchronously.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        bannerAd.loadAd(adRequest);
        // The listener is attached after the load has already been started. Both overrides below
        // have empty bodies, so ad events trigger nothing in this fragment.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Appends 58 hard-coded entries in display order, with position 0 as the first entry. Each
     * entry passes the same string resource as its first and fifth arguments and
     * R.string.bodyweight as its second. It also carries four strings that share a numeric suffix:
     * the first entry's end in _1 and the last one's in _108. The suffixes skip numbers (1, 3, 20,
     * 24, …), so they don't match list positions.
     */
    private void populateExercises() {
        // Argument order follows the Exercise constructor: string id, category string id, drawable
        // id, a text value, string id, then the reps, series, peso and notas strings.
        Exercise exercise1 = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a,
                "D1_M6_reps_1", "D1_M6_series_1", "D1_M6_peso_1", "D1_M6_notas_1");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU", R.string.c,
                "D1_M6_reps_3", "D1_M6_series_3", "D1_M6_peso_3", "D1_M6_notas_3");
        exercises.add(exercise2);
        Exercise exercise3 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t,
                "D1_M6_reps_20", "D1_M6_series_20", "D1_M6_peso_20", "D1_M6_notas_20");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x,
                "D1_M6_reps_24", "D1_M6_series_24", "D1_M6_peso_24", "D1_M6_notas_24");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y,
                "D1_M6_reps_25", "D1_M6_series_25", "D1_M6_peso_25", "D1_M6_notas_25");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z,
                "D1_M6_reps_26", "D1_M6_series_26", "D1_M6_peso_26", "D1_M6_notas_26");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze,
                "D1_M6_reps_31", "D1_M6_series_31", "D1_M6_peso_31", "D1_M6_notas_31");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf, "TvxNkmjdhMM", R.string.zf,
                "D1_M6_reps_32", "D1_M6_series_32", "D1_M6_peso_32", "D1_M6_notas_32");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg, "WoNCIBVLbgY", R.string.zg,
                "D1_M6_reps_33", "D1_M6_series_33", "D1_M6_peso_33", "D1_M6_notas_33");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh, "BhWGMc_JfXM", R.string.zh,
                "D1_M6_reps_34", "D1_M6_series_34", "D1_M6_peso_34", "D1_M6_notas_34");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w", R.string.zj,
                "D1_M6_reps_36", "D1_M6_series_36", "D1_M6_peso_36", "D1_M6_notas_36");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk,
                "D1_M6_reps_37", "D1_M6_series_37", "D1_M6_peso_37", "D1_M6_notas_37");
        exercises.add(exercise12);
        Exercise exercise13 = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl,
                "D1_M6_reps_38", "D1_M6_series_38", "D1_M6_peso_38", "D1_M6_notas_38");
        exercises.add(exercise13);
        Exercise exercise14 = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo,
                "D1_M6_reps_41", "D1_M6_series_41", "D1_M6_peso_41", "D1_M6_notas_41");
        exercises.add(exercise14);
        Exercise exercise15 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq,
                "D1_M6_reps_43", "D1_M6_series_43", "D1_M6_peso_43", "D1_M6_notas_43");
        exercises.add(exercise15);
        Exercise exercise16 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr,
                "D1_M6_reps_44", "D1_M6_series_44", "D1_M6_peso_44", "D1_M6_notas_44");
        exercises.add(exercise16);
        Exercise exercise17 = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs,
                "D1_M6_reps_45", "D1_M6_series_45", "D1_M6_peso_45", "D1_M6_notas_45");
        exercises.add(exercise17);
        Exercise exercise18 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt,
                "D1_M6_reps_46", "D1_M6_series_46", "D1_M6_peso_46", "D1_M6_notas_46");
        exercises.add(exercise18);
        Exercise exercise19 = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw", R.string.zu,
                "D1_M6_reps_47", "D1_M6_series_47", "D1_M6_peso_47", "D1_M6_notas_47");
        exercises.add(exercise19);
        Exercise exercise20 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv,
                "D1_M6_reps_48", "D1_M6_series_48", "D1_M6_peso_48", "D1_M6_notas_48");
        exercises.add(exercise20);
        Exercise exercise21 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw,
                "D1_M6_reps_49", "D1_M6_series_49", "D1_M6_peso_49", "D1_M6_notas_49");
        exercises.add(exercise21);
        Exercise exercise22 = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx,
                "D1_M6_reps_50", "D1_M6_series_50", "D1_M6_peso_50", "D1_M6_notas_50");
        exercises.add(exercise22);
        Exercise exercise23 = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy,
                "D1_M6_reps_51", "D1_M6_series_51", "D1_M6_peso_51", "D1_M6_notas_51");
        exercises.add(exercise23);
        Exercise exercise24 = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd,
                "D1_M6_reps_56", "D1_M6_series_56", "D1_M6_peso_56", "D1_M6_notas_56");
        exercises.add(exercise24);
        Exercise exercise25 = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf,
                "D1_M6_reps_58", "D1_M6_series_58", "D1_M6_peso_58", "D1_M6_notas_58");
        exercises.add(exercise25);
        Exercise exercise26 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj,
                "D1_M6_reps_62", "D1_M6_series_62", "D1_M6_peso_62", "D1_M6_notas_62");
        exercises.add(exercise26);
        Exercise exercise27 = new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk, "lQ76ehxls3c", R.string.zzk,
                "D1_M6_reps_63", "D1_M6_series_63", "D1_M6_peso_63", "D1_M6_notas_63");
        exercises.add(exercise27);
        Exercise exercise28 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl,
                "D1_M6_reps_64", "D1_M6_series_64", "D1_M6_peso_64", "D1_M6_notas_64");
        exercises.add(exercise28);
        Exercise exercise29 = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn, "Y840DqNzh4I", R.string.zzn,
                "D1_M6_reps_66", "D1_M6_series_66", "D1_M6_peso_66", "D1_M6_notas_66");
        exercises.add(exercise29);
        Exercise exercise30 = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo, "lyBFiCZ7QFs", R.string.zzo,
                "D1_M6_reps_67", "D1_M6_series_67", "D1_M6_peso_67", "D1_M6_notas_67");
        exercises.add(exercise30);
        Exercise exercise31 = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp,
                "D1_M6_reps_68", "D1_M6_series_68", "D1_M6_peso_68", "D1_M6_notas_68");
        exercises.add(exercise31);
        Exercise exercise32 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq,
                "D1_M6_reps_69", "D1_M6_series_69", "D1_M6_peso_69", "D1_M6_notas_69");
        exercises.add(exercise32);
        Exercise exercise33 = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr,
                "D1_M6_reps_70", "D1_M6_series_70", "D1_M6_peso_70", "D1_M6_notas_70");
        exercises.add(exercise33);
        Exercise exercise34 = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs,
                "D1_M6_reps_71", "D1_M6_series_71", "D1_M6_peso_71", "D1_M6_notas_71");
        exercises.add(exercise34);
        Exercise exercise35 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt,
                "D1_M6_reps_72", "D1_M6_series_72", "D1_M6_peso_72", "D1_M6_notas_72");
        exercises.add(exercise35);
        Exercise exercise36 = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788", R.string.zzv,
                "D1_M6_reps_74", "D1_M6_series_74", "D1_M6_peso_74", "D1_M6_notas_74");
        exercises.add(exercise36);
        Exercise exercise37 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw,
                "D1_M6_reps_75", "D1_M6_series_75", "D1_M6_peso_75", "D1_M6_notas_75");
        exercises.add(exercise37);
        Exercise exercise38 = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy,
                "D1_M6_reps_77", "D1_M6_series_77", "D1_M6_peso_77", "D1_M6_notas_77");
        exercises.add(exercise38);
        Exercise exercise39 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz,
                "D1_M6_reps_78", "D1_M6_series_78", "D1_M6_peso_78", "D1_M6_notas_78");
        exercises.add(exercise39);
        Exercise exercise40 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb,
                "D1_M6_reps_80", "D1_M6_series_80", "D1_M6_peso_80", "D1_M6_notas_80");
        exercises.add(exercise40);
        Exercise exercise41 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc,
                "D1_M6_reps_81", "D1_M6_series_81", "D1_M6_peso_81", "D1_M6_notas_81");
        exercises.add(exercise41);
        Exercise exercise42 = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg,
                "D1_M6_reps_85", "D1_M6_series_85", "D1_M6_peso_85", "D1_M6_notas_85");
        exercises.add(exercise42);
        Exercise exercise43 = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh,
                "D1_M6_reps_86", "D1_M6_series_86", "D1_M6_peso_86", "D1_M6_notas_86");
        exercises.add(exercise43);
        Exercise exercise44 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi,
                "D1_M6_reps_87", "D1_M6_series_87", "D1_M6_peso_87", "D1_M6_notas_87");
        exercises.add(exercise44);
        Exercise exercise45 = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj,
                "D1_M6_reps_88", "D1_M6_series_88", "D1_M6_peso_88", "D1_M6_notas_88");
        exercises.add(exercise45);
        Exercise exercise46 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl,
                "D1_M6_reps_90", "D1_M6_series_90", "D1_M6_peso_90", "D1_M6_notas_90");
        exercises.add(exercise46);
        Exercise exercise47 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm,
                "D1_M6_reps_91", "D1_M6_series_91", "D1_M6_peso_91", "D1_M6_notas_91");
        exercises.add(exercise47);
        Exercise exercise48 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn,
                "D1_M6_reps_92", "D1_M6_series_92", "D1_M6_peso_92", "D1_M6_notas_92");
        exercises.add(exercise48);
        Exercise exercise49 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp,
                "D1_M6_reps_94", "D1_M6_series_94", "D1_M6_peso_94", "D1_M6_notas_94");
        exercises.add(exercise49);
        Exercise exercise50 = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr,
                "D1_M6_reps_96", "D1_M6_series_96", "D1_M6_peso_96", "D1_M6_notas_96");
        exercises.add(exercise50);
        Exercise exercise51 = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs,
                "D1_M6_reps_97", "D1_M6_series_97", "D1_M6_peso_97", "D1_M6_notas_97");
        exercises.add(exercise51);
        Exercise exercise52 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt,
                "D1_M6_reps_98", "D1_M6_series_98", "D1_M6_peso_98", "D1_M6_notas_98");
        exercises.add(exercise52);
        Exercise exercise53 = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv,
                "D1_M6_reps_100", "D1_M6_series_100", "D1_M6_peso_100", "D1_M6_notas_100");
        exercises.add(exercise53);
        Exercise exercise54 = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw,
                "D1_M6_reps_101", "D1_M6_series_101", "D1_M6_peso_101", "D1_M6_notas_101");
        exercises.add(exercise54);
        Exercise exercise55 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx,
                "D1_M6_reps_102", "D1_M6_series_102", "D1_M6_peso_102", "D1_M6_notas_102");
        exercises.add(exercise55);
        Exercise exercise56 = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza, "gDqxMOZFKPg", R.string.zzzza,
                "D1_M6_reps_105", "D1_M6_series_105", "D1_M6_peso_105", "D1_M6_notas_105");
        exercises.add(exercise56);
        Exercise exercise57 = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb, "2MMRaCohSuQ", R.string.zzzzb,
                "D1_M6_reps_106", "D1_M6_series_106", "D1_M6_peso_106", "D1_M6_notas_106");
        exercises.add(exercise57);
        Exercise exercise58 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd,
                "D1_M6_reps_108", "D1_M6_series_108", "D1_M6_peso_108", "D1_M6_notas_108");
        // At this point the list holds 58 items, so the valid positions for onItemClick are 0
        // through 57.
        exercises.add(exercise58);

    }

    /**
     * Reads the tapped exercise by position and copies its five display values and four text
     * values into "spWords" under fixed keys. It then commits and opens WordActivity. Each click
     * overwrites the same nine keys, so only the latest selection is kept. A position outside
     * 0..57 makes exercises.get throw IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Se inicializa el objeto ejercicio con los datos del ejercicio seleccionado
        Exercise exercise = exercises.get(position);

        // These five getters feed the keys word, pos, image, gif and texto. gif is the only String
        // among them, so it is stored with putString while the others use putInt.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Se abre el editor de las prefs
        editor = prefs.edit();

        // Se guardan en las prefs los datos del ejercicio seleccionado
        editor.putInt("word", word);
        // The value stored under "pos" is whatever getPos returns, not the position argument of
        // this method. For the first row, position is 0, but "pos" receives that exercise's own
        // value.
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These four per-exercise strings are stored as values under the fixed keys reps, series,
        // peso and notas. The key names stay the same for every exercise, and only the stored
        // strings change.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();


        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);


        // commit writes synchronously on this thread and finishes before startActivity runs. That
        // means all nine values are already written when WordActivity is launched.
        editor.commit();

        // No extras are put on the intent. The selection is passed only through the preferences
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    // LifeCycle Ad Methods
    @Override
    public void onResume() {
        // Paired with onPause. The banner is resumed and paused together with the fragment, after
        // the superclass callback.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onPause() {
        // Forwarding the pause lets the ad view stop its work while the fragment is not in the
        // foreground.
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public void onDestroy() {
        // This destroys the banner of the most recent view. A banner from an earlier view was
        // already destroyed in onCreateView when that view was replaced. The field still holds the
        // destroyed instance afterwards.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

}
