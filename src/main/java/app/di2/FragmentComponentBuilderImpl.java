/*
 * Holds the fragment given through fragment() and requires it before build(), though the component
 * that build() creates receives only the activity component.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component under the activity component that created it.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment throws NullPointerException here rather than at build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponentImpl build() {
        // Throws IllegalStateException naming Fragment when fragment() was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(activityComponent);
    }
}
