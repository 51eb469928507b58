package modifiers;

/** Stand-in: invented name for androidx.compose.ui.Modifier (same as a1.t_2); the most specific Modifier name. */
public interface ContentSlot extends modifier.ContentSlot {
    @Override
    standin.Mod d(a1.t_2 other);
}
