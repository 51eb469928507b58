package text;

/** Stand-in: invented name for TextLinkStyles (base, focused, hovered, pressed). */
public class StyleSnapshot {
    public TextStyle baseStyle;
    public TextStyle selectedStyle;
    public TextStyle hyperlinkStyle;
    public TextStyle visitedStyle;
}
