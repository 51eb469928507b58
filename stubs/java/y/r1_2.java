package y;

/** Stand-in: R8 name for TextLinkScope (a type only here). */
public class r1_2 {
}
