/*
 * Keeps the result and step label of a suspended SignallingLink.n call. It hands control back to n
 * when the awaited value arrives, storing that value first.
 */
package app.relay;

import java.io.IOException;

/**
 * Resumption state for SignallingLink.n; the flag bit marks a resumed call.
 */
public final class SignallingConnectResume extends o4.c_2 {
    public Object value;
    public int label;
    public final androidx.lifecycle.SignallingLink source;

    public SignallingConnectResume(androidx.lifecycle.SignallingLink source, o4.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) throws IOException {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // An IOException from n passes straight out of this resume method, which declares it.
        return this.source.n(this);
    }
}
