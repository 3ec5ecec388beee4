// Stand-in for React Native's ReactActivity: a plain Activity, as no JavaScript view can be shown here.
package com.facebook.react;

import android.app.Activity;

public class ReactActivity extends Activity {
}
