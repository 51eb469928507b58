package app.share.compose;

/** Stand-in: the BoxWithConstraints content wrapper (a library lambda under an app package): composes content(scope). */
public final class ComposeContentLambda implements v4.e_2 {
    public final int kind;
    public final Object content;
    public final t.o_2 scope;

    public ComposeContentLambda(int kind, Object content, t.o_2 scope) {
        this.kind = kind;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public Object d(Object composer, Object changed) {
        standin.Fn.call(content, scope, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
