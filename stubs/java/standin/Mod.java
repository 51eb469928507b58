package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: a Modifier chain. It keeps its elements in order (padding, size, clickable,
 * semantics, ...) as name plus arguments; nothing is measured or drawn. Implements every
 * Modifier name the files use (a1.t_2, ui.UiModifier, modifier.ContentSlot, modifiers.ContentSlot).
 */
public class Mod implements modifiers.ContentSlot {
    /** One element of the chain: a name and its named arguments. */
    public static final class Element {
        public final String name;
        public final Map<String, Object> args;

        public Element(String name, Map<String, Object> args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public String toString() {
            return name + args;
        }
    }

    public final List<Element> elements;

    protected Mod() {
        this.elements = Collections.emptyList();
    }

    public Mod(List<Element> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /** A one-element modifier; keysAndValues alternate name, value. */
    public static Mod element(String name, Object... keysAndValues) {
        Map<String, Object> args = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        List<Element> list = new ArrayList<>();
        list.add(new Element(name, args));
        return new Mod(list);
    }

    /** modifier.then(element(...)): appends one element to the given chain (null = empty). */
    public static Mod with(Object modifier, String name, Object... keysAndValues) {
        return then(modifier, element(name, keysAndValues));
    }

    /** Concatenates two chains; either may be null or empty. */
    public static Mod then(Object first, Object second) {
        List<Element> a = elementsOf(first);
        List<Element> b = elementsOf(second);
        if (b.isEmpty()) return first instanceof Mod ? (Mod) first : new Mod(a);
        if (a.isEmpty()) return second instanceof Mod ? (Mod) second : new Mod(b);
        List<Element> all = new ArrayList<>(a);
        all.addAll(b);
        return new Mod(all);
    }

    public static List<Element> elementsOf(Object modifier) {
        return modifier instanceof Mod ? ((Mod) modifier).elements : Collections.<Element>emptyList();
    }

    /** The last value of argument key among the elements called name, or null. */
    public static Object find(Object modifier, String name, String key) {
        Object found = null;
        for (Element e : elementsOf(modifier)) {
            if (e.name.equals(name) && e.args.containsKey(key)) found = e.args.get(key);
        }
        return found;
    }

    /** Modifier.then. */
    @Override
    public Mod d(a1.t_2 other) {
        return then(this, other);
    }

    /** Modifier.then under its readable name. */
    public Mod then(a1.t_2 other) {
        return then(this, other);
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
