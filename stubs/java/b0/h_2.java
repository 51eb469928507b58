package b0;

/** Stand-in: R8 name for a text context-menu item made from a TextClassification (items, classification, action index; -1 = the entity itself). */
public class h_2 {
    public final Object items;
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public h_2(Object items, android.view.textclassifier.TextClassification classification, int index) {
        this.items = items;
        this.classification = classification;
        this.index = index;
    }
}
