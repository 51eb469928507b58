package effects;

/** Stand-in: invented name for a DisposableEffect's holder: registry (register/unregister) and the registered flag. */
public class RegistrationHolder {
    /** The registry listeners are registered with. */
    public static class Registry {
        public final java.util.List<Registration> registered = new java.util.ArrayList<>();

        public void register(Registration listener) {
            registered.add(listener);
        }

        public void unregister(Registration listener) {
            registered.remove(listener);
        }
    }

    public final Registry registry = new Registry();
    public final o0.a1_2<Object> registered = new o0.p1_2<>(Boolean.FALSE);
}
