/*
 * Turns a billing product query into one price string. On an OK response it picks the product with
 * id "premium". It then prefers the offer whose base plan is "freetrial", otherwise the first
 * offer. Within that offer it prefers the phase billed monthly, otherwise the first phase, and
 * hands that phase's formatted price to onLoad. When used as a Task success listener, it passes
 * the result to onLoad unchanged.
 */
package app.subscription;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One onLoad serves two callbacks: a product query, which passes it the chosen phase's price, and a
 * Task success, which passes the raw result.
 */
public final class PurchasesLoadListener implements ProductDetailsResponseListener, OnSuccessListener {
    /**
     * The callback is untyped: it receives a String price from the product path, or whatever the
     * Task produced.
     */
    public final Function1 onLoad;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        Object obj;
        Function1 callback1 = this.onLoad;
        Intrinsics.checkNotNullParameter(callback1, "$onLoad");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Code 0 is the billing OK code; any other response returns without calling onLoad.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Linear search; the first product whose id is exactly "premium" wins, and if none
                // matches obj stays null.
                if (Intrinsics.areEqual(((ProductDetails) obj).getProductId(), "premium")) {
                    break;
                }
            }
            ProductDetails productDetails = (ProductDetails) obj;
            List arrayList2 = null;
            // Without a matching product the offer list stays null, so every later step is
            // skipped.
            if (productDetails != null) {
                arrayList2 = productDetails.getSubscriptionOfferDetails();
            }
            // Prefer the free trial offer, else the first offer
            ProductDetails.SubscriptionOfferDetails subscriptionOffer = null;
            if (arrayList2 != null) {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) it2.next();
                    // Base plan ids are compared case-sensitively, and the first "freetrial" offer
                    // ends the search.
                    if (Intrinsics.areEqual(offer.getBasePlanId(), "freetrial")) {
                        subscriptionOffer = offer;
                        break;
                    }
                }
            }
            // The fallback applies only when no "freetrial" offer was found and offers exist.
            if (subscriptionOffer == null) {
                if (arrayList2 != null) {
                    subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.first(arrayList2);
                }
            }
            // Prefer the monthly phase, else the first phase
            ProductDetails.PricingPhase pricingPhase = null;
            if (subscriptionOffer != null) {
                ProductDetails.PricingPhases pricingPhases = subscriptionOffer.getPricingPhases();
                if (pricingPhases != null) {
                    List phaseList = pricingPhases.getPricingPhaseList();
                    if (phaseList != null) {
                        Iterator it3 = phaseList.iterator();
                        while (it3.hasNext()) {
                            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) it3.next();
                            // Periods are compared ignoring case, so "P1M" matches. For example,
                            // with phases [P1W, P1M] the second one is chosen.
                            if (StringsKt.equals(phase.getBillingPeriod(), "p1m", true)) {
                                pricingPhase = phase;
                                break;
                            }
                        }
                    }
                }
            }
            // Falls back to the first phase only when an offer exists but none of its phases is
            // monthly.
            if (pricingPhase == null && subscriptionOffer != null) {
                ProductDetails.PricingPhases pricingPhases2 = subscriptionOffer.getPricingPhases();
                if (pricingPhases2 != null) {
                    List phaseList2 = pricingPhases2.getPricingPhaseList();
                    if (phaseList2 != null) {
                        pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.first(phaseList2);
                    }
                }
            }
            // onLoad runs at most once, and only when a product, an offer, a phase and a token all
            // exist. Otherwise the caller hears nothing. The phase carries the price shown to the user.
            if (pricingPhase != null) {
                String str = pricingPhase.getFormattedPrice();
                if (str != null) {
                    // Only a non-null formatted price reaches the callback.
                    callback1.invoke(str);
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback1 = this.onLoad;
        Intrinsics.checkNotNullParameter(callback1, "$tmp0");
        // Forwards the Task result exactly as received, with no null check on the result itself.
        callback1.invoke(obj);
    }

    public PurchasesLoadListener(Function1 callback1) {
        this.onLoad = callback1;
    }
}
