/*
 * Action that posts a ServiceRunnable to the ScreenHostService's mainHandler, so the work runs
 * from that handler's queue instead of on the caller's thread. Kind 0 posts ServiceRunnable with 0
 * and any other kind posts it with 1. a() returns i4.o_2.a right after posting without waiting for
 * the runnable.
 */
package app.relay;

import com.tormevex.android.session.ScreenHostService;

public final class ServiceNotifier implements v4.a_2 {
    public final int kind;
    public final ScreenHostService service;

    public ServiceNotifier(ScreenHostService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object a() {
        i4.o_2 unit = i4.o_2.a;
        switch (this.kind) {
            case 0:
                ScreenHostService screenHostService = this.service;
                screenHostService.mainHandler.post(new ServiceRunnable(screenHostService, 0));
                return unit;
            default:
                ScreenHostService screenHostService2 = this.service;
                screenHostService2.mainHandler.post(new ServiceRunnable(screenHostService2, 1));
                return unit;
        }
    }
}
