package modifier;

/** Stand-in: invented name for androidx.compose.ui.Modifier (same as a1.t_2). */
public interface ContentSlot extends ui.UiModifier {
}
