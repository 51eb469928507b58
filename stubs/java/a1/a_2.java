package a1;

/** Stand-in: R8 name for materializeModifier: the chain is kept as it is. */
public final class a_2 {
    private a_2() {
    }

    public static standin.Mod c(t_2 modifier, o0.q_2 composer) {
        return standin.Mod.then(modifier, null);
    }
}
