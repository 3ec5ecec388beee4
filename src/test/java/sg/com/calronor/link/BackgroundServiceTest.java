/*
 * Runs BackgroundService as an IntentService under Robolectric and checks which activity, if any,
 * it starts. A normal intent must bring MainActivity forward, with the same flags as a
 * push-started launch but without the STARTED_FROM extra. A null intent must start nothing.
 */
package sg.com.calronor.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void bringsMainActivityForward() {
    // handleIntent hands the builder's intent to onHandleIntent on the created service.
    Robolectric.buildIntentService(BackgroundService.class, new Intent(app, BackgroundService.class)).create().handleIntent();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    assertNull(started.getStringExtra("STARTED_FROM"));
  }

  @Test
  public void nullIntentStartsNothing() {
    // Calls onHandleIntent directly with null, which an IntentService can receive when it is
    // restarted.
    Robolectric.buildIntentService(BackgroundService.class, null).create().get().onHandleIntent(null);
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
