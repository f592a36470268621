// Plain stand-in for Google Play Billing, a billing service that can't be reached here.
// Results are handed to the listeners on the main thread, as the real client does.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LocalBillingClient extends BillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    LocalBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private BillingResult connectionResult() {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static List<Purchase> purchases() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds at once here, and onBillingServiceDisconnected is never called.
        // The real client can fail setup or lose the connection later.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = connectionResult();
        // The requested product type is never looked at, so in-app and subscription queries both
        // get every purchase set by a test. The real client returns only purchases of that type.
        List<Purchase> owned = ready ? purchases() : Collections.emptyList();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = connectionResult();
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, details));
    }

    /** The flow opens and ends at once: with a purchase set by a test, or else cancelled by the user. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return connectionResult();
        }
        List<Purchase> bought = purchases();
        if (bought.isEmpty()) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            // Every purchase set by a test is reported, whichever product was bought.
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        }
        return result(BillingResponseCode.OK);
    }

    /** Marks the owned purchase with that token acknowledged. */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        synchronized (testPurchases) {
            for (int i = 0; ready && i < testPurchases.size(); i++) {
                if (testPurchases.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                    testPurchases.set(i, testPurchases.get(i).acknowledged());
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = result(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }
}
