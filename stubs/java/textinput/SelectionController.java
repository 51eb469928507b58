package textinput;

/** Stand-in: Compose text-field selection state under an invented name (its highlight holder). */
public class SelectionController {
    public textmenu.TextButtonKt toolbar;
}
