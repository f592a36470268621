package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.u_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.play_billing.e_2;
import com.news.app.NewsApp;
import com.news.base.BaseViewModel;
import com.news.settings.subscription.SettingsSubscriptionActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.core.Lazy;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.coroutines.internal.EmptyCoroutineContext;
import app.coroutines.scheduling.Dispatcher;
import app.di2.DebugConfig;
import app.feedback.Prefs;
import app.functions.Action0;
import app.functions.Callback1;
import app.imageloader.AcknowledgeListener;
import app.lists.ListUtils;
import app.locale.LambdaBase;
import app.locale.NullChecks;
import app.purchases.PurchaseListener;
import app.queries.PurchaseQueryListener;
import app.repository.coroutines.TagRepository;
import app.settings.Settings;
import app.tasks.AcknowledgeParams;
import app.tasks.BillingClientImpl;
import app.tasks.BillingClientWrapper;
import app.tasks.BillingSetupListener;
import app.tasks.QueryProductDetailsParams;
import app.tasks.QueryPurchasesParams;

import coroutines.context.CoroutineContext;
import coroutines.context.EmptyContext;

import org.json.JSONObject;

/**
 * Hosts the subscription purchase flow. It owns the billing client, posts billing state as
 * one-shot events and limits how many tags a user may add.
 */
public abstract class SubscriptionActivity extends ToolbarActivity implements SubscriptionBottomSheet.SubscriptionListener, CoroutineScope {
    public static final int DEFAULT_INDEX = 0;
    public TagRepository binding;
    /**
     * Declared before billingClient because BillingClientProvider reads it when it builds the
     * client.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener(this);
    public final Lazy productParams = n2_2.o(ProductParamsProvider.INSTANCE);
    public final Lazy billingClient = n2_2.o(new BillingClientProvider());
    /**
     * Billing outcomes are posted as Event values, so each observer using EventObserver reacts
     * only once.
     */
    public final u_2<Event<Unit>> billingReady = new u_2<>();
    public final u_2<Event<Unit>> billingUnavailable = new u_2<>();
    public final u_2<Event<Unit>> purchaseFlow = new u_2<>();
    public final u_2<Event<Unit>> purchaseAcknowledged = new u_2<>();

    /**
     * Builds the query for the single "premium" subscription. It throws if the product list is
     * empty or mixes product types.
     */
    public static final class ProductParamsProvider extends LambdaBase implements Action0 {
        public static final ProductParamsProvider INSTANCE = new ProductParamsProvider();

        public ProductParamsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            QueryProductDetailsParams.Builder builder = new QueryProductDetailsParams.Builder();
            QueryProductDetailsParams.Product.Builder builder2 = new QueryProductDetailsParams.Product.Builder();
            builder2.productId = "premium";
            builder2.productType = "subs";
            List listOf = ListUtils.listOf(new QueryProductDetailsParams.Product(builder2));
            if (listOf.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) it.next();
                // "play_pass_subs" products are not counted, so they may sit beside another type.
                if (!"play_pass_subs".equals(product.productType)) {
                    hashSet.add(product.productType);
                }
            }
            // One distinct type, here "subs", passes; two or more throw.
            if (hashSet.size() <= 1) {
                builder.productList = e_2.j(listOf);
                return new QueryProductDetailsParams(builder);
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
    }

