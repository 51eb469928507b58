package f5;

/** Stand-in: the Job a launch returns, under every Job name of the files; hands on to the real Job. */
public final class LaunchedJob implements ActiveJob, m_2, tasks.OrientationLock {
    public final kotlinx.coroutines.Job job;

    public LaunchedJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public static v0_2 of(kotlinx.coroutines.Job job) {
        return job instanceof v0_2 ? (v0_2) job : new LaunchedJob(job);
    }

    @Override
    public kotlinx.coroutines.Job job() {
        return job;
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
