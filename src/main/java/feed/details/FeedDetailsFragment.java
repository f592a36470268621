/*
 * Shows one feed article in a web view, bound to a FeedDetailsViewModel that is scoped to this
 * fragment itself. The constructor wires a chain of small Function0 suppliers into a
 * ViewModelLazy, so the view model's store, factory and creation extras are all taken from the
 * fragment on first use. onCreateView inflates the layout and binds the view model. onViewCreated
 * then reads the feed id argument, starts observing the feed, sets up dark rendering and the web
 * view client, and subscribes to the selected feed, result and login-required streams, all tied to
 * the view lifecycle.
 */
package feed.details;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.databinding.FeedDetailsBinding;
import app.subscription.EventObserver;

import com.devapprove.a.ua.news.R;
import com.news.main.feed.details.FeedDetailsViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FeedDetailsFragment extends InjectableFragment {
    /*
     * View binding
     */
    public FeedDetailsBinding binding;
    /**
     * Resolves the view model on the first getValue and caches it, so every later access returns
     * the same instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The first call creates the view model, or fetches it from this fragment's store, and this
     * needs the fragment to be attached. That holds in onCreateView and onViewCreated, where it is
     * first read.
     */
    public final FeedDetailsViewModel getViewModel() {
        return (FeedDetailsViewModel) viewModelLazy.getValue();
    }

    public FeedDetailsFragment() {

        // The owner chain ends at this fragment, so the view model lives in the fragment's own
        // ViewModelStore rather than the activity's.
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        // With LazyThreadSafetyMode.NONE the owner lookup is not synchronised; it runs at most
        // once and is meant for main-thread access.
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerGetter(ownerGetter));

        // Nothing is resolved here yet: the store, factory and extras suppliers are only invoked
        // when getViewModel is first called.
        this.viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(FeedDetailsViewModel.class),
                new ViewModelStoreGetter(lazy),
                new DefaultFactoryGetter(this, lazy),
                new CreationExtrasGetter(lazy));
    }

    /**
     * Opens the given uri in an external activity.
     *
     * @param fragment Fragment used to start the activity.
     * @param uri      Uri to view.
     */

    public static final void openUri(FeedDetailsFragment fragment, Uri uri) {
        try {
            // ACTION_VIEW lets the system pick a handler for the uri. If none exists,
            // startActivity throws ActivityNotFoundException, which the catch below absorbs.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            /*
             * Failures to open the link are ignored.
             */
        }
    }

    /**
     * Create view for the fragment.
     *
     * @param inflater  View inflater.
     * @param container View container.
     * @param savedInstanceState Saved state.
     */

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_feed_details,
                container, false);

        this.binding = (FeedDetailsBinding) DataBindingUtil.bind(view);

        this.binding.setViewModel(this.getViewModel());
        // With the view lifecycle owner, bound LiveData updates the layout only while the view
        // exists and stops after onDestroyView.
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());

        return view;
    }

    /**
     * Do all stuff that must be done after view
     * creation.
     *
     * @param view Fragment view.
     */

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The key matches the one FeedIdsAdapter.getItem writes. With no arguments or no parcel
        // under it, arguments is null and no feed is loaded.
        FeedDetailsArguments arguments =
                getArguments() != null
                        ? (FeedDetailsArguments) getArguments().getParcelable("KEY_FEED_DETAILS_ARGUMENTS")
                        : null;

        if (arguments != null) {
            // The loading flag is raised before observing, so the bound layout can show progress
            // until FeedLoadLambda receives a value for this feed id.
            this.getViewModel().loading.set(true);
            this.getViewModel().getFeedRepository().observeFeed(arguments.feedId)
                    .observe(this.getViewLifecycleOwner(), new LiveDataObserver(new FeedLoadLambda(this, arguments.feedId)));
        }

        /*
         * Force dark rendering of the web view when the app is in night mode.
         */

        if((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // Each feature is checked on its own because the installed WebView may support one and
            // not the other, and androidx.webkit throws UnsupportedOperationException for an
            // unsupported feature.
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettings settings = this.binding.webView.getSettings();
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            }

            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettings settings = this.binding.webView.getSettings();
                // Prefers a dark theme the page provides itself over the WebView's automatic
                // darkening.
                WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
            }
        }

        /*
         * Enable JavaScript and install the web view client.
         */

        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setWebViewClient(new DetailsWebViewClient(this));

        /*
         * Observe the view model's data and events.
         */

        this.getViewModel().getSelectedFeed().observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserver(new FeedUrlLambda(this)));

        // These observers, like the ones above, are tied to the view lifecycle. They are removed
        // at onDestroyView and added again each time the view is recreated.
        this.getViewModel().getFeedResult().observe(
                this.getViewLifecycleOwner(),
                new EventObserver<>(new DynamicLinkLambda(this)));

        this.getViewModel().getLoginRequired().observe(
                this.getViewLifecycleOwner(),
                new EventObserver<>(new ShowAuthSheetLambda(this)));
    }

    public static final int DEFAULT_INDEX = 0;


    /**
     * Supplies the fragment itself.
     */

    public static final class FragmentOwnerGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerGetter(Fragment fragment) {
            // super(0) declares arity zero, matching Function0; invoke returns this fragment,
            // which serves as the ViewModelStoreOwner.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Supplies the view model store owner.
     */

    public static final class ViewModelOwnerGetter extends Lambda implements Function0 {
        public final Function0 ownerGetter;

        public ViewModelOwnerGetter(FragmentOwnerGetter ownerGetter) {
            super(0);
            this.ownerGetter = ownerGetter;
        }

        @Override
        public final Object invoke() {
            // Only forwards to the wrapped supplier; the kotlin.Lazy built around this object
            // caches the result.
            return this.ownerGetter.invoke();
        }
    }

    /**
     * Supplies the view model store of the owner.
     */

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final kotlin.Lazy lazy;

        public ViewModelStoreGetter(kotlin.Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            // The cast holds because the owner is the fragment, and Fragment is a
            // ViewModelStoreOwner.
            return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies the default creation extras of the owner.
     */

    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final kotlin.Lazy lazy;

        public CreationExtrasGetter(kotlin.Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            // For this fragment the owner implements HasDefaultViewModelProviderFactory, so
            // InjectableFragment.getDefaultViewModelCreationExtras supplies the extras, including
            // the fragment's arguments.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            // Owners without a default factory get the empty extras.
            return owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Supplies the owner's default factory, or the fragment's one.
     */

    public static final class DefaultFactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;
        public final kotlin.Lazy lazy;

        public DefaultFactoryGetter(Fragment fragment, kotlin.Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = null;

            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
            }

            // Falls back to this.fragment's factory when the owner has no default factory or
            // returns null. Here owner and fragment are the same object, so the first branch
            // already yields the Hilt-wrapped factory from InjectableFragment.
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            return factory;
        }
    }

    /**
     * Adapts a Kotlin Function1 to LiveData's Observer and exposes it through FunctionAdapter, so
     * two observers wrapping the same callback compare equal.
     */
    public static final class LiveDataObserver implements Observer, FunctionAdapter {
        public final Function1 callback;

        public LiveDataObserver(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.callback;
        }

        @Override
        public final void onChanged(Object value) {
            this.callback.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean equals;

            // Never equal to anything that is not both an Observer and a FunctionAdapter; otherwise the
            // result rests only on the two callbacks.
            if (!(other instanceof Observer)) {
                equals = false;
            } else if (!(other instanceof FunctionAdapter)) {
                equals = false;
            } else {
                Object otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
                equals = Intrinsics.areEqual(this.callback, otherCallback);
            }

            return equals;
        }

        @Override
        public final int hashCode() {
            // Hashes only the callback, in step with equals.
            return this.callback.hashCode();
        }
    }
}
