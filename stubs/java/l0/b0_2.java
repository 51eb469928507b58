package l0;

/** Stand-in: R8 name for the Material3 dialog member composable a(content holder): composes the holder's content in a Dialog node. */
public class b0_2 {
    public void a(b1.a_2 holder, o0.q_2 composer, int changed) {
        standin.Node n = standin.Node.open(composer, "Dialog", holder.e);
        standin.Node.content(holder.g, composer);
        standin.Node.close(composer);
    }
}
