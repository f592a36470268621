/*
 * Callback for a product details query. It scans the returned products for "premium", picks one of
 * its offers, and launches the billing flow once. A non-OK response, or a list without a premium
 * product that has offers, ends without showing anything.
 */
package t8;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import app.subscription.SubscriptionActivity;

/**
 * Buy: opens the Play Billing purchase flow for the "premium" subscription, with its free-trial offer
 * if there is one, else its first offer (the one whose price the screen shows). The outcome reaches the
 * activity's purchase listener.
 */
public final class PurchaseUpdateListener implements ProductDetailsResponseListener {
    public final SubscriptionActivity activity;

    public PurchaseUpdateListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // Products other than premium, and a premium product with no offers, are skipped rather
        // than ending the scan.
        for (ProductDetails product : productDetailsList) {
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            if (!"premium".equals(product.getProductId()) || offers == null || offers.isEmpty()) {
                continue;
            }
            // The first offer is the fallback; the loop below only ever replaces it.
            ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
            // The first offer whose base plan is "freetrial" wins; e.g. offers [monthly,
            // freetrial] pick index 1, while [monthly, yearly] keep index 0.
            for (ProductDetails.SubscriptionOfferDetails candidate : offers) {
                if ("freetrial".equals(candidate.getBasePlanId())) {
                    offer = candidate;
                    break;
                }
            }
            // The offer token decides which base plan and price the purchase uses.
            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product).setOfferToken(offer.getOfferToken()).build();
            activity.getBillingClient().launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
            // Only one flow is launched, even when the list holds several premium entries.
            return;
        }
    }
}
