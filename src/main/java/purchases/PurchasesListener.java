/*
 * Callback for a purchase query on SubscriptionActivity's billing client. Only an OK response
 * rewrites KEY_IS_PREMIUM, and any other response leaves the stored flag as it was. The event is
 * posted either way, so the screen is told to refresh even after a failed query.
 */
package purchases;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.subscription.Event;
import app.subscription.SubscriptionActivity;
import kotlin.Unit;
import utils.AppSettings;

/**
 * Restore: the owned subscriptions Play Billing reports decide the stored premium flag (premium when one
 * is purchased); then purchaseFlow tells the screen to read the flag again.
 */
public final class PurchasesListener implements PurchasesResponseListener {
    public final SubscriptionActivity activity;

    public PurchasesListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Starts false, so an empty list clears premium; a single PURCHASED entry among
            // pending ones is enough to set it.
            boolean premium = false;
            for (Purchase purchase : purchases) {
                premium |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            AppSettings.preferences.edit().putBoolean("KEY_IS_PREMIUM", premium).apply();
        }
        // postValue delivers to observers on the main thread, whichever thread the billing
        // callback ran on.
        activity.purchaseFlow.postValue(new Event<>(Unit.INSTANCE));
    }
}
