/*
 * Fills a card with an error message drawn in field w of the value read by j(l0.y_2.a) and, when a
 * finished session exists, a retry button. The button's action is a BoundAction bound to
 * RemoteViewModel.retryStatus. It is read back with K and rebuilt and stored with e0 only when h
 * reports a new view model or K returns the o0.l_2.a sentinel. The button's label comes from
 * ButtonLabels variant 2.
 */
package app.remote.ui;

import android.content.res.Resources;

import app.coroutines.BoundAction;
import app.relay.ConnectionState;
import app.relay.RemoteViewModel;
import session.SessionInfo;

public final class RetryCard implements v4.f {
    public final String message;
    public final ConnectionState state;
    public final RemoteViewModel viewModel;
    public final Resources resources;

    public RetryCard(String message, ConnectionState connectionState, RemoteViewModel remoteViewModel, Resources resources) {
        this.message = message;
        this.state = connectionState;
        this.viewModel = remoteViewModel;
        this.resources = resources;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.s_2 cardScope = (t.s_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        w4.k_2.e("$this$TormevexCard", cardScope);
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            String str = this.message;
            long color = ((l0.x_2) composer.j(l0.y_2.a)).w;
            String str2 = str;
            l0.j2_2.b(str2, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            SessionInfo sessionInfo = this.state.session;
            // A null or still-loading session gets no button. Both branches pair V with p(false)
            // under different keys; for example, loading true takes key 904089225 and emits
            // nothing more.
            if (sessionInfo == null || sessionInfo.loading) {
                composer.V(904089225);
                composer.p(false);
            } else {
                composer.V(583577878);
                RemoteViewModel remoteViewModel = this.viewModel;
                boolean modelChanged = composer.h(remoteViewModel);
                Object remembered = composer.K();
                if (modelChanged || remembered == o0.l_2.a) {
                    BoundAction retryAction = new BoundAction(0, remoteViewModel, RemoteViewModel.class, "retryStatus", "retryStatus()V", 0, 0, 9);
                    composer.e0(retryAction);
                    remembered = retryAction;
                }
                v4.a_2 onClick = (v4.a_2) (w4.i_2) remembered;
                l0.s1_2.g(onClick, null, false, null, null, null, w0.h_2.d(-1104410415, new ButtonLabels(this.resources, 2), composer), composer, 805306368);
                composer.p(false);
            }
            return i4.o_2.a;
        }
        // Reached only when N returns false; then nothing is emitted and Q is called.
        composer.Q();
        return i4.o_2.a;
    }
}
