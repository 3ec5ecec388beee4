/*
 * Exposes a React Native module, registered under the name getName returns, that reports keyguard
 * state to JavaScript and checks or requests the permission to draw over other apps. Each bridge
 * method answers once through the Callback passed in from JavaScript. Both permission methods
 * share canDrawOverlays, which is static and takes its Context as a parameter rather than reading
 * module state.
 */
package sg.com.calronor;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNAndroidKeyguardModule extends ReactContextBaseJavaModule {

  /**
   * Kept so the bridge methods can reach system services, the package name and startActivity.
   */
  private final ReactApplicationContext reactContext;

  public RNAndroidKeyguardModule(ReactApplicationContext reactContext) {

    super(reactContext);

    this.reactContext = reactContext;
  }

  @ReactMethod
  public void keyguardStatus(Callback successCallback) {

    KeyguardManager km = (KeyguardManager) this.reactContext.getSystemService(Context.KEYGUARD_SERVICE);

    boolean isKeyguardShown = km.inKeyguardRestrictedInputMode();

    // The answer is the string "locked" while the keyguard restricts input and "unlocked"
    // otherwise, not a boolean.
    successCallback.invoke(isKeyguardShown ? "locked" : "unlocked");
  }

  @ReactMethod
  public void requestDrawOverPermission(Callback successCallback) {

    // The settings screen for this package opens only when canDrawOverlays returns false, but the
    // callback gets true either way, so its value says the request step ran, not that permission
    // was granted.
    if (!canDrawOverlays(this.reactContext)) {
      Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
          Uri.parse("package:" + this.reactContext.getPackageName()));
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      this.reactContext.startActivity(intent);
    }
    successCallback.invoke(true);
  }

  @ReactMethod
  public void checkDrawOverPermission(Callback successCallback) {

    successCallback.invoke(canDrawOverlays(this.reactContext));
  }

  // Checks the overlay permission through Settings, then AppOps, and finally by
  // trying to add and remove a test overlay window.
  @SuppressLint("NewApi")
  static boolean canDrawOverlays(Context context) {
    // Strictly greater than M, so Android 6.0 skips this call and goes straight to the AppOps
    // check; a false answer here also falls through to it.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      if (Settings.canDrawOverlays(context)) {
        return true;
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      if (appOpsManager != null) {
        try {
          // On M and above this result is returned as it stands, allowed or not, unless
          // AppOpsManager is null or checkOp throws, in which case the window test below decides.
          return appOpsManager.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        catch (Exception e) {
        }
      }
    }
    try {
      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      if (windowManager == null) {
        return false;
      }
      View viewToAdd = new View(context);
      // A zero-by-zero, transparent overlay that takes neither focus nor touches:
      // TYPE_APPLICATION_OVERLAY from O onward, TYPE_SYSTEM_ALERT before it.
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ?
    		  WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
    		  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
    		  PixelFormat.TRANSPARENT
      );
      viewToAdd.setLayoutParams(params);
      // If the system refuses the overlay, addView throws and the catch returns false; on success
      // the window is removed again at once.
      windowManager.addView(viewToAdd, params);
      windowManager.removeView(viewToAdd);
      return true;
    }
    catch (Exception e) {
      return false;
    }
  }

  @Override
  public String getName() {
    return "RNAndroidKeyguard";
  }
}
