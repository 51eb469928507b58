package x1;

/** Stand-in: R8 name for SubcomposeMeasureScope: T = subcompose(content). */
public interface g1_2 {
    Object T(Object content);
}
