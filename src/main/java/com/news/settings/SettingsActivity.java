/*
 * Runs the settings screen. The constructor sets up lazy access to a SettingsViewModel and gets
 * FirebaseAuth; onCreate binds the layout, builds the Facebook callback manager and the Google
 * sign-in client, and watches the user so the menu is refreshed. setupContent registers one
 * handler per view-model event, each opening a screen, starting a sign-in, querying purchases or
 * recomputing the premium flag. Screens started for a result come back through onActivityResult,
 * keyed by request codes 11 (language), 13 (Google sign-in) and 16 (subscription), and any other
 * code goes to the Facebook callback manager. Flags kept on the view model survive recreate(), so
 * the next onCreate can report result -2 or -3 to its caller.
 */
package com.news.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import app.databinding.SettingsLayoutBinding;

import callbacks.CredentialSignInListener;

import kotlin.collections.CollectionsKt;

import com.devapprove.a.ua.news.R;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.news.app.NewsApp;
import com.news.data.user.local.User;
import com.news.settings.language.SettingsLanguageActivity;
import com.news.settings.notification.SettingsNotificationActivity;
import com.news.settings.subscription.SettingsSubscriptionActivity;
import com.news.sources.SourcesActivity;

import app.di2.DebugConfig;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Random;

import kotlin.Unit;

import purchases.PurchasesListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.subscription.EventObserver;
import app.subscription.SubscriptionActivity;

import ui.FacebookLoginCallback;
import ui.UpdateUserLanguageCoroutineKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.feedback.ActivityUtils;
import utils.AppSettings;
import app.feedback.StringResourcesKt;

/**
 * Settings screen
 */
