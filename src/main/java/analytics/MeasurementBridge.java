package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.w1_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

/**
 * Adapts MeasurementApi onto service. Writes hand a task object to service.b. String reads hand
 * over a task that fills an o0_2 holder and then read it back with c0.
 */
public final class MeasurementBridge implements MeasurementApi {
    public final f2_2 service;

    @Override
    public final void endSession(String sessionId) {
        f2_2 svc = this.service;
        svc.b(new k1_2(svc, sessionId));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        f2_2 svc = this.service;
        svc.b(new e1_2(svc, origin, name, params));
    }

    @Override
    public final void setDefaultParameters(Bundle params) {
        f2_2 svc = this.service;
        svc.b(new d1_2(svc, params));
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle params) {
        f2_2 svc = this.service;
        svc.b(new w1_2(svc, origin, name, params));
    }

    @Override
    public final void setUserId(String userId) {
        f2_2 svc = this.service;
        svc.b(new j1_2(svc, userId));
    }

    /**
     * c0 is given 50 here but 500 in the other three string getters, so this lookup gets the
     * smaller limit.
     */
    @Override
    public final String getAppInstanceId() {
        f2_2 svc = this.service;
        o0_2 holder = new o0_2();
        svc.b(new n1_2(svc, holder));
        return holder.c0(50L);
    }

    @Override
    public final String getGmpAppId() {
        f2_2 svc = this.service;
        o0_2 holder = new o0_2();
        svc.b(new q1_2(svc, holder));
        return holder.c0(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        f2_2 svc = this.service;
        o0_2 holder = new o0_2();
        svc.b(new p1_2(svc, holder));
        return holder.c0(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        f2_2 svc = this.service;
        o0_2 holder = new o0_2();
        svc.b(new m1_2(svc, holder));
        return holder.c0(500L);
    }

    public MeasurementBridge(f2_2 service) {
        this.service = service;
    }

    /**
     * These four calls go straight to service instead of through b with a task, so they return
     * whatever service returns.
     */
    @Override
    public final List getUserProperties(String origin, String name) {
        return this.service.f(origin, name);
    }

    @Override
    public final Map getUserPropertiesMap(String origin, String name, boolean flag) {
        return this.service.g(origin, name, flag);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.service.c(origin);
    }

    @Override
    public final long getTimestamp() {
        return this.service.d();
    }

}
