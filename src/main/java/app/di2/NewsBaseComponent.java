package app.di2;

/**
 * Declares no members; it only combines the listed interfaces for one implementing class.
 */
public abstract class NewsBaseComponent implements
        ic.c_2,
        jc.d_2,
        kc.e_2,
        lc.h_2,
        qc.d_2,
        rc.f_2,
        uc.d_2,
        vc.d_2,
        wc.c_2,
        xc.c_2,
        yc.f_2,
        zc.e_2,
        ad.a_2,
        id.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ld.a_2 {


}
