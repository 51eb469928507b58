package i5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.FlowCollector (extends the real one). */
public interface f extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
