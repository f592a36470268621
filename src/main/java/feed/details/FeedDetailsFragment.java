package feed.details;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.FeedDetailsBinding;
import app.subscription.EventObserver;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.n2_2;
import com.news.main.feed.details.FeedDetailsViewModel;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.locale.f_2;
import app.locale.m_2;

import zd.a_2;
import zd.l_2;

public final class FeedDetailsFragment extends InjectableFragment {
    /*
     * View binding
     */
    public FeedDetailsBinding binding;
    public final ViewModelLazy viewModelLazy;

    /**
     * The cast holds only because the lazy was built for FeedDetailsViewModel.class; the view
     * model is created on first call, not in the constructor.
     */
    public final FeedDetailsViewModel getViewModel() {
        return (FeedDetailsViewModel) viewModelLazy.getValue();
    }

    public FeedDetailsFragment() {

        // The owner chain ends at this fragment, so the view model lives in the fragment's own
        // store and is shared by nothing else.
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        // All three getters below share this one object, so store, extras and factory always come
        // from the same owner.
        od.e_2 lazy = n2_2.n(new ViewModelOwnerGetter(ownerGetter));

        this.viewModelLazy = c1_2.b(
                this, ae.u_2.a(FeedDetailsViewModel.class),
                new ViewModelStoreGetter(lazy),
                new CreationExtrasGetter(lazy),
                new DefaultFactoryGetter(this, lazy));
    }

    /**
     * Opens the given uri in an external activity.
     *
     * @param fragment Fragment used to start the activity.
     * @param uri      Uri to view.
     */

    public static final void openUri(FeedDetailsFragment fragment, Uri uri) {
        // Any failure to start the activity is swallowed, such as ActivityNotFoundException when
        // no app handles the uri; the user then sees nothing happen.
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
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
        // The container is not attached to here; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_feed_details,
                container, false);

        this.binding = (FeedDetailsBinding) ViewDataBinding.e(R.layout.fragment_feed_details, view);

        this.binding.setViewModel(this.getViewModel());
        // Bindings follow the view lifecycle, so they stop when the view is destroyed even if the
        // fragment stays alive.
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
    public final void S(View view) {
        FeedDetailsArguments arguments =
                H != null
                        ? (FeedDetailsArguments) H.getParcelable("KEY_FEED_DETAILS_ARGUMENTS")
                        : null;

        // Without parcelable arguments no feed is observed at all.
        if (arguments != null) {
            this.getViewModel().loading.e(true);
            // Observing with the view lifecycle owner means each new view subscribes again and the
            // old subscription ends with the old view.
            this.getViewModel().feedRepository.observeFeed(arguments.feedId)
                    .observe(this.getViewLifecycleOwner(), new LiveDataObserver(new FeedLoadLambda(this, arguments.feedId)));
        }

        /*
         * Force dark rendering of the web view when the app is in night mode.
         */

        if((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            if(a0.g_2.k("FORCE_DARK")) {
                WebSettings settings = this.binding.webView.getSettings();
                n2.a_2.h_2 forceDarkFeature = n2.m_2.c;
                if (forceDarkFeature.c()) {
                    // When neither c() nor d() holds, the exception from n2.m_2.a() propagates out
                    // of S.
                    n2.e_2.d(settings, 2);
                } else {
                    if (!forceDarkFeature.d()) {
                        throw n2.m_2.a();
                    }
                    jf.a_2.a(WebSettingsBoundaryInterface.class,
                            ((WebkitToCompatConverterBoundaryInterface) n2.n_2.a_2.a.a).convertSettings(settings))
                            .setForceDark(2);
                }
            }

            // Checked separately from FORCE_DARK, so either setting can be applied without the
            // other.
            if(a0.g_2.k("FORCE_DARK_STRATEGY")) {
                WebSettings settings = this.binding.webView.getSettings();
                // Unlike the branch above there is no fallback; the exception from n2.m_2.a() is
                // thrown directly.
                if (!n2.m_2.d.d()) {
                    throw n2.m_2.a();
                }
                jf.a_2.a(WebSettingsBoundaryInterface.class,
                        ((WebkitToCompatConverterBoundaryInterface) n2.n_2.a_2.a.a).convertSettings(settings))
                        .setForceDarkBehavior(2);
            }
        }

        /*
         * Enable JavaScript and install the web view client.
         */

        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        // Settings and client are in place before feedUrl is observed, so any url the observer
        // hands on reaches a configured web view.
        this.binding.webView.setWebViewClient(new DetailsWebViewClient(this));

        /*
         * Observe the view model's data and events.
         */

        this.getViewModel().feedUrl.observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserver(new FeedUrlLambda(this)));

        this.getViewModel().dynamicLinkEvent.observe(
                this.getViewLifecycleOwner(),
                new EventObserver<>(new DynamicLinkLambda(this)));

        this.getViewModel().interstitialEvent.observe(
                this.getViewLifecycleOwner(),
                new EventObserver<>(new InterstitialLambda(this)));
    }

