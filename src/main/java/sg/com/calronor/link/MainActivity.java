/*
 * The app's main screen: a ReactActivity whose body is empty.
 */
package sg.com.calronor.link;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
}
