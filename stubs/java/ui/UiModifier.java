package ui;

/** Stand-in: invented name for androidx.compose.ui.Modifier (same as a1.t_2). */
public interface UiModifier extends a1.t_2 {
}
