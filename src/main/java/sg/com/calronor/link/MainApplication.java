/*
 * Hosts the React Native runtime for the app and watches the lifecycle of its activities. The
 * ReactNativeHost supplies the native packages, with developer support off, and loads the
 * JavaScript bundle whose main module is "index". onCreate initialises SoLoader, sends two
 * broadcasts, then registers callbacks that mostly log. The started callback reads the
 * STARTED_FROM extra set by PusherReceiver and, when it is "BACKGROUND", makes the activity show
 * over the lock screen and turn the screen on.
 */
package sg.com.calronor.link;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.AlexanderZaytsev.RNI18n.RNI18nPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.airbnb.android.react.maps.MapsPackage;
import com.apsl.versionnumber.RNVersionNumberPackage;
import com.avishayil.rnrestart.ReactNativeRestartPackage;
import com.clipsub.rnbottomsheet.RNBottomSheetPackage;
import com.dieam.reactnativepushnotification.ReactNativePushNotificationPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.idehub.GoogleAnalyticsBridge.GoogleAnalyticsBridgePackage;
import com.marianhello.bgloc.react.BackgroundGeolocationPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.ocetnik.timer.BackgroundTimerPackage;
import com.oney.WebRTCModule.WebRTCModulePackage;
import com.reactlibrary.RNReactNativeDocViewerPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativedocumentpicker.ReactNativeDocumentPicker;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.voximplant.foregroundservice.VIForegroundServicePackage;
import com.zmxv.RNSound.RNSoundPackage;
import com.zxcpoiu.incallmanager.InCallManagerPackage;

import java.util.Arrays;
import java.util.List;

import net.rhogan.rnsecurerandom.RNSecureRandomPackage;

import sg.com.calronor.RNAndroidKeyguardPackage;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // With false, the host runs the bundled JavaScript instead of loading it from a development
      // server.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // Arrays.asList returns a fixed-size list, so packages are added by editing this call, not
      // by adding to the result.
      return Arrays.<ReactPackage>asList(
        new MainReactPackage(),
            new AsyncStoragePackage(),
            new ReanimatedPackage(),
            new RNReactNativeDocViewerPackage(),
            new RNFetchBlobPackage(),
            new WebRTCModulePackage(),
            new RNVersionNumberPackage(),
            new VectorIconsPackage(),
            new RNSoundPackage(),
            new RNSecureRandomPackage(),
            new ReactNativeRestartPackage(),
            new ReactNativePushNotificationPackage(),
            new BackgroundGeolocationPackage(),
            new MapsPackage(),
            new InCallManagerPackage(),
            new PickerPackage(),
            new RNI18nPackage(),
            new GoogleAnalyticsBridgePackage(),
            new RNGestureHandlerPackage(),
            new ReactNativeDocumentPicker(),
            new RNBottomSheetPackage(),
            new BackgroundTimerPackage(),
            new RNAndroidKeyguardPackage(),
            new VIForegroundServicePackage()
      );
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must run before React Native loads its native libraries; false turns off native exopackage
    // loading.
    SoLoader.init(this, /* native exopackage */ false);
    // Both broadcasts go out once per process start, through the base context, with no extras and
    // no receiver permission.
    getBaseContext().sendBroadcast(new Intent("com.google.android.intent.action.GTALK_HEARTBEAT"));
    getBaseContext().sendBroadcast(new Intent("com.google.android.intent.action.MCS_HEARTBEAT"));
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks(){
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.w("TASKAL", "onActivityCreated");
      }

      @Override
      public void onActivityStarted(Activity activity) {
        Log.w("TASKAL", "onActivityStarted ");
        try {
          // An intent with no extras makes the next line throw, and one with extras but no
          // STARTED_FROM makes the equals call throw; either way the catch only logs and the
          // activity starts normally.
          String started_from = activity.getIntent().getStringExtra("STARTED_FROM");
          Log.w("TASKAL", "onActivityStarted from " + started_from + " and extras " + activity.getIntent().getExtras().toString());
          if (started_from.equals("BACKGROUND")) {
            // setShowWhenLocked and setTurnScreenOn exist only from O_MR1; the window flags below
            // are added on every version, so newer devices get both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
              activity.setShowWhenLocked(true);
              activity.setTurnScreenOn(true);
            }
            // FLAG_KEEP_SCREEN_ON stays on this window for as long as it lives, since nothing here
            // clears it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
          }
        } catch (Exception e) {
          Log.w("TASKAL", "onActivityStarted normal STARTED_FROM");
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
        Log.w("TASKAL", "onActivityResumed " + activity.getClass());
      }

      @Override
      public void onActivityPaused(Activity activity) {
        Log.w("TASKAL", "onActivityPaused ");
      }

      @Override
      public void onActivityStopped(Activity activity) {
        Log.w("TASKAL", "onActivityStopped ");
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.w("TASKAL", "onActivitySaveInstanceState ");
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        Log.w("TASKAL", "onActivityDestroyed ");
      }
    });
  }
}
