/*
 * Sends the app broadcasts shaped like C2DM receive intents and checks which activity each one
 * starts. Only a call:ring event may start MainActivity, marked as started from BACKGROUND. That
 * activity must show over the lock screen, turn the screen on and keep it on. Other events, and a
 * push with no event at all, start nothing.
 */
package sg.com.calronor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PusherReceiverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Broadcasts one push with an optional event extra, runs queued main-thread work so the receiver
   * finishes, and returns the activity it started, or null.
   */
  private Intent push(String event) {
    Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("sg.com.calronor.link");
    if (event != null) {
      push.putExtra("event", event);
    }
    app.sendBroadcast(push);
    // Without idling, the broadcast waits in the main looper's queue and nothing has been started
    // yet.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void callRingOpensMainActivityOverTheLockScreen() throws Exception {
    Intent started = push("call:ring");
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("BACKGROUND", started.getStringExtra("STARTED_FROM"));
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();
    assertTrue(shadowOf(activity).getShowWhenLocked());
    assertTrue(shadowOf(activity).getTurnScreenOn());
    int flags = LayoutParams.FLAG_KEEP_SCREEN_ON | LayoutParams.FLAG_SHOW_WHEN_LOCKED | LayoutParams.FLAG_TURN_SCREEN_ON;
    // Masking with the three flags checks that all are set while ignoring any other flags.
    assertEquals(flags, activity.getWindow().getAttributes().flags & flags);

    // The C2D_MESSAGE permission must be defined by this app's own package.
    assertEquals(app.getPackageName(), app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
  }

  @Test
  public void otherPushesStartNothing() {
    assertNull(push("message"));
    assertNull(push(null));
  }
}
