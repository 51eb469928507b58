package m4;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in glue (no library counterpart): converts the files' continuations, scopes, contexts and suspend blocks to the real kotlin/kotlinx ones and back. */
public final class Bridge {
    private Bridge() {}

    /** Every continuation name of the files at once, so one object passes each cast. */
    public interface All extends c_2, Continuation, continuation.Continuation, app.continuation.Continuation {
    }

    /** A real continuation seen under the files' names. */
    public static final class Cont implements All {
        public final kotlin.coroutines.Continuation<Object> real;

        public Cont(kotlin.coroutines.Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }

    /**
     * One of the files' continuations seen as a real one. Its resumption goes through the
     * context's dispatcher when that one asks for it, as an intercepted continuation would.
     */
    public static final class Real implements kotlin.coroutines.Continuation<Object> {
        public final c_2 cont;

        public Real(c_2 cont) {
            this.cont = cont;
        }

        @Override
        public CoroutineContext getContext() {
            return cont.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            CoroutineContext context = cont.getContext();
            ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
            // Only a CoroutineDispatcher is honoured here; any other interceptor is skipped,
            // whereas kotlinx would wrap the continuation through interceptContinuation.
            if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
                ((CoroutineDispatcher) interceptor).dispatch(context, () -> cont.resumeWith(result));
            } else {
                cont.resumeWith(result);
            }
        }
    }

    /** A real scope seen under the files' scope names. */
    public static final class Scope implements f5.v_2, f5.CoroutineScope, coroutines.CoroutineScope, scope.CoroutineScope, app.scope.CoroutineScope {
        public final kotlinx.coroutines.CoroutineScope real;

        public Scope(kotlinx.coroutines.CoroutineScope real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }
    }

    @SuppressWarnings("unchecked")
    public static All cont(Object continuation) {
        if (continuation instanceof All) {
            return (All) continuation;
        }
        if (continuation instanceof Real) {
            return cont(((Real) continuation).cont);
        }
        if (continuation instanceof kotlin.coroutines.Continuation) {
            return new Cont((kotlin.coroutines.Continuation<Object>) continuation);
        }
        return new Cont(new Real((c_2) continuation));
    }

    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> real(Object continuation) {
        if (continuation instanceof Cont) {
            return ((Cont) continuation).real;
        }
        if (continuation instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) continuation;
        }
        return new Real((c_2) continuation);
    }

    /** A real context seen under the files' context name. */
    public static final class Ctx implements context.ExecutionContext {
        public final CoroutineContext real;

        public Ctx(CoroutineContext real) {
            this.real = real;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return context(real.plus(unwrap(context)));
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context(real.minusKey(key));
        }

        @Override
        public context.ContextElement get(context.ContextKey key) {
            CoroutineContext.Element element = real.get(key);
            return element instanceof context.ContextElement ? (context.ContextElement) element : null;
        }

        @Override
        public context.ExecutionContext plus(context.ExecutionContext context) {
            return context(real.plus(unwrap(context)));
        }

        @Override
        public Object fold(Object initial, functions.ComposableFunction2 operation) {
            return real.fold(initial, operation);
        }

        @Override
        public context.ExecutionContext minusKey(context.ContextKey key) {
            return context(real.minusKey(key));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ctx ? real.equals(((Ctx) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }

    public static context.ExecutionContext context(CoroutineContext context) {
        return context instanceof context.ExecutionContext ? (context.ExecutionContext) context : new Ctx(context);
    }

    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof Ctx ? ((Ctx) context).real : context;
    }

    public static Scope scope(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof Scope ? (Scope) scope : new Scope(scope);
    }

    /** The receiver a block gets: a real scope is given the files' scope names. */
    public static Object receiver(Object value) {
        return value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof f5.v_2) ? new Scope((kotlinx.coroutines.CoroutineScope) value) : value;
    }

    /** A real continuation given as an argument is seen under the files' names; anything else is kept. */
    public static Object arg(Object value) {
        return value instanceof kotlin.coroutines.Continuation && !(value instanceof c_2) ? cont(value) : value;
    }

    /** A suspend block of the files as the real block type kotlinx.coroutines invokes. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> block(Object block) {
        kotlin.jvm.functions.Function2<Object, Object, Object> function = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        if (!(block instanceof v4.e_2)) {
            return function;
        }
        return (receiver, continuation) -> function.invoke(receiver(receiver), cont(continuation));
    }

    /** A one-argument suspend block of the files as the real block type. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1<Object, Object> block1(Object block) {
        kotlin.jvm.functions.Function1<Object, Object> function = (kotlin.jvm.functions.Function1<Object, Object>) block;
        if (!(block instanceof v4.c_2)) {
            return function;
        }
        return continuation -> function.invoke(cont(continuation));
    }

    /** A three-argument suspend block of the files (collector, value, continuation) as the real block type. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function3<Object, Object, Object, Object> block3(Object block) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> function = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block;
        if (!(block instanceof v4.f)) {
            return function;
        }
        return (first, second, continuation) -> function.invoke(receiver(first), second, cont(continuation));
    }
}