    // Creates the billing client bound to this activity's purchase listener
    public final class BillingClientProvider extends LambdaBase implements Action0 {
        public BillingClientProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SubscriptionActivity subscriptionActivity = SubscriptionActivity.this;
            PurchaseListener listener = subscriptionActivity.purchaseListener;
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClientImpl(subscriptionActivity, listener);
        }
    }

    public final BillingClientWrapper getBillingClient() {
        return (BillingClientWrapper) this.billingClient.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        return EmptyCoroutineContext.INSTANCE;
    }

    public final void handlePurchase(Purchase purchase) {
        boolean z;
        // Skips null purchases and any whose purchaseState is 4. A missing state reads as 1 and is
        // processed.
        if (purchase == null) {
            z = false;
        } else {
            int optInt = purchase.c.optInt("purchaseState", 1);
            if (optInt != 4) {
                z = true;
            } else {
                // true ^ true is false, so state 4 is skipped.
                z = true ^ true;
            }
        }
        if (z) {
            // A missing "acknowledged" key counts as acknowledged, so only an explicit false sends
            // an acknowledge request.
            boolean optBoolean = purchase.c.optBoolean("acknowledged", true);
            if (!optBoolean) {
                JSONObject jSONObject = purchase.c;
                // Reads "token" first and falls back to "purchaseToken".
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                acknowledgeParams.token = optString;
                getBillingClient().acknowledgePurchase(acknowledgeParams, new AcknowledgeListener(this));
            } else {
                // Purchases already acknowledged report completion at once; unacknowledged ones
                // report through AcknowledgeListener.
                this.purchaseAcknowledged.i(new Event<>(Unit.INSTANCE));
            }
            // Runs for every processed purchase, acknowledged or not, and re-queries the "subs"
            // purchases.
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder();
            builder.productType = "subs";
            BillingClientWrapper billingClient2 = getBillingClient();
            if (builder.productType != null) {
                billingClient2.queryPurchases(new QueryPurchasesParams(builder), new PurchaseQueryListener(this));
                return;
            }
            throw new IllegalArgumentException("Product type must be set");
        }
    }

    @Override
    public final void observeViewModel(BaseViewModel baseViewModel) {
        NullChecks.checkNotNullParameter(baseViewModel, "viewModel");
        super.observeViewModel(baseViewModel);
        // Decides whether a new tag list may be saved, from its size plus the count already
        // stored.
        final class TagCountObserver extends LambdaBase implements Callback1<List, Unit> {
            TagCountObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(List list) {
                List list2 = list;
                String str;
                NullChecks.checkNotNullParameter(list2, "it");
                int size = list2.size();
                SubscriptionActivity subscriptionActivity = SubscriptionActivity.this;
                subscriptionActivity.getClass();
                // intValue is the stored count from TagCountCoroutine, taken before this method
                // returns.
                int intValue = ((Number) ng.z(EmptyContext.INSTANCE, new TagCountCoroutine(subscriptionActivity, null))).intValue();
                boolean z = false;
                // PREMIUM_OVERRIDE forces premium. Otherwise the "KEY_IS_PREMIUM" flag in the
                // package-named preferences decides, with false as the default.
                if (!DebugConfig.PREMIUM_OVERRIDE) {
                    Settings settings = Prefs.INSTANCE;
                    Context context = NewsApp.appContext;
                    if (NewsApp.Companion.getAppContext().getSharedPreferences(NewsApp.Companion.getAppContext().getPackageName(), 0).getBoolean("KEY_IS_PREMIUM", false)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // Non-premium users may hold at most 3 tags: 2 stored plus 2 new makes 4 and opens
                // the subscription sheet. This check runs first, so a non-premium total above 30
                // also gets ERROR_SUBSCRIPTION.
                if (!z && 3 < intValue + size) {
                    str = "ERROR_SUBSCRIPTION";
                } else if (30 < intValue + size) {
                    str = "ERROR_MAX_AMOUNT";
                } else {
                    str = "SUCCESS";
                }
                // The hash picks a branch and equals confirms the string. Only SUCCESS forwards
                // the list to tagListResult; ERROR_MAX_AMOUNT posts nothing.
                int hashCode = str.hashCode();
                if (hashCode != -1149187101) {
                    if (hashCode != 695443050) {
                        if (hashCode == 1195977236 && str.equals("ERROR_SUBSCRIPTION")) {
                            l0_2 fragmentManager = subscriptionActivity.H();
                            SubscriptionBottomSheet subscriptionBottomSheet = new SubscriptionBottomSheet();
                            subscriptionBottomSheet.Z(null);
                            subscriptionBottomSheet.i0(fragmentManager, subscriptionBottomSheet.a0_3);
                        }
                    } else {
                        str.equals("ERROR_MAX_AMOUNT");
                    }
                } else if (str.equals("SUCCESS")) {
                    baseViewModel.tagListResult.i(new Event<>(list2));
                }
                return Unit.INSTANCE;
            }
        }
        baseViewModel.listResult.e(this, new EventObserver(new TagCountObserver()));
    }

    @Override
    public final void openSettings() {
        // Uses request code 16; any result handling must match that code.
        startActivityForResult(new Intent(this, SettingsSubscriptionActivity.class), 16);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Started after super.onCreate, so setupContent has already run. A zero code posts
        // billingReady. Any other code, or a later disconnect, posts billingUnavailable.
        getBillingClient().startConnection(new BillingSetupListener() {
            @Override
            public final void onBillingSetupFinished(a_2 billingResult) {
                NullChecks.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    billingReady.i(new Event<>(Unit.INSTANCE));
                } else {
                    billingUnavailable.i(new Event<>(Unit.INSTANCE));
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
                billingUnavailable.i(new Event<>(Unit.INSTANCE));
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Ends the connection only when the client reports ready, and does so before
        // super.onDestroy.
        if (getBillingClient().isReady()) {
            getBillingClient().endConnection();
        }
        super.onDestroy();
    }
}
