package ffi;

/**
 * Whether video has arrived, how long after the viewer was made (ms, -1 before any), and how many
 * video bytes so far.
 */
public class VideoReport {
    public boolean received;
    /**
     * Stays -1 until the first video arrives; after that it holds milliseconds since the viewer
     * was made.
     */
    public long elapsedMs;
    public long bytes;
}
