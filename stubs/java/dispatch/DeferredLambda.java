package dispatch;

/** Stand-in: invented name for an R8-merged lambda (holder, range, style, kind) building a link's style. */
public class DeferredLambda {
    public final runtime.Holder holder;
    public final Object range;
    public final Object style;
    public final int kind;

    public DeferredLambda(runtime.Holder holder, Object range, Object style, int kind) {
        this.holder = holder;
        this.range = range;
        this.style = style;
        this.kind = kind;
    }
}
