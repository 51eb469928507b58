package runtime;

/** Stand-in: invented readable names for the effect composables (SideEffect, LaunchedEffect, DisposableEffect, rememberCoroutineScope, remember). */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static void SideEffect(Object effect, o0.q_2 composer, int changed) {
        composer.recordSideEffect(effect);
    }

    public static void LaunchedEffect(Object key1, Object block, o0.q_2 composer, int changed) {
        LaunchedEffect(new Object[] {key1}, block, composer, changed);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object block, o0.q_2 composer, int changed) {
        LaunchedEffect(new Object[] {key1, key2}, block, composer, changed);
    }

    public static void LaunchedEffect(Object[] keys, Object block, o0.q_2 composer, int changed) {
        standin.Effects.remember(composer, keys, () -> new standin.Effects.Launched(block));
    }

    public static void DisposableEffect(Object key1, Object effect, o0.q_2 composer, int changed) {
        DisposableEffect(new Object[] {key1}, effect, composer, changed);
    }

    public static void DisposableEffect(Object[] keys, Object effect, o0.q_2 composer, int changed) {
        standin.Effects.remember(composer, keys, () -> new standin.Effects.Disposable(effect));
    }

    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(o0.q_2 composer) {
        Object holder = standin.Effects.remember(composer, new Object[0], standin.Effects.ScopeHolder::new);
        return ((standin.Effects.ScopeHolder) holder).scope;
    }

    /** remember(keys) { calculation() }. */
    public static Object remember(Object[] keys, Object calculation, o0.q_2 composer) {
        return standin.Effects.remember(composer, keys, () -> standin.Fn.call(calculation));
    }
}
