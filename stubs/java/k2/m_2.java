package k2;

/** Stand-in: R8 name for LinkAnnotation. */
public class m_2 {
}
