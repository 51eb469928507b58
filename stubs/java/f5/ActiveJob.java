package f5;

/** Stand-in: another name for kotlinx.coroutines.Job (f5.v0_2). */
public interface ActiveJob extends v0_2 {
}