public final class SettingsActivity extends SettingsBaseActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreate from the inflated layout; the null checks that read it throw
     * UninitializedPropertyAccessException if it is read before that.
     */
    public SettingsLayoutBinding binding;
    /**
     * Creates the SettingsViewModel on the first getValue() from this activity's store, factory
     * and creation extras, then returns that same instance on later calls.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The first call reaches the activity's ViewModelStore, which ComponentActivity refuses before
     * the activity is attached, so call this no earlier than onCreate.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }
    /**
     * Obtained once in the constructor and used in onActivityResult to sign in to Firebase with
     * the Google ID token.
     */
    public final FirebaseAuth firebaseAuth;

    /**
     * Both clients are assigned in onCreate. The login handlers and onActivityResult throw
     * UninitializedPropertyAccessException if an event or result arrives while they are still
     * null.
     */
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;

    /**
     * Each handler is wrapped in an EventObserver and registered with this activity as lifecycle
     * owner, so it only receives values while the activity is started and is removed when it is
     * destroyed.
     */
    @Override
    public final void setupContent() {
        final class PremiumPurchaseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsActivity activity = SettingsActivity.this;
                // Shows the premium section before the flag is recomputed; the status handler
                // registered next only recomputes the flag and leaves visibility alone.
                activity.getViewModel().premiumVisibleState.setValue(Boolean.TRUE);
                SettingsViewModel model = activity.getViewModel();
                boolean isPremium;
                // Premium is true when DebugConfig.PREMIUM_OVERRIDE is set, otherwise it is read
                // from the preference file named after the package (mode 0 is MODE_PRIVATE), key
                // KEY_IS_PREMIUM, false when absent.
                if (!DebugConfig.PREMIUM_OVERRIDE) {
                    Context context = NewsApp.Companion.getAppContext();
                    String packageName = NewsApp.Companion.getAppContext().getPackageName();
                    isPremium = false;
                    if (context.getSharedPreferences(packageName, 0).getBoolean("KEY_IS_PREMIUM", false)) {
                        isPremium = true;
                    }
                } else {
                    isPremium = true;
                }
                model.premiumState.setValue(isPremium);
                return Unit.INSTANCE;
            }

            PremiumPurchaseHandler() {
                super(1);
            }
        }
        // billingReady drives this handler and purchaseFlow drives the next one, which repeats the
        // same preference read, so the two premium derivations must be kept in step when either
        // changes.
        billingReady.observe(this, new EventObserver<>(new PremiumPurchaseHandler()));

        final class PremiumStatusHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsViewModel model = SettingsActivity.this.getViewModel();
                boolean isPremium;
                if (!DebugConfig.PREMIUM_OVERRIDE) {
                    Context context = NewsApp.Companion.getAppContext();
                    String packageName = NewsApp.Companion.getAppContext().getPackageName();
                    isPremium = false;
                    if (context.getSharedPreferences(packageName, 0).getBoolean("KEY_IS_PREMIUM", false)) {
                        isPremium = true;
                    }
                } else {
                    isPremium = true;
                }
                model.premiumState.setValue(isPremium);
                return Unit.INSTANCE;
            }

            PremiumStatusHandler() {
                super(1);
            }
        }
        purchaseFlow.observe(this, new EventObserver<>(new PremiumStatusHandler()));

        final class FacebookLoginHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsActivity activity = SettingsActivity.this;
                LoginManager loginManager = LoginManager.getInstance();
                // Facebook login requests the email and public_profile read permissions.
                Collection permissions = CollectionsKt.listOf(new String[]{"email", "public_profile"});
                loginManager.logInWithReadPermissions(activity, permissions);
                CallbackManager manager = activity.callbackManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                    throw null;
                }
                // The login result reaches this callback through callbackManager, because
                // onActivityResult forwards every request code other than 11, 13 and 16 to it.
                loginManager.registerCallback(manager, new FacebookLoginCallback(activity));
                return Unit.INSTANCE;
            }

            FacebookLoginHandler() {
                super(1);
            }
        }
        getViewModel().facebookLoginEvent.observe(this, new EventObserver<>(new FacebookLoginHandler()));

        final class GoogleSignInHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsActivity activity = SettingsActivity.this;
                GoogleSignInClient client = activity.googleSignInClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                // Request code 13 routes the returned sign-in intent to the Google branch of
                // onActivityResult.
                activity.startActivityForResult(client.getSignInIntent(), 13);
                return Unit.INSTANCE;
            }

            GoogleSignInHandler() {
                super(1);
            }
        }
        getViewModel().googleSignInEvent.observe(this, new EventObserver<>(new GoogleSignInHandler()));

        final class LanguageNavigator extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = SettingsActivity.this;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Request code 11: on return, result -2 triggers the language update, the recreate
                // and the jump to the sources screen.
                activity.startActivityForResult(new Intent(activity, SettingsLanguageActivity.class), 11);
                return Unit.INSTANCE;
            }

            LanguageNavigator() {
                super(1);
            }
        }
        getViewModel().languageSettingsEvent.observe(this, new EventObserver<>(new LanguageNavigator()));

        final class NotificationsNavigator extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = SettingsActivity.this;
                // Notification settings are started without a request code, so nothing comes back
                // through onActivityResult.
                context.startActivity(new Intent(context, SettingsNotificationActivity.class));
                return Unit.INSTANCE;
            }

            NotificationsNavigator() {
                super(1);
            }
        }
        getViewModel().notificationSettingsEvent.observe(this, new EventObserver<>(new NotificationsNavigator()));

        final class SubscriptionNavigator extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = SettingsActivity.this;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Request code 16: a -3 result from the subscription screen sets needsRecreate and
                // recreates this activity.
                activity.startActivityForResult(new Intent(activity, SettingsSubscriptionActivity.class), 16);
                return Unit.INSTANCE;
            }

            SubscriptionNavigator() {
                super(1);
            }
        }
        getViewModel().subscriptionSettingsEvent.observe(this, new EventObserver<>(new SubscriptionNavigator()));

        final class PurchaseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SubscriptionActivity activity = SettingsActivity.this;
                // Asks the billing client asynchronously for current purchases of product type
                // "subs"; PurchasesListener, built with this activity, receives the answer.
                QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                builder.setProductType("subs");
                BillingClient billingClient = activity.getBillingClient();
                billingClient.queryPurchasesAsync(builder.build(), new PurchasesListener(activity));
                return Unit.INSTANCE;
            }

            PurchaseHandler() {
                super(1);
            }
        }
        getViewModel().purchaseEvent.observe(this, new EventObserver<>(new PurchaseHandler()));

        final class OpenAppUrlHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = SettingsActivity.this;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // Opens the R.string.app_url address as an ACTION_VIEW intent with whichever app
                // handles it.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(context.getString(R.string.app_url))));
                return Unit.INSTANCE;
            }

            OpenAppUrlHandler() {
                super(1);
            }
        }
        getViewModel().openAppUrlEvent.observe(this, new EventObserver<>(new OpenAppUrlHandler()));

        final class ShareHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SettingsActivity activity = SettingsActivity.this;
                // The share text comes from R.string.share_msg and goes to ActivityUtils.shareText
                // together with this activity.
                String string = activity.getString(R.string.share_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share_msg)");
                ActivityUtils.shareText(activity, string);
                return Unit.INSTANCE;
            }

            ShareHandler() {
                super(1);
            }
        }
        getViewModel().shareEvent.observe(this, new EventObserver<>(new ShareHandler()));

        final class FeedbackHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = SettingsActivity.this;
                Intrinsics.checkNotNullParameter(context, "<this>");
                try {
                    // nextInt(888888889) returns 0 to 888888888, so adding 111111111 always gives
                    // a nine-digit number from 111111111 to 999999999; for example, 0 becomes
                    // 111111111.
                    int feedbackNumber = new Random().nextInt(888888889) + 111111111;
                    // The subject joins the app title, the random number and a fixed version
                    // label, e.g. "<title> - feedback # 523456789 ; App Version: 409".
                    String subject = context.getString(R.string.mainTitle) + " - feedback # " + feedbackNumber
                            + " ; App Version: 409";
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                    // EXTRA_EMAIL must be a String array, which is why the single address is
                    // wrapped in one.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{context.getString(R.string.feedbackEmail)});
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // ignored when no mail app can handle the intent
                }
                return Unit.INSTANCE;
            }

            FeedbackHandler() {
                super(1);
            }
        }
        getViewModel().feedbackEvent.observe(this, new EventObserver<>(new FeedbackHandler()));

        final class MediaLinksHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = SettingsActivity.this;
                // The link is read from R.string.media_links_url on each event and opened as an
                // ACTION_VIEW intent.
                String string = context.getString(R.string.media_links_url);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.media_links_url)");
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(string)));
                } catch (Exception e) {
                    // ignored when no app can open the link
                }
                return Unit.INSTANCE;
            }

            MediaLinksHandler() {
                super(1);
            }
        }
        getViewModel().mediaLinksEvent.observe(this, new EventObserver<>(new MediaLinksHandler()));
    }

    /**
     * Result codes -2 and -3 are values this app defines; they differ from the platform's
     * RESULT_OK (-1) and RESULT_CANCELED (0), so ordinary success or cancel results from these
     * screens do nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 11) {
            if (requestCode != 13) {
                if (requestCode != 16) {
                    CallbackManager manager = this.callbackManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                        throw null;
                    } else {
                        manager.onActivityResult(requestCode, resultCode, data);
                        return;
                    }
                } else if (resultCode == -3) {
                    // The flag lives on the view model, so after recreate() the new instance sees
                    // it in onCreate and passes -3 on through setResult.
                    getViewModel().needsRecreate = true;
                    recreate();
                    return;
                } else {
                    return;
                }
            }
            // Request 13: extracts the signed-in account from the returned intent. getResult
            // throws ApiException when sign-in failed or was cancelled.
            Task<GoogleSignInAccount> completedTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkNotNullExpressionValue(completedTask, "getSignedInAccountFromIntent(data)");
            try {
                GoogleSignInAccount result = completedTask.getResult(ApiException.class);
                // A Firebase credential is built only when the account and its ID token are non-null;
                // otherwise nothing happens.
                if (!(result == null || result.getIdToken() == null)) {
                    // The ID token becomes a Firebase Google credential with no access token.
                    // CredentialSignInListener is registered with this activity, so it is dropped
                    // if the activity stops before completion.
                    this.firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(result.getIdToken(), null)).addOnCompleteListener(this, new CredentialSignInListener(this));
                }
            } catch (ApiException e) {
                // A failed Google sign-in is only logged and leaves the screen unchanged.
                Log.e("Google sign", "Google sign in failed", e);
            }
        } else if (resultCode == -2) {
            // Request 11 with result -2: the flag is set before recreate() so that the new
            // instance calls setResult(-2) in onCreate.
            SettingsViewModel model = getViewModel();
            model.needsSourcesRedirect = true;
            // The language update runs in the view model's scope, which outlives recreate(), so
            // restarting the activity does not cancel it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateUserLanguageCoroutineKt.UpdateUserLanguageCoroutine(model, continuation));
            recreate();
            Intent intent = new Intent(this, SourcesActivity.class);
            intent.putExtra("START_FROM_INTRO_KEY", false);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates activity_settings through data binding and gives the layout the view model.
        // setLifecycleOwner lets LiveData-backed expressions in the layout update by themselves.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_settings)");
        this.binding = (SettingsLayoutBinding) contentView;
        this.binding.setViewModel(getViewModel());
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.setLifecycleOwner(this);
        SettingsLayoutBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar comes from the included toolbar layout and is titled with
        // R.string.settings_title.
        setupToolbarRes(settingsBinding.toolbarLayout.toolbar, R.string.settings_title);
        // Must exist before any Facebook login event or unmatched activity result arrives.
        callbackManager = CallbackManager.Factory.create();
        // Default sign-in with the ID token for the app's web client id and the email address.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        // Read by the Google sign-in handler to build the sign-in intent.
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
        observeViewModel(getViewModel());
        LiveData user = getViewModel().user;
        UserChangeObserver userObserver = new UserChangeObserver(this);
        // Each user change invalidates the options menu, so onCreateOptionsMenu decides again
        // whether to show the logout item.
        user.observe(this, new ObserverAdapter(userObserver));
        // Shows the Russian label when AppSettings reports "ru" and the Ukrainian label for any
        // other value.
        getViewModel().languageTitle.setValue(StringResourcesKt.getString(Intrinsics.areEqual(AppSettings.getLanguage(), "ru") ? R.string.language_settings_ru : R.string.language_settings_ua));
        // The flags set before recreate() are read here by the new instance. If both are set, -3
        // wins because its setResult runs last.
        if (getViewModel().needsSourcesRedirect) {
            setResult(-2);
        }
        if (getViewModel().needsRecreate) {
            setResult(-3);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Every path returns true, so the menu is always displayed; only the logout item depends
        // on the user.
        User user = getViewModel().user.getValue();
        if (user == null) {
            return true;
        }
        Boolean anonymous = user.getAnonymous();
        if (anonymous) {
            anonymous = null;
        }
        // the logout item is shown only for signed-in users
        if (anonymous == null) {
            return true;
        }
        if (menu == null) {
            return true;
        }
        // Group 0, item id 2 (matched in onOptionsItemSelected), order 1, titled with the logout
        // string.
        MenuItem add = menu.add(0, 2, 1, StringResourcesKt.getString(R.string.logout));
        if (add == null) {
            return true;
        }
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the item stays in the app bar instead of the
        // overflow.
        add.setShowAsAction(2);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only item id 2 is consumed, by calling reauthenticate on the view model with
        // ActivityUtils.defaultRetryAction; any other id returns false, marking it unhandled.
        if (menuItem.getItemId() != 2) {
            return false;
        }
        getViewModel().reauthenticate(ActivityUtils.defaultRetryAction);
        return true;
    }

    public SettingsActivity() {
        ViewModelFactoryProvider factoryPromise = new ViewModelFactoryProvider(this);
        // The three providers defer to this activity's own ViewModelStore, default factory and
        // default creation extras. None of them is called until getViewModel() first runs.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), factoryPromise, new ViewModelCreationExtrasProvider(this));
        // FirebaseAuth is taken at construction, before onCreate, and kept for the activity's
        // lifetime.
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.firebaseAuth = instance;
    }
}
