/*
 * Boots the manifest's application under Robolectric and checks what happens at start-up and on an
 * ordinary launcher start. The application must be MainApplication and must have sent exactly two
 * broadcasts, in this order. MainActivity opened from the launcher intent must not show over the
 * lock screen, turn the screen on or keep it on, unlike a launch started by a push.
 */
package sg.com.calronor.link;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  @Test
  public void startsAndOpensMainActivityFromTheLauncher() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof MainApplication);
    // Compares the full ordered list of actions, so an extra broadcast or a change of order fails.
    assertEquals(asList("com.google.android.intent.action.GTALK_HEARTBEAT", "com.google.android.intent.action.MCS_HEARTBEAT"),
        shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList()));

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup runs create, start, postCreate, resume and visible, so window flags set in any of
    // those steps are in place.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertFalse(shadowOf(activity).getShowWhenLocked());
    assertFalse(shadowOf(activity).getTurnScreenOn());
    // Masks out every other window flag, so only keep-screen-on is tested.
    assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
