package androidx.compose.foundation.relocation;

/** Stand-in: R8 name for Modifier.bringIntoViewRequester(requester). */
public final class a_2 {
    private a_2() {
    }

    public static standin.Mod a(a1.t_2 modifier, v.b_2 requester) {
        return standin.Mod.with(modifier, "bringIntoViewRequester", "requester", requester);
    }
}
