/*
 * Runs as an IntentService: each non-null intent it handles brings MainActivity forward, but
 * without the STARTED_FROM extra that MainApplication checks, so no lock-screen window flags are
 * applied.
 */
package sg.com.calronor.link;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

public class BackgroundService extends IntentService {

    public BackgroundService() {
        super("BackgroundService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.v("TASKAL", "it is on guys: ");
        Intent notificationIntent = new Intent(getBaseContext(), MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (intent != null) {
            startActivity(notificationIntent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
