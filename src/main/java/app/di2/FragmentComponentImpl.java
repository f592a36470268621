/*
 * Implements every fragment-level injector interface at once with empty injection methods, and
 * forwards Hilt's request for a view-model factory to the activity component that created it.
 */
package app.di2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component that the fragments' base classes cast to their injector. No fragment has
 * injected fields, so inject has nothing to set; view models come from the activity's Hilt factory.
 */
public final class FragmentComponentImpl implements
        app.auth.InjectionEntryPoint,
        app.category.ui.FragmentInjector,
        app.search.InjectionListener,
        feed.details.FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent {
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Delegating gives fragments the same InternalFactoryFactory as their activity component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject() {
    }

    /**
     * Also empty, so the callback returns at once with no effect.
     */
    @Override
    public final void onInjectionReady() {
    }
}
