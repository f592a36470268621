/*
 * Builds and holds the application-wide object graph: an OkHttp client, Gson and one
 * Retrofit.Builder, the API interfaces created from that builder, one Room database with
 * DAO-backed local data sources, remote data sources, and repositories pairing them. Every binding
 * is a SwitchingProvider wrapped in DoubleCheck, so it is built on its first get() and cached
 * afterwards. Each provider's integer id picks a branch of get(), and that branch pulls its
 * dependencies through the other provider fields, so requesting a repository first builds
 * everything beneath it. The component passes itself to the retained-activity and service
 * component builders.
 */
package app.di2;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.news.data.NewsDatabase;
import com.news.data.category.local.CategoryDao;
import com.news.data.category.local.CategoryLocalDataSource;
import com.news.data.category.local.ICategoryLocalDataSource;
import com.news.data.category.remote.CategoryApi;
import com.news.data.category.remote.CategoryRemoteDataSource;
import com.news.data.category.remote.ICategoryRemoteDataSource;
import com.news.data.feed.local.FeedDao;
import com.news.data.feed.local.FeedLocalDataSource;
import com.news.data.feed.local.IFeedLocalDataSource;
import com.news.data.feed.remote.FeedApi;
import com.news.data.feed.remote.FeedRemoteDataSource;
import com.news.data.feed.remote.IFeedRemoteDataSource;
import com.news.data.source.local.ISourceLocalDataSource;
import com.news.data.source.local.SourceDao;
import com.news.data.source.local.SourceLocalDataSource;
import com.news.data.source.remote.ISourceRemoteDataSource;
import com.news.data.source.remote.SourceApi;
import com.news.data.source.remote.SourceRemoteDataSource;
import com.news.data.tags.local.ITagsLocalDataSource;
import com.news.data.tags.local.TagsDao;
import com.news.data.tags.local.TagsLocalDataSource;
import com.news.data.tags.remote.ITagsRemoteDataSource;
import com.news.data.tags.remote.TagsApi;
import com.news.data.tags.remote.TagsRemoteDataSource;
import com.news.data.user.local.IUserLocalDataSource;
import com.news.data.user.local.UserDao;
import com.news.data.user.local.UserLocalDataSource;
import com.news.data.user.remote.IUserRemoteDataSource;
import com.news.data.user.remote.UserApi;
import com.news.data.user.remote.UserRemoteDataSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.call.ResultCallAdapterFactory;
import network.NetworkModule;
import app.repository.coroutines.ApiService;
import app.repository.coroutines.CategoryRepository;
import app.repository.coroutines.CategoryRepositoryImpl;
import app.repository.coroutines.FeedRepository;
import app.repository.coroutines.FeedRepositoryImpl;
import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.SessionRepositoryImpl;
import app.repository.coroutines.SourceRepository;
import app.repository.coroutines.SourceRepositoryImpl;
import app.repository.coroutines.TagRepository;
import app.repository.coroutines.TagRepositoryImpl;
import app.repository.coroutines.UserRepository;
import app.repository.coroutines.UserRepositoryImpl;

