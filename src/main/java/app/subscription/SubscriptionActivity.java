/*
 * Base for screens that sell the "premium" subscription and limit tag selection. onCreate connects
 * the lazily built billing client, and the outcome is reported as one-shot LiveData events.
 * Purchase updates go through handlePurchase, which acknowledges new purchases and re-queries
 * owned subscriptions. observeViewModel checks each requested tag list against the stored count
 * and the premium flag. It either passes the list on or shows the subscription sheet, whose buy
 * button leads to openSettings.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.news.app.NewsApp;
import com.news.base.BaseViewModel;
import com.news.settings.subscription.SettingsSubscriptionActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di2.DebugConfig;
import utils.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.repository.coroutines.TagRepository;
import purchases.PurchasesListener;

import kotlin.coroutines.CoroutineContext;

/**
 * Acts as the sheet's SubscriptionListener, so an attached SubscriptionBottomSheet can call
 * openSettings on it.
 */
public abstract class SubscriptionActivity extends ToolbarActivity implements SubscriptionBottomSheet.SubscriptionListener, CoroutineScope {
    public static final int DEFAULT_INDEX = 0;
    public TagRepository tagsRepository;
    /**
     * Purchases are handled only for an OK result with a non-null list, one at a time in list
     * order.
     */
    public final PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    };
    /**
     * The query parameters are built once, on first access, and reused after that.
     */
    public final Lazy productParams = LazyKt.lazy(ProductParamsProvider.INSTANCE);
    /**
     * Built on first getBillingClient call, which onCreate makes, and reused for the activity's
     * lifetime.
     */
    public final Lazy billingClient = LazyKt.lazy(new BillingClientProvider());
    /**
     * billingReady is posted when setup succeeds; billingUnavailable is posted on a setup error or
     * a disconnect.
     */
    public final MutableLiveData<Event<Unit>> billingReady = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> billingUnavailable = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> purchaseFlow = new MutableLiveData<>();
    /**
     * Posted once for each purchase that is already acknowledged or whose acknowledgement returns
     * OK.
     */
    public final MutableLiveData<Event<Unit>> purchaseAcknowledged = new MutableLiveData<>();

    /**
     * Builds the query for the single "premium" subscription.
     */
    public static final class ProductParamsProvider extends Lambda<QueryProductDetailsParams> implements Function0<QueryProductDetailsParams> {
        /**
         * One shared instance is enough because the query never changes.
         */
        public static final ProductParamsProvider INSTANCE = new ProductParamsProvider();

        public ProductParamsProvider() {
            super(0);
        }

        @Override
        public final QueryProductDetailsParams invoke() {
            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder builder2 = QueryProductDetailsParams.Product.newBuilder();
            builder2.setProductId("premium");
            builder2.setProductType("subs");
            // The query holds exactly one product: "premium" of type "subs".
            List listOf = CollectionsKt.listOf(builder2.build());
            builder.setProductList(listOf);
            return builder.build();
        }
    }

    // Creates the billing client bound to this activity's purchase listener
    public final class BillingClientProvider extends Lambda<BillingClient> implements Function0<BillingClient> {
        public BillingClientProvider() {
            super(0);
        }

        @Override
        public final BillingClient invoke() {
            SubscriptionActivity subscriptionActivity = SubscriptionActivity.this;
            PurchasesUpdatedListener listener = subscriptionActivity.purchaseListener;
            // A billing client needs a purchase listener, so a null one stops creation with
            // IllegalArgumentException.
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            // Pending purchases are allowed by the client, but handlePurchase skips them until
            // they complete.
            return BillingClient.newBuilder(subscriptionActivity).setListener(listener).enablePendingPurchases().build();
        }
    }

    public final BillingClient getBillingClient() {
        // The first call creates the client, and every later call returns the same instance.
        return (BillingClient) this.billingClient.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return EmptyCoroutineContext.INSTANCE;
    }

    public final void handlePurchase(Purchase purchase) {
        boolean z;
        // Skips null purchases and pending ones (purchaseState 4 in the purchase's JSON). A missing
        // state reads as purchased and is processed.
        if (purchase == null) {
            z = false;
        } else {
            int optInt = purchase.getPurchaseState();
            if (optInt != Purchase.PurchaseState.PENDING) {
                z = true;
            } else {
                // true ^ true is false, so a pending purchase is skipped.
                z = true ^ true;
            }
        }
        if (z) {
            boolean optBoolean = purchase.isAcknowledged();
            if (!optBoolean) {
                String optString = purchase.getPurchaseToken();
                // The acknowledgement is keyed by the purchase token.
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                getBillingClient().acknowledgePurchase(acknowledgeParams, billingResult -> {
                    // A failed acknowledgement posts nothing, so observers of purchaseAcknowledged
                    // hear nothing for that purchase.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        this.purchaseAcknowledged.postValue(new Event<>(Unit.INSTANCE));
                    }
                });
            } else {
                // Purchases already acknowledged report completion at once; unacknowledged ones
                // report once the acknowledgement succeeds.
                this.purchaseAcknowledged.postValue(new Event<>(Unit.INSTANCE));
            }
            // Runs for every processed purchase, acknowledged or not, and re-queries the "subs"
            // purchases; the owned ones decide the stored premium flag.
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            BillingClient billingClient2 = getBillingClient();
            // The listener gets this activity so that it can act on the owned subscriptions found.
            billingClient2.queryPurchasesAsync(builder.build(), new PurchasesListener(this));
        }
    }

    @Override
    public final void observeViewModel(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        super.observeViewModel(baseViewModel);
        // Decides what to do with a newly requested tag list, based on how many tags are already
        // stored.
        final class TagCountObserver extends Lambda<Unit> implements Function1<List<String>, Unit> {
            TagCountObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(List<String> list) {
                List<String> list2 = list;
                String str;
                Intrinsics.checkNotNullParameter(list2, "it");
                int size = list2.size();
                SubscriptionActivity subscriptionActivity = SubscriptionActivity.this;
                subscriptionActivity.getClass();
                int intValue;
                try {
                    // runBlocking holds the current thread until the stored tag count is returned.
                    intValue = BuildersKt.<Integer>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TagCountCoroutineKt.TagCountCoroutine(subscriptionActivity, continuation));
                } catch (InterruptedException e) {
                    // An interrupt while waiting becomes an IllegalStateException.
                    throw new IllegalStateException(e);
                }
                boolean z = false;
                // The debug override counts every user as premium.
                if (!DebugConfig.PREMIUM_OVERRIDE) {
                    AppSettings settings = AppSettings.INSTANCE;
                    Context context = NewsApp.appContext;
                    // The premium flag is read from shared preferences named after the package,
                    // and defaults to false.
                    if (NewsApp.Companion.getAppContext().getSharedPreferences(NewsApp.Companion.getAppContext().getPackageName(), 0).getBoolean("KEY_IS_PREMIUM", false)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // A non-premium user may have at most 3 tags in total and a premium user at most
                // 30; for example 2 stored plus 2 new makes 4 (subscription error), and 25 plus 6
                // makes 31 (max amount). A non-premium total over 30 still gets
                // ERROR_SUBSCRIPTION, because that check comes first.
                if (!z && 3 < intValue + size) {
                    str = "ERROR_SUBSCRIPTION";
                } else if (30 < intValue + size) {
                    str = "ERROR_MAX_AMOUNT";
                } else {
                    str = "SUCCESS";
                }
                // This is a switch on a string: each hash comparison is confirmed with equals
                // before acting.
                int hashCode = str.hashCode();
                if (hashCode != -1149187101) {
                    if (hashCode != 695443050) {
                        if (hashCode == 1195977236 && str.equals("ERROR_SUBSCRIPTION")) {
                            FragmentManager fragmentManager = subscriptionActivity.getSupportFragmentManager();
                            SubscriptionBottomSheet subscriptionBottomSheet = new SubscriptionBottomSheet();
                            subscriptionBottomSheet.setArguments(null);
                            // No arguments are passed; the sheet picks up this activity as its
                            // listener when it attaches.
                            subscriptionBottomSheet.show(fragmentManager, subscriptionBottomSheet.getTag());
                        }
                    } else {
                        str.equals("ERROR_MAX_AMOUNT");
                    }
                } else if (str.equals("SUCCESS")) {
                    // Only SUCCESS passes the list on, wrapped as a one-shot event.
                    baseViewModel.tagListResult.postValue(new Event<>(list2));
                }
                return Unit.INSTANCE;
            }
        }
        // Observation is tied to this activity's lifecycle, and each listResult event is handled
        // once.
        baseViewModel.listResult.observe(this, new EventObserver<>(new TagCountObserver()));
    }

    @Override
    public final void openSettings() {
        // Opens the subscription settings screen for a result, with request code 16.
        startActivityForResult(new Intent(this, SettingsSubscriptionActivity.class), 16);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The connection is asynchronous, and its outcome arrives only through the two LiveData
        // events below.
        getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Code 0 is the billing OK code.
                if (billingResult.getResponseCode() == 0) {
                    billingReady.postValue(new Event<>(Unit.INSTANCE));
                } else {
                    billingUnavailable.postValue(new Event<>(Unit.INSTANCE));
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
                // A lost service is reported as unavailable; no reconnect is tried here.
                billingUnavailable.postValue(new Event<>(Unit.INSTANCE));
            }
        });
    }

    @Override
    public final void onDestroy() {
        // The connection is ended only if it is ready. Note that this call also builds the client
        // if it has not been built yet.
        if (getBillingClient().isReady()) {
            getBillingClient().endConnection();
        }
        super.onDestroy();
    }
}
