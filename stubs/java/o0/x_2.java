package o0;

/** Stand-in: R8-merged holder of Compose runtime statics (updateChangedFlags, Updater.set, CompositionLocalProvider, monotonicFrameClock). */
public final class x_2 {
    private x_2() {
    }

    /** updateChangedFlags: the stand-in recomposes everything, so the flags pass through. */
    public static int y(int flags) {
        return flags;
    }

    /** Updater.set: applies setter to the current node when inserting or when the value changed. */
    public static void w(Object value, q_2 composer, Object setter) {
        if (composer.S || !java.util.Objects.equals(composer.K(), value)) {
            composer.e0(value);
            composer.apply(value, setter);
        }
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(r1_2 value, Object content, q_2 composer, int changed) {
        b(new r1_2[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values) { content }. */
    public static void b(r1_2[] values, Object content, q_2 composer, int changed) {
        composer.startGroup(201, false);
        for (r1_2 v : values) composer.provide(v.local, v.value);
        standin.Fn.call(content, composer, 0);
        composer.endGroup(false);
    }

    /** The frame clock of a coroutine context (monotonicFrameClock); B = withFrameNanos: the frame is the current time. */
    public static final class FrameClock {
        public Object B(Object onFrame, Object continuation) {
            // Runs onFrame at once with the current time; the real withFrameNanos suspends until
            // the next frame.
            return standin.Fn.call(onFrame, System.nanoTime());
        }
    }

    /** monotonicFrameClock(context). */
    public static FrameClock n(Object context) {
        return new FrameClock();
    }
}
