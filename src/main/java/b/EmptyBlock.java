package b;

/**
 * Merged one-argument lambdas picked by kind: the semantics blocks of the connect card's rows
 * (3 to 6) and the remote screen's default input listener (12) and the monitor menu's (13); none
 * of them adds anything, they only stand where a block is required.
 */
public class EmptyBlock implements functions.OneArgFunction {
    public final int kind;

    public EmptyBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind returns Unit without touching value, so any argument, including null, is
        // fine.
        return i4.o_2.a;
    }
}
