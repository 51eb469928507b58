package runnables;

/** Stand-in: invented name for the text-input restart runnable (a library body; nothing to restart here). */
public class RestartInputRunnable implements Runnable {
    @Override
    public void run() {
    }
}
