package effects;

/** Stand-in: invented name for the state a DisposableEffect/LaunchedEffect body works on (its listener list). */
public class Effect {
    public final java.util.List<Listener> listeners = new java.util.ArrayList<>();
}
