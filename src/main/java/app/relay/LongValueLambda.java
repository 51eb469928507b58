package app.relay;

import q.b2;

/**
 * One class handles three callbacks, chosen by kind, and every kind uses value: kind 0 matches a
 * frame entry's frame number against it, kind 1 takes it as the colour of a tint filter, and kind 2
 * as the position of the cursor handle.
 */
public final class LongValueLambda implements v4.c_2 {
    public final int kind;
    public final long value;

    public LongValueLambda(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object argument) {
        // kind is final, so one instance always takes the same branch, and value is read in the
        // way that branch sets.
        switch (this.kind) {
            case 0: {
                FrameEntry frameEntry = (FrameEntry) argument;
                w4.k_2.e("it", frameEntry);
                Long entryFrame = frameEntry.frame;
                // A null frame number never matches.
                return entryFrame != null && entryFrame.longValue() == value;
            }
            case 1: {
                e1.c_2 scope = (e1.c_2) argument;
                // The upper 32 bits of the packed size hold the width as float bits, so half is
                // half the width.
                float half = Float.intBitsToFloat((int) (scope.d.d() >> 32)) / 2.0f;
                // For a size 200 wide, the upper half holds the bits of 200.0f, so half is 100.0f.
                // The same half goes to y4.a_2.w and to b2.
                h1.f shape = y4.a_2.w(scope, half);
                h1.l_2 filter = new h1.l_2(5, value);
                return scope.a(new b2(half, shape, filter));
            }
            // Any kind other than 0 or 1 takes this branch, not only 2.
            default: {
                h2.i_2 receiver = (h2.i_2) argument;
                h2.u_2 key = j0.g0_2.c;
                j0.e0_2 anchor = j0.e0_2.Middle;
                y.e0_2 handle = y.e0_2.Cursor;
                receiver.d(key, new j0.f0_2(handle, value, anchor, true));
                return i4.o_2.a;
            }
        }
    }
}
