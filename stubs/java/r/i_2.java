package r;

/** Stand-in: R8 name for MutableInteractionSource: a(interaction, continuation) emits (kept in order here). */
public class i_2 {
    public final java.util.List<h_2> emitted = new java.util.ArrayList<>();

    public Object a(h_2 interaction, Object continuation) {
        emitted.add(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
