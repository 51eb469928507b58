package f5;

/** Stand-in: R8 name for kotlinx.coroutines.DisposableHandle (a = dispose); extends the real one. */
public interface h0_2 extends kotlinx.coroutines.DisposableHandle {
    default void a() {
        dispose();
    }
}
