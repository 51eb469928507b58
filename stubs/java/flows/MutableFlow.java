package flows;

/** Stand-in: the files' name for MutableStateFlow when updating (update = updateState, i.e. value = v when expect is null); made as i5.e0_2. */
public interface MutableFlow {
    boolean update(Object expect, Object value);
}
