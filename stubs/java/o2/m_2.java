package o2;

/** Stand-in: R8 name for FontFamily (a generic family by name). */
public class m_2 {
    public final String name;

    public m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
