package material;

/** Stand-in: invented name for Material3 ColorScheme (the R8 fields are on l0.x_2); readable names of the colours the screens read. */
public class ContentColorValue extends l0.x_2 {
    public long surface;
    public long primary;
    public long secondary;
    public long errorText;
    public long outline;
    public long accent;
    public long mutedText;
    public long mutedTextColor;
    public long hintTextColor;
    public long outlineColor;
    public long cardColor;
    public long color;

    public ContentColorValue() {
        surface = p;
        primary = a;
        secondary = s;
        errorText = w;
        outline = B;
        accent = a;
        mutedText = s;
        mutedTextColor = s;
        hintTextColor = s;
        outlineColor = A;
        cardColor = E;
        color = a;
    }
}
