/*
 * A coroutine body that ends a screen-sharing session because of an error. It passes the error's
 * message to stopSession. When index is 0 and the error has no message, a default string resource
 * is used instead.
 */
package app.relay;

import com.tormevex.android.R;
import com.tormevex.android.session.ScreenHostService;

public class ScreenEndedHandler extends o4.j_2 implements v4.e_2 {
    // 0 falls back to a default message when the error has none.
    public final int index;
    public final ScreenHostService service;
    public final Exception error;

    public ScreenEndedHandler(ScreenHostService service, Exception error, m4.c_2 completion, int index) {
        super(2, completion);
        this.index = index;
        this.service = service;
        this.error = error;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        // Each invocation builds a fresh copy through m and runs its body with a unit value.
        return ((ScreenEndedHandler) m((f5.v_2) scope, (m4.c_2) continuation)).o(i4.o_2.a);
    }

    @Override
    public final m4.c_2 m(Object object, m4.c_2 continuation) {
        // Any nonzero index becomes 1 in the copy. For example, index 3 copies as 1, which still
        // skips the default-message fallback.
        return new ScreenEndedHandler(this.service, this.error, continuation, this.index == 0 ? 0 : 1);
    }

    @Override
    public final Object o(Object object) {
        w5.d_2.T(object);
        String message = this.error.getMessage();
        // With a nonzero index, a null message is passed to stopSession as null.
        if (this.index == 0 && message == null) {
            message = this.service.getString(R.string.screen_sharing_ended);
            w4.k_2.d("getString(...)", message);
        }
        this.service.stopSession(message);
        return i4.o_2.a;
    }
}
