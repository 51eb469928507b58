package f5;

/** Stand-in: R8 name read as a Job with S() = isCompleted (identification uncertain). */
public interface m_2 extends v0_2 {
    default boolean S() {
        return job().isCompleted();
    }
}