import okhttp3.OkHttpClient;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * Source of the application Context; only case 7 reads it, to open the database.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    public final SingletonComponentImpl self = this;

    /**
     * Every provider field is assigned once in the constructor and holds a DoubleCheck wrapper, so
     * its get() returns one shared instance for the life of this component.
     */
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<NewsDatabase> newsDatabaseProvider;

    /**
     * Tags, user, feed, source and category each pair a remote data source, built on its Retrofit
     * API, with a local one built on a DAO of the single NewsDatabase.
     */
    public javax.inject.Provider<ITagsLocalDataSource> tagsLocalProvider;
    public javax.inject.Provider<ITagsRemoteDataSource> tagsRemoteProvider;

    public javax.inject.Provider<IUserLocalDataSource> userLocalProvider;
    public javax.inject.Provider<IUserRemoteDataSource> userRemoteProvider;
    /** Yields the UserRepository built in case 11. */
    public javax.inject.Provider<UserRepository> userRepositoryProvider;

    public javax.inject.Provider<IFeedRemoteDataSource> feedRemoteProvider;
    public javax.inject.Provider<IFeedLocalDataSource> feedLocalProvider;

    public javax.inject.Provider<ISourceRemoteDataSource> sourceRemoteProvider;
    public javax.inject.Provider<ISourceLocalDataSource> sourceLocalProvider;
    public javax.inject.Provider<SourceRepository> sourceRepositoryProvider;

    public javax.inject.Provider<ICategoryRemoteDataSource> categoryRemoteProvider;
    public javax.inject.Provider<ICategoryLocalDataSource> categoryLocalProvider;
    public javax.inject.Provider<CategoryRepository> categoryRepositoryProvider;


    /**
     * The client and Gson feed the one Retrofit.Builder, and every API interface below is created
     * from that builder.
     */
    public javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;
    /**
     * The ApiService that SessionRepository uses, created from the same Retrofit configuration as
     * the other APIs.
     */
    public javax.inject.Provider<ApiService> userApiWrapperProvider;
    public javax.inject.Provider<UserApi> userApiProvider;
    public javax.inject.Provider<FeedApi> feedApiProvider;
    public javax.inject.Provider<SourceApi> sourceApiProvider;
    public javax.inject.Provider<CategoryApi> categoryApiProvider;

    /**
     * Yields the SessionRepository built in case 8, which every view model in ViewModelComponentImpl
     * takes as its last argument.
     */
    public javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

    public javax.inject.Provider<TagsApi> tagsApiProvider;
    public javax.inject.Provider<TagRepository> tagsRepositoryProvider;
    public javax.inject.Provider<FeedRepository> feedRepositoryProvider;


    /**
     * Only wraps providers and calls no get(), so nothing is built until first requested, and
     * assignment order matters only in that every field must be set before any get(). Each id must
     * match the field's type: id 4 builds an OkHttpClient and is stored in okHttpClientProvider,
     * while a mismatched id would surface as ClassCastException at the first caller.
     */
    public SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
        this.appModule = appModule;
        okHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        gsonProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        retrofitBuilderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        tagsApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        tagsRemoteProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        newsDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        tagsLocalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        tagsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        userApiWrapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        userLocalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        userApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 13));
        userRemoteProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        userRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        feedApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 16));
        feedRemoteProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 15));
        feedLocalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 17));
        sourceLocalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 18));
        feedRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        sourceApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 21));
        sourceRemoteProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 20));
        sourceRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 19));
        categoryApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 24));
        categoryRemoteProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 23));
        categoryLocalProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 25));
        categoryRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 22));

    }

    @Override
    public final ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
        // Each call returns a new builder that holds this component.
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public final ServiceComponentBuilderImpl serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self);
    }


    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Always an empty immutable set; no value is contributed to it from here.
        return com.google.common.collect.ImmutableSet.of();
    }

    /**
     * When GeneratedApplication.onCreate calls this, nothing is built, because the body is empty
     * and every binding still waits for its first get().
     */
    @Override
    public final void inject() {
    }

    /**
     * A single class serves every binding: providerId chooses the branch of get(), which
     * constructs a new object on each call. Caching comes only from the DoubleCheck wrapper
     * applied in the constructor, so an unwrapped SwitchingProvider would build a second instance
     * on every get(), for example a second database.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final SingletonComponentImpl singletonImpl;
        public final int providerId;

        public SwitchingProvider(SingletonComponentImpl singletonImpl, int providerId) {
            this.singletonImpl = singletonImpl;
            this.providerId = providerId;
        }


        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Branches take their dependencies from singletonImpl's provider fields, so shared
            // objects stay single. For example, the first tagsRepositoryProvider.get() runs case
            // 1, which runs 2, which runs 3, which needs 4 and 5; it then runs case 6, which needs
            // 7, and later calls return the cached repository.
            switch (providerId) {
                case 0: {
                    ITagsRemoteDataSource tagsRemote = singletonImpl.tagsRemoteProvider.get();
                    ITagsLocalDataSource tagsLocal = singletonImpl.tagsLocalProvider.get();

                    return (T) new TagRepositoryImpl(tagsRemote, tagsLocal);
                }

                // Each remote source (cases 1, 12, 15, 20, 23) wraps the API interface that its
                // neighbouring case creates from Retrofit.
                case 1:
                    TagsApi tagsApi = singletonImpl.tagsApiProvider.get();
                    return (T) new TagsRemoteDataSource(tagsApi);

                // Each API case (2, 9, 13, 16, 21, 24) calls build() on the same cached
                // Retrofit.Builder, so each gets its own Retrofit object with the same client,
                // base URL, converter and call adapter, and anything a caller changed on that
                // builder would reach all later builds. checkNotNullFromProvides throws
                // NullPointerException if create returned null.
                case 2:
                    Retrofit.Builder tagsRetrofit = singletonImpl.retrofitBuilderProvider.get();
                    TagsApi api = tagsRetrofit.build().create(TagsApi.class);
                    Preconditions.checkNotNullFromProvides(api);

                    return (T) api;

                // Produces the shared Retrofit.Builder and returns it unbuilt, so each API case
                // builds from it.
                case 3:
                    OkHttpClient okHttpClient = singletonImpl.okHttpClientProvider.get();
                    Gson gson = singletonImpl.gsonProvider.get();

                    Retrofit.Builder retrofit = new Retrofit.Builder();

                    retrofit.client(okHttpClient);

                    // The system property news.backend.url points the app at another backend, e.g. a
                    // local stand-in; the placeholder stays the default.
                    HttpUrl baseUrl = HttpUrl.get(System.getProperty("news.backend.url", "https://backend.example"));
                    // pathSegments() always holds at least one entry, so size() - 1 is a valid
                    // index.
                    List<String> pathSegments = baseUrl.pathSegments();
                    // The last segment is empty only when the path ends in a slash. A bare host
                    // has one empty segment and passes, a path of /api gives the segment api and
                    // throws, and /api/ gives api followed by an empty segment and passes. A
                    // malformed property value already fails in HttpUrl.get with
                    // IllegalArgumentException.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    retrofit.baseUrl(baseUrl);

                    retrofit.addConverterFactory(GsonConverterFactory.create(gson));

                    retrofit.addCallAdapterFactory(new ResultCallAdapterFactory());

                    return (T) retrofit;

                // Starts from a default client's builder, so any setting not changed here keeps
                // OkHttp's default. Connect and read timeouts are 30 seconds each; for example, a
                // server that accepts the connection but then sends nothing for 30 seconds fails
                // the read.
                case 4:

                    OkHttpClient defaultClient = new OkHttpClient();

                    OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();
                    // Interceptors keep the order of these adds: the auth token interceptor
                    // first, then the logging interceptor.
                    clientBuilder.addInterceptor(NetworkModule.authTokenInterceptor);

                    // Because this is added second, the logging interceptor sees each request as
                    // the auth token interceptor passed it on.
                    clientBuilder.addInterceptor(NetworkModule.loggingInterceptor);

                    TimeUnit timeUnit = TimeUnit.SECONDS;

                    clientBuilder.connectTimeout(30, timeUnit);
                    clientBuilder.readTimeout(30, timeUnit);

                    return (T) clientBuilder.build();

                // JSON keys match field names exactly (IDENTITY), and longs are written as JSON
                // numbers. Numbers read into Object-typed fields become Double, so a JSON 3
                // becomes 3.0. Numbers read into Number-typed fields become LazilyParsedNumber,
                // which keeps the text and parses it on use.
                case 5:
                    return (T) new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).setObjectToNumberStrategy(ToNumberPolicy.DOUBLE).setNumberToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

                // Each local source (cases 6, 10, 17, 18, 25) takes one DAO from the single cached
                // NewsDatabase, so all of them work on the same database file.
                case 6:
                    NewsDatabase newsDatabase = singletonImpl.newsDatabaseProvider.get();

                    TagsDao tagsDao = newsDatabase.tagsDao();


                    return (T) new TagsLocalDataSource(tagsDao);

                // Opens the one Room database, named news.db, on the application context so it is
                // not tied to an activity's lifetime; checkNotNullFromProvides throws
                // NullPointerException if the module yields no Context.
                case 7:
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule);
                    Preconditions.checkNotNullFromProvides(context);
                    Context appContext = context.getApplicationContext();

                    RoomDatabase.Builder<NewsDatabase> databaseBuilder = Room.databaseBuilder(appContext, NewsDatabase.class, "news.db");
                    // When the schema version changes and no migration is given, Room drops and
                    // recreates the tables instead of failing, and the stored rows are lost.
                    databaseBuilder.fallbackToDestructiveMigration();


                    return (T) databaseBuilder.build();

                // Uses ApiService from case 9 and the user local source from case 10; that local
                // source is cached, so UserRepository in case 11 gets the same instance.
                case 8:
                    ApiService apiService = singletonImpl.userApiWrapperProvider.get();
                    IUserLocalDataSource localDataSource = singletonImpl.userLocalProvider.get();

                    // This SessionRepository is what sessionRepositoryProvider yields and what every
                    // view model receives.
                    return (T) new SessionRepositoryImpl(apiService, localDataSource);

                case 9:
                    Retrofit.Builder apiRetrofit = singletonImpl.retrofitBuilderProvider.get();
                    ApiService apiService2 = apiRetrofit.build().create(ApiService.class);
                    Preconditions.checkNotNullFromProvides(apiService2);
                    return (T) apiService2;

                case 10:
                    NewsDatabase newsDatabase1 = singletonImpl.newsDatabaseProvider.get();

                    UserDao userDao = newsDatabase1.userDao();


                    return (T) new UserLocalDataSource(userDao);

                // Combines the remote source from case 12, which needs UserApi from case 13, with
                // the cached local source from case 10.
                case 11:

                    IUserRemoteDataSource userDataSource = singletonImpl.userRemoteProvider.get();
                    IUserLocalDataSource userLocalDataSource = singletonImpl.userLocalProvider.get();

                    return (T) new UserRepositoryImpl(userDataSource, userLocalDataSource);

                case 12:
                    UserApi userApi = singletonImpl.userApiProvider.get();
                    return (T) new UserRemoteDataSource(userApi);

                case 13:
                    Retrofit.Builder userRetrofit = singletonImpl.retrofitBuilderProvider.get();
                    UserApi userApi2 = userRetrofit.build().create(UserApi.class);
                    Preconditions.checkNotNullFromProvides(userApi2);

                    return (T) userApi2;

                // FeedRepository also takes the source local data source from case 18, the same
                // cached instance that SourceRepository receives in case 19.
                case 14:
                    IFeedRemoteDataSource feedRemoteDataSource = singletonImpl.feedRemoteProvider.get();
                    IFeedLocalDataSource feedLocalDataSource = singletonImpl.feedLocalProvider.get();

                    ISourceLocalDataSource sourceLocalDataSource = singletonImpl.sourceLocalProvider.get();


                    return (T) new FeedRepositoryImpl(feedRemoteDataSource, feedLocalDataSource, sourceLocalDataSource);

                case 15:

                    FeedApi feedApi = singletonImpl.feedApiProvider.get();
                    return (T) new FeedRemoteDataSource(feedApi);

                case 16:
                    Retrofit.Builder feedRetrofit = singletonImpl.retrofitBuilderProvider.get();
                    FeedApi feedApi2 = feedRetrofit.build().create(FeedApi.class);
                    Preconditions.checkNotNullFromProvides(feedApi2);

                    return (T) feedApi2;


                case 17:
                    NewsDatabase newsDatabase2 = singletonImpl.newsDatabaseProvider.get();

                    FeedDao feedDao = newsDatabase2.feedDao();


                    return (T) new FeedLocalDataSource(feedDao);

                case 18:

                    NewsDatabase newsDatabase3 = singletonImpl.newsDatabaseProvider.get();

                    SourceDao sourceDao = newsDatabase3.sourceDao();


                    return (T) new SourceLocalDataSource(sourceDao);

                // Remote side comes from case 20, which needs SourceApi from case 21; local side
                // comes from case 18.
                case 19:

                    ISourceRemoteDataSource sourceRemoteDataSource = singletonImpl.sourceRemoteProvider.get();
                    ISourceLocalDataSource sourceLocalDataSource2 = singletonImpl.sourceLocalProvider.get();
                    return (T) new SourceRepositoryImpl(sourceRemoteDataSource, sourceLocalDataSource2);

                case 20:
                    SourceApi sourceApi = singletonImpl.sourceApiProvider.get();
                    return (T) new SourceRemoteDataSource(sourceApi);

                case 21:

                    Retrofit.Builder sourceRetrofit = singletonImpl.retrofitBuilderProvider.get();
                    SourceApi sourceApi2 = sourceRetrofit.build().create(SourceApi.class);
                    Preconditions.checkNotNullFromProvides(sourceApi2);

                    return (T) sourceApi2;

                // Remote side comes from case 23, which needs CategoryApi from case 24; local side
                // comes from case 25.
                case 22:
                    ICategoryRemoteDataSource categoryRemoteDataSource = singletonImpl.categoryRemoteProvider.get();
                    ICategoryLocalDataSource categoryLocalDataSource = singletonImpl.categoryLocalProvider.get();

                    return (T) new CategoryRepositoryImpl(categoryRemoteDataSource, categoryLocalDataSource);

                case 23:

                    CategoryApi categoryApi = singletonImpl.categoryApiProvider.get();
                    return (T) new CategoryRemoteDataSource(categoryApi);

                case 24:

                    Retrofit.Builder categoryRetrofit = singletonImpl.retrofitBuilderProvider.get();
                    CategoryApi categoryApi2 = categoryRetrofit.build().create(CategoryApi.class);
                    Preconditions.checkNotNullFromProvides(categoryApi2);

                    return (T) categoryApi2;

                case 25:
                    NewsDatabase newsDatabase4 = singletonImpl.newsDatabaseProvider.get();

                    CategoryDao categoryDao = newsDatabase4.categoryDao();


                    return (T) new CategoryLocalDataSource(categoryDao);

                // Valid ids run from 0 to 25, and the constructor assigns each of them; any other
                // id, such as 26, fails here with AssertionError on its first get().
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
