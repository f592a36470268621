/*
 * Abstract activity-scoped component type. It joins the listed injector and callback interfaces
 * with Hilt's activity entry points for default view-model factories and for building fragment
 * components. It declares no members, so a concrete subclass must supply every method those
 * interfaces require.
 */
package app.di2;

public abstract class ActivityComponentBase implements
        base.IntroAuthActivityInjector,
        language.IntroLangActivityInjector,
        tags.ui.TagsActivityInjector,
        main.ui.MainActivityInjector,
        feed.details.FeedDetailsActivityCallback,
        feedlist.FeedListActivityInjector,
        com.news.settings.SettingsActivityInjector,
        ui.SettingsLanguageActivityInjector,
        screen.SettingsNotificationActivityInjector,
        xc.SettingsSubscriptionActivityInjector,
        yc.SourcesActivityInjector,
        app.splash.coroutines.SplashActivityInjector,
        com.news.tags.AddTagsActivityInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {


}
