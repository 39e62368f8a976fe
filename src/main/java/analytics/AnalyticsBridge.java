/*
 * Adapts the MeasurementApi interface onto the j0_2 held in service, and every method builds an
 * X_2, Y_2, Z_2, a0_2, d0_2 or e0_2 from service and its arguments and passes it to service.b.
 * Setters stop there. Query methods also create a fresh G_2, place it in the posted object, then
 * read the answer back from that same G_2 with a per-method number (50, 500, 5000 or 10000).
 * Several queries replace a null answer with an empty collection, a default count or a locally
 * made id.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.MeasurementApi;

public final class AnalyticsBridge implements MeasurementApi {
    public final j0_2 service;

    public AnalyticsBridge(final j0_2 service) {
        super();
        this.service = service;
    }

    @Override
    public final String getAppInstanceId() {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        // The trailing int is the only difference among the d0_2 calls in this class: 1 here, 4
        // for getCurrentScreenName, 3 for getAppId, 2 for generateEventId and 0 for
        // getCurrentScreenClass.
        service.b(new d0_2(service, receiver, 1));
        return receiver.E(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new d0_2(service, receiver, 4));
        return receiver.E(500L);
    }

    @Override
    public final void setUserId(final String id) {
        final j0_2 service = this.service;
        service.b(new a0_2(service, id, 0));
    }

    @Override
    public final void logEvent(final String origin, final String name, final Bundle params) {
        final j0_2 service = this.service;
        service.b(new Y_2(service, origin, name, params, 0));
    }

    @Override
    public final List getConditionalUserProperties(final String origin, final String prefix) {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new Y_2(service, origin, prefix, receiver, 1));
        // G_2.F is given List.class as the expected type; when it yields null the method returns
        // the immutable empty list instead of null.
        final List list = (List) G_2.F(receiver.d(5000L), List.class);
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    @Override
    public final Map getUserProperties(final String origin, final String prefix, final boolean includeInternal) {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new e0_2(service, origin, prefix, includeInternal, receiver));
        final Bundle bundle = receiver.d(5000L);
        Map<Object, Object> map;
        // A null bundle and an empty one both end in the immutable empty map; a non-empty bundle
        // gets a mutable HashMap sized to its entry count, even if every value is then filtered
        // out.
        if (bundle != null && bundle.size() != 0) {
            final HashMap<Object, Object> hashMap = map = new HashMap<Object, Object>(bundle.size());
            for (final String key : bundle.keySet()) {
                final Object value = bundle.get(key);
                // only numeric and text values are passed on
                if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                    // Any other type is dropped, so an Integer 5 never reaches the map while a
                    // Long 5 does.
                    continue;
                }
                hashMap.put(key, value);
            }
        } else {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void clearConditionalUserProperty(final String name) {
        final j0_2 service = this.service;
        service.b(new a0_2(service, name, 1));
    }

    @Override
    public final int getMaxUserProperties(final String origin) {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new Z_2(service, origin, receiver, 2));
        final Integer max;
        // A null answer falls back to 25, so callers get a count either way; an Integer answer is
        // unboxed and returned as is.
        if ((max = (Integer) G_2.F(receiver.d(10000L), Integer.class)) == null) {
            return 25;
        }
        return max;
    }

    @Override
    public final String getAppId() {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new d0_2(service, receiver, 3));
        return receiver.E(500L);
    }

    @Override
    public final void setDefaultEventParameters(final Bundle bundle) {
        final j0_2 service = this.service;
        service.b(new X_2(service, bundle, 0));
    }

    @Override
    public final void setUserProperty(final String origin, final String name, final Bundle params) {
        final j0_2 service = this.service;
        service.b(new e0_2(service, origin, name, params, true));
    }

    @Override
    public final long generateEventId() {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new d0_2(service, receiver, 2));
        final Long eventId = (Long) G_2.F(receiver.d(500L), Long.class);
        long result;
        if (eventId == null) {
            // no id from the service: fall back to a locally generated one
            final long nanoTime = System.nanoTime();
            service.b.getClass();
            // The seed XORs wall-clock millis with the nanosecond counter, so two calls in the
            // same millisecond still get different seeds whenever nanoTime has moved.
            final long nextLong = new Random(System.currentTimeMillis() ^ nanoTime).nextLong();
            // service.e is incremented before it is added, and the new value stays on service:
            // nextLong 100 with e at 4 leaves e at 5 and returns 105, and the long sum wraps on
            // overflow.
            result = nextLong + ++service.e;
        } else {
            result = eventId;
        }
        return result;
    }

    @Override
    public final String getCurrentScreenClass() {
        final j0_2 service = this.service;
        final G_2 receiver = new G_2();
        service.b(new d0_2(service, receiver, 0));
        return receiver.E(500L);
    }
}
