package tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.ads.at0;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.mn1;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.sn1;
import com.google.android.gms.internal.ads.ui1;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.ww1;
import com.google.android.gms.internal.ads.xz1;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;
import java.util.concurrent.Executor;

import adclient.ClientConfig;
import adclient.EventPayload;
import adclient.QueuedTask;
import billing.BillingResultListener;
import common.Checks;
import core.Services;
import dynamic.ObjectUnwrapper;
import dynamic.WrappedObject;
import logging.AdLog;
import measurement.EventController;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.ServiceRequest;
import signals.ResultCallback;
import util.PendingCheck;
import views.ContainerLayout;

/**
 * Runs one of several unrelated actions chosen by opcode. The first and second fields are cast to
 * the types each opcode expects only when run() executes, so a mismatched argument fails here with
 * a ClassCastException, not when the task is built.
 */
public final class TaskRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;

    // Constructor to initialize opcodes and references
    public TaskRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments come in the reverse order of the other constructor, but they fill the same
     * fields. Callers must pass the second object before the first.
     */
    public TaskRunnable(Object second, Object first, int opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
    }

    /**
     * Always uses opcode 8: the client is the first object and the runnable to queue is the
     * second.
     */
    public TaskRunnable(ServiceClient client, Runnable runnable) {
        this.opcode = 8;
        this.first = client;
        this.second = runnable;
    }

    @Override
    public final void run() {
        int action = this.opcode;
        Object second = this.second;
        Object first = this.first;
        // Any opcode outside 0 to 8 falls to the default branch, which expects an interceptor
        // (possibly null) and an AppMeasurementDynamiteService.
        switch (action) {
            case 0:
                BillingConnection connection = (BillingConnection) first;
                BillingResultListener listener = (BillingResultListener) second;
                BillingEventLogger eventLogger = connection.eventLogger;
                a_2 result = b_2.k;
                // The same result object is logged first and then handed to the listener, so both
                // see identical values.
                eventLogger.log(ng.F(24, 3, result));
                listener.onResult(result);
                return;
            case 1:
                PendingCheck check = (PendingCheck) first;
                Executor executor = (xz1) second;
                Services services = Services.instance;
                // Only a key/value already recorded for this context queues the check. The first
                // sighting is only recorded and runs nothing.
                if (services.stateStore.contains(check.context, check.key, check.value)) {
                    executor.execute(new QueuedTask(check, 1));
                    return;
                } else {
                    services.stateStore.add(check.context, check.key, check.value);
                    return;
                }
            case 2: {
                os0 presenter = (os0) first;
                at0 adView = (at0) second;
                gs0 presenterConfig = presenter.c;
                Context imageContext = null;
                // Look for an asset container among the fixed asset names
                ViewGroup assetContainer = null;
                // When neither e() nor d() holds, no asset container is searched for, and the
                // content view goes into a new full-size wrapper instead.
                if (presenterConfig.e() || presenterConfig.d()) {
                    String[] assetNames = {"1098", "3011"};
                    // The first name that resolves to a ViewGroup wins, so the order of this array
                    // matters.
                    for (String assetName : assetNames) {
                        View candidate = adView.c0(assetName);
                        if (candidate instanceof ViewGroup) {
                            assetContainer = (ViewGroup) candidate;
                            break;
                        }
                    }
                }
                Context viewContext = adView.zzf().getContext();
                // -2 is WRAP_CONTENT for both width and height.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                ds0 assets = presenter.d;
                View assetView;
                // The view reference is read under the assets object's lock.
                synchronized (assets) {
                    assetView = assets.d;
                }
                View adContentView;
                if (assetView != null) {
                    adContentView = assets.F();
                    os options = presenter.i;
                    // Positioning params are applied only when the view goes into the wrapper, not
                    // into an existing asset container.
                    if (options != null && assetContainer == null) {
                        os0.b(params, options.e);
                        adContentView.setLayoutParams(params);
                    }
                } else if (!(assets.L() instanceof js)) {
                    adContentView = null;
                } else {
                    js attribution = (js) assets.L();
                    if (assetContainer == null) {
                        os0.b(params, attribution.I);
                    }
                    adContentView = new ks(viewContext, attribution, params);
                    adContentView.setContentDescription((CharSequence) ClientConfig.instance.flags.get(bq.u3));
                }
                if (adContentView != null) {
                    // A view can have only one parent, and addView throws IllegalStateException if
                    // it already has one, so it is detached first.
                    if (adContentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adContentView.getParent()).removeView(adContentView);
                    }
                    if (assetContainer != null) {
                        assetContainer.removeAllViews();
                        assetContainer.addView(adContentView);
                    } else {
                        ContainerLayout wrapper = new ContainerLayout(adView.zzf().getContext());
                        wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrapper.addView(adContentView);
                        ViewGroup adRoot = adView.zzh();
                        // With no root view the wrapper is built but never attached. P() is still
                        // called below.
                        if (adRoot != null) {
                            adRoot.addView(wrapper);
                        }
                    }
                    adView.P(adView.zzk(), adContentView);
                }
                // Find the first media container among the known asset names
                ww1 mediaAssetNames = ns0.Q;
                int count = mediaAssetNames.d;
                ViewGroup mediaContainer = null;
                for (int index = 0; index < count; index++) {
                    View candidate = adView.c0((String) mediaAssetNames.get(index));
                    if (candidate instanceof ViewGroup) {
                        mediaContainer = (ViewGroup) candidate;
                        break;
                    }
                }
                // The dispatch is posted even when no media container was found, so mediaContainer
                // may be null there.
                presenter.h.execute(new DispatchRunnable(8, presenter, mediaContainer));
                if (mediaContainer != null) {
                    kb0 mediaView;
                    // The true variant is tried first. If it succeeds but Q() is null, nothing is
                    // attached to the container.
                    if (presenter.c(mediaContainer, true)) {
                        if (assets.Q() == null) {
                            return;
                        }
                        mediaView = assets.Q();
                    } else {
                        // The false variant is tried only when the e9 flag is on. Otherwise the
                        // code goes straight to the main-image fallback.
                        if (!(Boolean) ClientConfig.instance.flags.get(bq.e9) || !presenter.c(mediaContainer, false)) {
                            // Fall back to showing the main image in the media container
                            mediaContainer.removeAllViews();
                            View adFrame = adView.zzf();
                            if (adFrame != null) {
                                imageContext = adFrame.getContext();
                            }
                            // The container has already been cleared, so every early return from
                            // here on leaves it empty.
                            if (imageContext != null) {
                                vs nativeAd = presenter.j.a();
                                if (nativeAd != null) {
                                    WrappedObject imageWrapper;
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        imageWrapper = nativeAd.zzi();
                                        if (imageWrapper == null) {
                                            return;
                                        }
                                    } catch (RemoteException exception) {
                                        AdLog.log("Could not get main image drawable");
                                        return;
                                    }
                                    Drawable drawable = (Drawable) ObjectUnwrapper.unwrap(imageWrapper);
                                    if (drawable != null) {
                                        ImageView imageView = new ImageView(imageContext);
                                        imageView.setImageDrawable(drawable);
                                        WrappedObject scaleTypeWrapper = adView.zzj();
                                        ImageView.ScaleType scaleType;
                                        if (scaleTypeWrapper != null) {
                                            // The scale type supplied by the ad view is used only
                                            // when the B5 flag is on. Otherwise the default os0.k
                                            // applies.
                                            if ((Boolean) ClientConfig.instance.flags.get(bq.B5)) {
                                                scaleType = (ImageView.ScaleType) ObjectUnwrapper.unwrap(scaleTypeWrapper);
                                            } else {
                                                scaleType = os0.k;
                                            }
                                        } else {
                                            scaleType = os0.k;
                                        }
                                        imageView.setScaleType(scaleType);
                                        // -1 is MATCH_PARENT, so the image fills the media
                                        // container.
                                        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                        mediaContainer.addView(imageView);
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        if (assets.O() == null) {
                            return;
                        }
                        mediaView = assets.O();
                    }
                    mediaView.r0(new AttachViewCallback(adView, mediaContainer, 3));
                }
                return;
            }
            case 3: {
                un1 manager = (un1) first;
                ResultCallback callback = (ResultCallback) second;
                // b() is called on every entry before the one-second timer is started.
                for (mn1 entry : (Collection<mn1>) manager.c.values()) {
                    entry.b();
                }
                // Each run creates its own Timer, and with it its own background thread. The
                // scheduled task receives that timer.
                Timer timer = new Timer();
                timer.schedule(new sn1(manager, callback, timer), 1000L);
                return;
            }
            case 4:
                // Opcodes 4 and 5 take the same path through different handler types.
                hh1 firstHandler = (hh1) first;
                EventPayload firstPayload = (EventPayload) second;
                firstHandler.e.d.O(firstPayload);
                return;
            case 5:
                ui1 secondHandler = (ui1) first;
                EventPayload secondPayload = (EventPayload) second;
                secondHandler.e.d.O(secondPayload);
                return;
            case 6:
                Boolean flag = (Boolean) first;
                EventController targetController = (EventController) second;
                // The flag is always applied with the second argument set to true.
                targetController.update(flag, true);
                return;
            case 7:
                ServiceConnector connector = (ServiceConnector) second;
                MeasurementService service = connector.service;
                // With no bound service the consent settings are logged as failed and dropped.
                // Nothing here retries them.
                if (service == null) {
                    MeasurementLogger measurementLogger = ((MeasurementRuntime) connector.host).logger;
                    MeasurementRuntime.checkComponent(measurementLogger);
                    measurementLogger.errors.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Checks.checkNotNull((ServiceRequest) first);
                    service.sendConsentSettings((ServiceRequest) first);
                    ((ServiceConnector) second).markActive();
                    return;
                } catch (RemoteException exception) {
                    MeasurementLogger measurementLogger = ((MeasurementRuntime) connector.host).logger;
                    MeasurementRuntime.checkComponent(measurementLogger);
                    // A failed remote call is logged, and the request is not retried.
                    measurementLogger.errors.logException(exception, "Failed to send consent settings to the service");
                    return;
                }
            case 8:
                ServiceClient client = (ServiceClient) first;
                client.ensureActive();
                Runnable runnable = (Runnable) second;
                // The pending list is created lazily and touched without locking, so this must run
                // on the scheduler's thread.
                client.getScheduler().assertOnThread();
                if (client.pendingTasks == null) {
                    client.pendingTasks = new ArrayList<>();
                }
                // The task is queued before processQueue so that it is part of the queue being
                // processed.
                client.pendingTasks.add(runnable);
                client.processQueue();
                return;
            default: {
                EventController controller = ((AppMeasurementDynamiteService) second).a.eventController;
                MeasurementRuntime.checkController(controller);
                com.google.android.gms.internal.firebase_auth_api.d_2 interceptor = (com.google.android.gms.internal.firebase_auth_api.d_2) first;
                controller.checkCallingThread();
                controller.checkInitialized();
                // A null interceptor always clears the current one.
                if (interceptor != null) {
                    com.google.android.gms.internal.firebase_auth_api.d_2 current = controller.eventInterceptor;
                    // Setting the same instance again is allowed. A different instance is accepted
                    // only when none is set yet.
                    if (interceptor != current) {
                        Checks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                controller.eventInterceptor = interceptor;
                return;
            }
        }

    }
}
