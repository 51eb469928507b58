/*
 * Stores a drawable id, tint and flag mask and, when invoked with a composer, calls
 * SharedComposables.showItem with them, passing the flags with bit 0 set through o0.x_2.y; both
 * branches do the same and return i4.o_2.a.
 */
package app.share.compose;

// Re-invokes SharedComposables.showItem with the captured arguments and updated flags.
public final class ComposeRecomposeLambda implements v4.e_2 {
    public final int kind;
    public final int drawable;
    public final long tint;
    public final int flags;

    /**
     * Argument order is drawable, flags, kind, tint, which differs from the field order, so
     * callers must pass values in this order.
     */
    public ComposeRecomposeLambda(int drawable, int flags, int kind, long tint) {
        this.kind = kind;
        this.drawable = drawable;
        this.tint = tint;
        this.flags = flags;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        o0.q_2 composer = (o0.q_2) p0;

        switch (kind) {
            case 0:
                int changed0 = o0.x_2.y(flags | 1);
                SharedComposables.showItem(drawable, tint, composer, changed0);
                break;
            default:
                int changed1 = o0.x_2.y(flags | 1);
                SharedComposables.showItem(drawable, tint, composer, changed1);
                break;
        }

        return i4.o_2.a;
    }
}
