package m;

/** Stand-in: R8 name for the InfiniteTransition frame lambda (state, transition, scale, scope): called with a frame time, it has nothing to advance here. */
public class b0_2 implements v4.c_2 {
    public final Object state;
    public final Object transition;
    public final Object scale;
    public final Object scope;
    public final int kind;

    public b0_2(Object state, Object transition, Object scale, Object scope, int kind) {
        this.state = state;
        this.transition = transition;
        this.scale = scale;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object e(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