    public static final int DEFAULT_INDEX = 0;


    /**
     * Supplies the fragment itself.
     */

    public static final class FragmentOwnerGetter extends m_2 implements a_2 {
        public final Fragment fragment;

        public FragmentOwnerGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object b() {
            return this.fragment;
        }
    }

    /**
     * Supplies the view model store owner.
     */

    public static final class ViewModelOwnerGetter extends m_2 implements a_2 {
        public final a_2 ownerGetter;

        public ViewModelOwnerGetter(FragmentOwnerGetter ownerGetter) {
            super(0);
            this.ownerGetter = ownerGetter;
        }

        @Override
        public final Object b() {
            return this.ownerGetter.b();
        }
    }

    /**
     * Supplies the view model store of the owner.
     */

    public static final class ViewModelStoreGetter extends m_2 implements a_2 {
        public final od.e_2 lazy;

        public ViewModelStoreGetter(od.e_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object b() {
            // Resolves the owner each time it is asked rather than caching the store here.
            return c1_2.a(this.lazy).getViewModelStore();
        }
    }

    /**
     * Supplies the default creation extras of the owner.
     */

    public static final class CreationExtrasGetter extends m_2 implements a_2 {
        public final od.e_2 lazy;

        public CreationExtrasGetter(od.e_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object b() {
            ViewModelStoreOwner owner = c1_2.a(this.lazy);
            // Owners without a default factory get the fixed g1.a_2.a_3.b extras.
            return owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : g1.a_2.a_3.b;
        }
    }

    /**
     * Supplies the owner's default factory, or the fragment's one.
     */

    public static final class DefaultFactoryGetter extends m_2 implements a_2 {
        public final Fragment fragment;
        public final od.e_2 lazy;

        public DefaultFactoryGetter(Fragment fragment, od.e_2 lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object b() {
            ViewModelProvider.Factory factory = null;

            ViewModelStoreOwner owner = c1_2.a(this.lazy);
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
            }

            // Covers both an owner without a default factory and one that returns null.
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            return factory;
        }
    }

    public static final class LiveDataObserver implements Observer, f_2 {
        public final l_2 callback;

        public LiveDataObserver(l_2 callback) {
            this.callback = callback;
        }

        @Override
        public final l_2 a() {
            return this.callback;
        }

        @Override
        public final void onChanged(Object value) {
            this.callback.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean equals;

            // Never equal to anything that is not both an Observer and an f_2; otherwise the
            // result rests only on the two callbacks.
            if (!(other instanceof Observer)) {
                equals = false;
            } else if (!(other instanceof f_2)) {
                equals = false;
            } else {
                l_2 otherCallback = ((f_2) other).a();
                equals = ae.l_2.a(this.callback, otherCallback);
            }

            return equals;
        }

        @Override
        public final int hashCode() {
            // Uses only the callback, matching equals, which also looks at nothing else.
            return this.callback.hashCode();
        }
    }
}
