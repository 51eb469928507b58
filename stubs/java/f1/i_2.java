package f1;

/** Stand-in: R8 name for FocusManager; a = clearFocus (focus is not tracked, so it only counts). */
public class i_2 {
    public int clears;

    public static void a(i_2 focusManager) {
        focusManager.clears++;
    }
}
