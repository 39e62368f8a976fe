/*
 * Callable that runs one of two queries against the j0_2 in analytics.a, chosen by kind: 0 reads a
 * String back through G_2.E, and any other kind reads a Long through G_2.F. Both post a d0_2
 * holding service and a fresh G_2, and both read with 120000.
 */
package analytics;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsFetchTask implements Callable {
    public final FirebaseAnalytics analytics;
    public final int kind;

    public AnalyticsFetchTask(final FirebaseAnalytics analytics, final int kind) {
        super();
        this.kind = kind;
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final j0_2 service = this.analytics.a;
                // getClass on a null analytics.a throws NullPointerException here, before any
                // receiver is made.
                service.getClass();
                final G_2 receiver = new G_2();
                service.b(new d0_2(service, receiver, 5));
                return receiver.E(120000L);
            }
            default: {
                final j0_2 service = this.analytics.a;
                service.getClass();
                final G_2 receiver = new G_2();
                service.b(new d0_2(service, receiver, 6));
                return (Long) G_2.F(receiver.d(120000L), Long.class);
            }
        }
    }
}
