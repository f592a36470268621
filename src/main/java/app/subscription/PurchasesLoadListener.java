package app.subscription;

import com.android.billingclient.api.a_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.news.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections.CollectionUtils;
import app.functions.Callback1;
import app.locale.NullChecks;
import app.tasks.ProductDetails;
import app.tasks.QueryListener;
import app.text.StringUtils;

/**
 * One onLoad serves two callbacks: a product query, which passes it an offer token, and a Task
 * success, which passes the raw result.
 */
public final class PurchasesLoadListener implements QueryListener, OnSuccessListener {
    public final Callback1 onLoad;

    @Override
    public final void onProductDetailsResponse(a_2 billingResult, ArrayList arrayList) {
        Object obj;
        Callback1 callback1 = this.onLoad;
        NullChecks.checkNotNullParameter(callback1, "$onLoad");
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        // Only a zero code is handled; any other result leaves onLoad uncalled.
        if (billingResult.a == 0) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Only the "premium" product is used; any other product in the response is
                // ignored.
                if (NullChecks.areEqual(((ProductDetails) obj).productId, "premium")) {
                    break;
                }
            }
            // With no premium product, arrayList2 stays null, so no offer and no phase get chosen.
            ProductDetails productDetails = (ProductDetails) obj;
            ArrayList arrayList2 = null;
            if (productDetails != null) {
                arrayList2 = productDetails.subscriptionOffers;
            }
            // Prefer the free trial offer, else the first offer
            ProductDetails.SubscriptionOffer subscriptionOffer = null;
            if (arrayList2 != null) {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ProductDetails.SubscriptionOffer offer = (ProductDetails.SubscriptionOffer) it2.next();
                    if (NullChecks.areEqual(offer.basePlanId, "freetrial")) {
                        subscriptionOffer = offer;
                        break;
                    }
                }
            }
            if (subscriptionOffer == null) {
                if (arrayList2 != null) {
                    subscriptionOffer = (ProductDetails.SubscriptionOffer) CollectionUtils.first(arrayList2);
                }
            }
            // Prefer the monthly phase, else the first phase
            ProductDetails.PricingPhase pricingPhase = null;
            if (subscriptionOffer != null) {
                ProductDetails.PricingPhases pricingPhases = subscriptionOffer.pricingPhases;
                if (pricingPhases != null) {
                    ArrayList phaseList = pricingPhases.phaseList;
                    if (phaseList != null) {
                        Iterator it3 = phaseList.iterator();
                        while (it3.hasNext()) {
                            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) it3.next();
                            // The period is compared ignoring case, so "P1M" matches as well.
                            if (StringUtils.equalsIgnoreCase(phase.billingPeriod, "p1m", true)) {
                                pricingPhase = phase;
                                break;
                            }
                        }
                    }
                }
            }
            if (pricingPhase == null && subscriptionOffer != null) {
                ProductDetails.PricingPhases pricingPhases2 = subscriptionOffer.pricingPhases;
                if (pricingPhases2 != null) {
                    ArrayList phaseList2 = pricingPhases2.phaseList;
                    if (phaseList2 != null) {
                        pricingPhase = (ProductDetails.PricingPhase) CollectionUtils.first(phaseList2);
                    }
                }
            }
            // onLoad runs at most once, and only when a product, an offer, a phase and a token all
            // exist. Otherwise the caller hears nothing.
            if (pricingPhase != null) {
                String str = pricingPhase.offerToken;
                if (str != null) {
                    callback1.invoke(str);
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = MainActivity.DEFAULT_TAB_INDEX;
        Callback1 callback1 = this.onLoad;
        NullChecks.checkNotNullParameter(callback1, "$tmp0");
        callback1.invoke(obj);
    }

    public PurchasesLoadListener(Callback1 callback1) {
        this.onLoad = callback1;
    }
}
