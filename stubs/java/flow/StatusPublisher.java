package flow;

/** Stand-in: the files' name for MutableStateFlow when publishing (publish = updateState, i.e. value = v when expect is null); made as i5.e0_2. */
public interface StatusPublisher {
    boolean publish(Object expect, Object value);
}
