/*
 * Receives broadcasts but acts only when the "event" extra is "call:ring": it then starts
 * MainActivity with STARTED_FROM set to "BACKGROUND", which MainApplication reads to show the
 * activity over the lock screen and wake the screen.
 */
package sg.com.calronor.link;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PusherReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("TASKAL", "onMessageReceived - GOT A NOTIF ! ");
        String event = intent.getStringExtra("event");
        if (event != null && event.equals("call:ring")) {
            Log.v("TASKAL", "It is a CALL:RING !");
            //Bring the app to the front, marked as started from the background
            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.putExtra("STARTED_FROM", "BACKGROUND");
            // NEW_TASK is required when starting from a receiver's Context; SINGLE_TOP with
            // CLEAR_TOP clears activities above an existing MainActivity and delivers the intent
            // to it instead of creating another.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(notificationIntent);
        }
    }
}
