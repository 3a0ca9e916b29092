package base;

import android.app.Activity;

/**
 * The base of both of the app's activities.
 */
public class BaseActivity extends Activity {
}
