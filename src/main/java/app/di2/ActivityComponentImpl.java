/*
 * Ties one activity to the singleton and activity-retained components and passes them on to the
 * view-model and fragment builders it creates.
 */
package app.di2;

import android.app.Activity;

import app.subscription.SubscriptionActivity;

import com.google.common.collect.ImmutableSet;
import com.news.main.feed.details.FeedDetailsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The activity component that ActivityComponentBuilderImpl builds. The inject calls of the
 * activities' base classes set the one injected field, the tag repository of the subscription
 * activities (their tag gate counts the stored tags); the component hands out the Hilt view-model
 * factory and the fragment component builder.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The activity that inject() checks; it is set once by the builder.
     */
    public final Activity activity;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /**
     * The keys are the class names of the view models that ViewModelComponentImpl maps; the Hilt
     * factory builds those through the view-model component and hands any other class to the
     * activity's or fragment's default factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A fresh ViewModelComponentImpl is built here only to read its map's key set, and the
        // builder is given the activity-retained component in both of its last two places.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ImmutableSet.copyOf(new ViewModelComponentImpl(singletonComponent, activityRetainedComponent).getHiltViewModelMap().keySet()),
                new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityRetainedComponent));
    }

    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // The fragment builder takes this component as its parent.
        return new FragmentComponentBuilderImpl(this);
    }

    @Override
    public final void inject() {
        // Any activity that is not a SubscriptionActivity gets nothing injected.
        if (activity instanceof SubscriptionActivity) {
            ((SubscriptionActivity) activity).tagsRepository = singletonComponent.tagsRepositoryProvider.get();
        }
    }

    @Override
    public final void onDetailsActivityReady(FeedDetailsActivity activity) {
        // inject() checks the component's own activity, not the activity passed in here.
        inject();
    }
}
