/*
 * Gives Hilt's view-model factory the map from class name to provider that it uses to find view
 * models, and creates each view model when asked. The constructor makes one SwitchingProvider per
 * view model, holding the singleton component and an integer id. getHiltViewModelMap puts those
 * same instances into a new immutable map on every call. A provider's get() switches on its id and
 * calls the matching constructor with repositories taken from the singleton component's provider
 * fields.
 */
package app.di2;

import com.news.base.BaseViewModel;
import com.news.base.auth.AuthViewModel;
import com.news.intro.auth.IntroAuthViewModel;
import com.news.intro.lang.IntroLangViewModel;
import com.news.intro.tags.TagsViewModel;
import com.news.main.MainViewModel;
import com.news.main.bookmarks.BookmarksViewModel;
import com.news.main.category.CategoriesViewModel;
import com.news.main.comments.CommentsViewModel;
import com.news.main.feed.FeedMainViewModel;
import com.news.main.feed.details.FeedDetailsActivityViewModel;
import com.news.main.feed.details.FeedDetailsViewModel;
import com.news.main.feed.list.FeedListActivityViewModel;
import com.news.main.feed.list.FeedListViewModel;
import com.news.main.search.SearchViewModel;
import com.news.settings.SettingsViewModel;
import com.news.settings.language.SettingsLanguageViewModel;
import com.news.settings.notification.SettingsNotificationViewModel;
import com.news.settings.subscription.SettingsSubscriptionViewModel;
import com.news.sources.SourcesViewModel;
import com.news.splash.SplashViewModel;
import com.news.tags.AddTagsViewModel;

