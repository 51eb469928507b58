package devices;

import app.data.DisplayEntry;

import java.util.Comparator;

/**
 * Orders saved computers most recently connected first; equal times fall back to the id.
 */
public final class PairedDeviceComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        DisplayEntry first = (DisplayEntry) a;
        DisplayEntry second = (DisplayEntry) b;
        // The arguments are swapped for newest first.
        int byTime = Long.compare(second.connectedAt, first.connectedAt);
        // Ties by ascending id keep the order fixed for equal times.
        return byTime != 0 ? byTime : first.id.compareTo(second.id);
    }
}
