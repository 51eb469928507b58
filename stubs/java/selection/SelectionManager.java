package selection;

/** Stand-in: invented name for the TextLinkScope internals (text, layout state; findRange = the link's range in the layout). */
public class SelectionManager {
    public text.AnnotatedText text;
    public state.ObservedState layoutState;

    public static text.TextLayoutResult findRange(text.TextLayoutResult range, text.TextLayoutState layout) {
        return range;
    }
}
