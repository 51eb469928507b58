package a1;

/** Stand-in: R8 name for androidx.compose.ui.Modifier (d = then); implemented by standin.Mod. */
public interface t_2 {
    t_2 d(t_2 other);
}
