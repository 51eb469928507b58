package j0;

/** Stand-in: R8 name for TextFieldSelectionManager (only passed through here). */
public class b1_2 {
}
