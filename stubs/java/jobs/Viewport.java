package jobs;

/** Stand-in: another name for kotlinx.coroutines Job() (JobImpl); it is the real JobImpl, also under the files' Job names. */
public class Viewport extends kotlinx.coroutines.JobImpl implements f5.ActiveJob, f5.m_2, tasks.OrientationLock {
    public Viewport(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public kotlinx.coroutines.Job job() {
        return this;
    }
}