/**
 * Maps each view model class name to the provider that creates it.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

    /**
     * Public and non-final, but assigned only in the constructor; each map built later holds these
     * instances, so reassigning a field changes only maps built after that.
     */
    public SwitchingProvider<AddTagsViewModel> addTagsProvider;
    public SwitchingProvider<AuthViewModel> authProvider;
    public SwitchingProvider<BaseViewModel> baseViewModelProvider;
    public SwitchingProvider<BookmarksViewModel> bookmarksProvider;
    public SwitchingProvider<CategoriesViewModel> categoriesProvider;
    public SwitchingProvider<CommentsViewModel> commentsProvider;
    public SwitchingProvider<FeedDetailsActivityViewModel> feedDetailsActivityProvider;
    public SwitchingProvider<FeedDetailsViewModel> feedDetailsProvider;
    public SwitchingProvider<FeedListActivityViewModel> feedListActivityProvider;
    public SwitchingProvider<FeedListViewModel> feedListProvider;
    public SwitchingProvider<FeedMainViewModel> feedMainProvider;
    public SwitchingProvider<IntroAuthViewModel> introAuthProvider;
    public SwitchingProvider<IntroLangViewModel> introLangProvider;
    public SwitchingProvider<MainViewModel> mainProvider;
    public SwitchingProvider<SearchViewModel> searchProvider;
    public SwitchingProvider<SettingsLanguageViewModel> settingsLanguageProvider;
    public SwitchingProvider<SettingsNotificationViewModel> settingsNotificationProvider;
    public SwitchingProvider<SettingsSubscriptionViewModel> settingsSubscriptionProvider;
    public SwitchingProvider<SettingsViewModel> settingsProvider;
    public SwitchingProvider<SourcesViewModel> sourcesProvider;
    public SwitchingProvider<SplashViewModel> splashProvider;
    /**
     * Declared in alphabetical order of simple class name, the same order used for the ids and the
     * map entries.
     */
    public SwitchingProvider<TagsViewModel> tagsProvider;

    /**
     * Ids 0 to 21 must equal the cases in SwitchingProvider.get() that construct each field's
     * type. The cast there is unchecked, so a wrong id compiles and only fails with
     * ClassCastException where the view model is used. Only the singleton component is kept, and
     * every dependency comes from its provider fields.
     */
    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        // Ids follow the alphabetical order of simple class names, from AddTags at 0 to Tags at
        // 21. Inserting a new view model by name shifts the id of every later provider and its
        // case in get() together, while appending it as 22 shifts none.
        addTagsProvider = new SwitchingProvider<>(singletonComponent, 0);
        authProvider = new SwitchingProvider<>(singletonComponent, 1);
        baseViewModelProvider = new SwitchingProvider<>(singletonComponent, 2);
        bookmarksProvider = new SwitchingProvider<>(singletonComponent, 3);
        categoriesProvider = new SwitchingProvider<>(singletonComponent, 4);
        commentsProvider = new SwitchingProvider<>(singletonComponent, 5);
        feedDetailsActivityProvider = new SwitchingProvider<>(singletonComponent, 6);
        // FeedDetailsActivity sorts before FeedDetails because A precedes V, so it takes 6 and
        // FeedDetails takes 7; FeedListActivity and FeedList follow the same rule at 8 and 9.
        feedDetailsProvider = new SwitchingProvider<>(singletonComponent, 7);
        feedListActivityProvider = new SwitchingProvider<>(singletonComponent, 8);
        feedListProvider = new SwitchingProvider<>(singletonComponent, 9);
        feedMainProvider = new SwitchingProvider<>(singletonComponent, 10);
        introAuthProvider = new SwitchingProvider<>(singletonComponent, 11);
        introLangProvider = new SwitchingProvider<>(singletonComponent, 12);
        mainProvider = new SwitchingProvider<>(singletonComponent, 13);
        searchProvider = new SwitchingProvider<>(singletonComponent, 14);
        settingsLanguageProvider = new SwitchingProvider<>(singletonComponent, 15);
        settingsNotificationProvider = new SwitchingProvider<>(singletonComponent, 16);
        settingsSubscriptionProvider = new SwitchingProvider<>(singletonComponent, 17);
        // SettingsViewModel comes after the Language, Notification and Subscription view models
        // for the same reason, V after L, N and S, so it is 18.
        settingsProvider = new SwitchingProvider<>(singletonComponent, 18);
        sourcesProvider = new SwitchingProvider<>(singletonComponent, 19);
        splashProvider = new SwitchingProvider<>(singletonComponent, 20);
        // This is the last id; a provider appended after it takes 22, which also needs case 22 in
        // get() and a 23rd map entry.
        tagsProvider = new SwitchingProvider<>(singletonComponent, 21);
    }

    /**
     * Adding a view model takes five matching edits: a field, an id in the constructor, a case in
     * get(), a map entry here, and raising the count of 22. With 22 entries, the ids run from 0 to
     * 21.
     */
    @Override
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // expectedSize 22 must stay equal to the number of entries added below.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(22);
        // Keys are string literals equal to each class's fully qualified name. Renaming or moving
        // a view model class leaves a stale key unless it is changed here as well.
        builder.put("com.news.tags.AddTagsViewModel", addTagsProvider);
        // These puts compile only because the builder is raw. A SwitchingProvider of AuthViewModel
        // is not a Provider of ViewModel under Java's invariant generics, and the unchecked map
        // returned below is read only through Provider.get().
        builder.put("com.news.base.auth.AuthViewModel", authProvider);
        // Entry n uses the provider built with id n, so the puts run in the same order as the
        // constructor.
        builder.put("com.news.base.BaseViewModel", baseViewModelProvider);
        builder.put("com.news.main.bookmarks.BookmarksViewModel", bookmarksProvider);
        builder.put("com.news.main.category.CategoriesViewModel", categoriesProvider);
        builder.put("com.news.main.comments.CommentsViewModel", commentsProvider);
        builder.put("com.news.main.feed.details.FeedDetailsActivityViewModel", feedDetailsActivityProvider);
        builder.put("com.news.main.feed.details.FeedDetailsViewModel", feedDetailsProvider);
        builder.put("com.news.main.feed.list.FeedListActivityViewModel", feedListActivityProvider);
        builder.put("com.news.main.feed.list.FeedListViewModel", feedListProvider);
        builder.put("com.news.main.feed.FeedMainViewModel", feedMainProvider);
        builder.put("com.news.intro.auth.IntroAuthViewModel", introAuthProvider);
        builder.put("com.news.intro.lang.IntroLangViewModel", introLangProvider);
        builder.put("com.news.main.MainViewModel", mainProvider);
        builder.put("com.news.main.search.SearchViewModel", searchProvider);
        builder.put("com.news.settings.language.SettingsLanguageViewModel", settingsLanguageProvider);
        builder.put("com.news.settings.notification.SettingsNotificationViewModel", settingsNotificationProvider);
        builder.put("com.news.settings.subscription.SettingsSubscriptionViewModel", settingsSubscriptionProvider);
        builder.put("com.news.settings.SettingsViewModel", settingsProvider);
        builder.put("com.news.sources.SourcesViewModel", sourcesProvider);
        builder.put("com.news.splash.SplashViewModel", splashProvider);
        builder.put("com.news.intro.tags.TagsViewModel", tagsProvider);

        // buildOrThrow throws IllegalArgumentException if two puts share a key, and because the
        // map is rebuilt each time it throws on every call; the ImmutableMap it returns also
        // rejects later puts.
        return builder.buildOrThrow();
    }

    /**
     * Each get() constructs a new view model; only the repositories passed in come from the
     * singleton's providers.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * Read on every get(), so each view model is built from this component's providers as they
         * are at that moment.
         */
        public final SingletonComponentImpl singletonComponent;
        /**
         * Fixed at construction; it picks one case in get() for the provider's whole life.
         */
        public final int id;

        /**
         * The id is not range-checked here, so an id outside 0 to 21 goes unnoticed until get()
         * runs.
         */
        public SwitchingProvider(
                SingletonComponentImpl singletonComponent,
                int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every call reads the singleton providers again, so whether two view models share a
            // repository instance depends on how those providers are scoped, not on this switch.
            switch (id) {

                // Tags then session; FeedListActivity at 8 and Tags at 21 take the same pair in
                // the same order.
                case 0:
                    return (T) new AddTagsViewModel(
                            singletonComponent.tagsRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 1:
                    // Auth, FeedDetails, FeedMain and Settings view models take both the
                    // UserRepository from userRepositoryProvider and the SessionRepository from
                    // sessionRepositoryProvider.
                    return (T) new AuthViewModel(
                            singletonComponent.userRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                // Session only; Comments, IntroAuth, IntroLang, Main, SettingsLanguage and
                // SettingsSubscription are built the same way.
                case 2:
                    return (T) new BaseViewModel(singletonComponent.sessionRepositoryProvider.get());

                // Feed then session; FeedDetailsActivity at 6 and FeedList at 9 take the same
                // pair.
                case 3:
                    return (T) new BookmarksViewModel(
                            singletonComponent.feedRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 4:
                    // Takes source, tag, category and session repositories; this is the only case
                    // that reads categoryRepositoryProvider.
                    return (T) new CategoriesViewModel(
                            singletonComponent.sourceRepositoryProvider.get(),
                            singletonComponent.tagsRepositoryProvider.get(),
                            singletonComponent.categoryRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 5:
                    return (T) new CommentsViewModel(singletonComponent.sessionRepositoryProvider.get());

                case 6:
                    return (T) new FeedDetailsActivityViewModel(
                            singletonComponent.feedRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                // The only case that pairs feed with user; as in every case, session is the last
                // argument.
                case 7:
                    return (T) new FeedDetailsViewModel(
                            singletonComponent.feedRepositoryProvider.get(),
                            singletonComponent.userRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 8:
                    return (T) new FeedListActivityViewModel(
                            singletonComponent.tagsRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 9:
                    return (T) new FeedListViewModel(
                            singletonComponent.feedRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                // Source and tags as in Categories, with user in place of category.
                case 10:
                    return (T) new FeedMainViewModel(
                            singletonComponent.sourceRepositoryProvider.get(),
                            singletonComponent.tagsRepositoryProvider.get(),
                            singletonComponent.userRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 11:
                    return (T) new IntroAuthViewModel(singletonComponent.sessionRepositoryProvider.get());

                case 12:
                    return (T) new IntroLangViewModel(singletonComponent.sessionRepositoryProvider.get());

                case 13:
                    return (T) new MainViewModel(singletonComponent.sessionRepositoryProvider.get());

                // The only case that combines feed and tags.
                case 14:
                    return (T) new SearchViewModel(
                            singletonComponent.feedRepositoryProvider.get(),
                            singletonComponent.tagsRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 15:
                    return (T) new SettingsLanguageViewModel(singletonComponent.sessionRepositoryProvider.get());

                // Source then session, the same pair Sources at 19 takes.
                case 16:
                    return (T) new SettingsNotificationViewModel(
                            singletonComponent.sourceRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 17:
                    return (T) new SettingsSubscriptionViewModel(singletonComponent.sessionRepositoryProvider.get());

                case 18:
                    return (T) new SettingsViewModel(
                            singletonComponent.userRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 19:
                    return (T) new SourcesViewModel(
                            singletonComponent.sourceRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                // The only case that needs both source and feed.
                case 20:
                    return (T) new SplashViewModel(
                            singletonComponent.sourceRepositoryProvider.get(),
                            singletonComponent.feedRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                case 21:
                    return (T) new TagsViewModel(
                            singletonComponent.tagsRepositoryProvider.get(),
                            singletonComponent.sessionRepositoryProvider.get()
                    );

                // Ids outside 0 to 21 fail here, with the id as the message.
                default:
                    // AssertionError is an Error, so a caller's catch of Exception around get()
                    // does not stop it.
                    throw new AssertionError(id);
            }
        }
    }
}
