package app.di2;

/**
 * Declares no members; ActivityRetainedComponentImpl extends it to pick up these four interfaces.
 */
public abstract class ServiceBaseComponent implements
        fd.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        ld.a_2 {
}
