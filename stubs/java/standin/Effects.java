package standin;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in: the remembered objects behind LaunchedEffect, DisposableEffect and rememberCoroutineScope. */
public final class Effects {
    private Effects() {
    }

    /** A coroutine started when remembered and cancelled when forgotten (LaunchedEffect). */
    public static final class Launched implements Remembered {
        private final Object block;
        private kotlinx.coroutines.CoroutineScope scope;

        public Launched(Object block) {
            this.block = block;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onRemembered() {
            scope = Main.newScope();
            Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object> fn =
                    block instanceof Function2 ? (Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block
                            : (s, c) -> Fn.call(block, s, c);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, fn);
        }

        @Override
        public void onForgotten() {
            if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** An effect run when remembered whose result is disposed when forgotten (DisposableEffect). */
    public static final class Disposable implements Remembered {
        private final Object effect;
        private Object result;

        public Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Fn.call(effect, app.compose.ComposeScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof runtime.DisposableEffectResult) ((runtime.DisposableEffectResult) r).dispose();
            else if (r != null) {
                try {
                    r.getClass().getMethod("dispose").invoke(r);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** A coroutine scope on the main looper, cancelled when forgotten (rememberCoroutineScope). */
    public static final class ScopeHolder implements Remembered {
        public final kotlinx.coroutines.CoroutineScope scope = Main.newScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** remember(keys) { make() }: a new value when any key changed or on the first pass. */
    public static Object remember(o0.q_2 composer, Object[] keys, java.util.function.Supplier<Object> make) {
        boolean changed = false;
        for (Object k : keys) changed |= composer.changed(k);
        Object current = composer.K();
        if (changed || current == o0.l_2.a) {
            current = make.get();
            composer.e0(current);
        }
        return current;
    }
}
