package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in: runs the semantics blocks of a modifier chain against a recording receiver. */
public final class Semantics {
    private Semantics() {
    }

    /** The properties the semantics elements of the modifier set (later ones win). */
    public static Map<String, Object> of(Object modifier) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Mod.Element e : Mod.elementsOf(modifier)) {
            if (!e.name.equals("semantics") && !e.name.equals("clearAndSetSemantics")) continue;
            Object block = e.args.get("block");
            if (block == null) continue;
            app.semantics.SemanticsScope receiver = new app.semantics.SemanticsScope();
            Fn.call(block, receiver);
            out.putAll(receiver.values);
        }
        return out;
    }
}
