/*
 * Checks, under Robolectric, the keyguard module that JavaScript calls. Each module method answers
 * through a Callback, which here stores its first argument in answer for the assertions. The
 * module comes from the application's ReactNativeHost by name, so it is built from the app's own
 * package list. Lock state is driven through the shadow KeyguardManager, and overlay permission
 * through ShadowSettings and the shadow AppOpsManager.
 */
package sg.com.calronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class RNAndroidKeyguardModuleTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * If no listed package makes a module named RNAndroidKeyguard, the host returns null and the
   * first call throws NullPointerException.
   */
  private final RNAndroidKeyguardModule module = (RNAndroidKeyguardModule)
      ((ReactApplication) app).getReactNativeHost().getNativeModule("RNAndroidKeyguard");
  private Object answer;
  /**
   * Keeps only args[0], so a callback invoked with no arguments would throw
   * ArrayIndexOutOfBoundsException.
   */
  private final Callback callback = args -> answer = args[0];

  @Test
  public void keyguardStatus() {
    module.keyguardStatus(callback);
    assertEquals("unlocked", answer);
    // Restricted input mode is the only thing changed between the two calls, so it alone turns the
    // answer to locked.
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setInRestrictedInputMode(true);
    module.keyguardStatus(callback);
    assertEquals("locked", answer);
  }

  @Test
  public void drawOverAllowed() {
    ShadowSettings.setCanDrawOverlays(true);
    module.checkDrawOverPermission(callback);
    assertEquals(true, answer);
    // Cleared so the next assertion proves that requestDrawOverPermission itself called back, not
    // that a true was left over.
    answer = null;
    module.requestDrawOverPermission(callback);
    assertEquals(true, answer);
    // With overlays already allowed, no settings screen may be opened.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void drawOverRefusedOpensTheSettingsScreen() {
    ShadowSettings.setCanDrawOverlays(false);
    // Both the overlay setting and the app-op are refused.
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
        AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
    module.checkDrawOverPermission(callback);
    assertEquals(false, answer);
    module.requestDrawOverPermission(callback);
    // The request still answers true after it has launched the settings screen.
    assertEquals(true, answer);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
    assertEquals("package:sg.com.calronor.link", started.getDataString());
    // Flags must match exactly. NEW_TASK is needed because the module starts the screen from an
    // application context.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, started.getFlags());
  }
}
