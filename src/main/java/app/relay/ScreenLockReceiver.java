/*
 * Stops the screen-sharing session with the "stopped when the screen was locked" message whenever
 * it receives a broadcast.
 */
package app.relay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormevex.android.R;
import com.tormevex.android.session.ScreenHostService;

public final class ScreenLockReceiver extends BroadcastReceiver {
    public final ScreenHostService service;

    public ScreenLockReceiver(ScreenHostService service) {
        this.service = service;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ScreenHostService screenHostService = this.service;
        screenHostService.stopSession(screenHostService.getString(R.string.screen_sharing_stopped_when_the_screen_was_locked));
    }
}
