// Support library stand-in.
package android.support.v7.app;

/**
 * Adds nothing to Activity, unlike the support library's AppCompatActivity, which adds action bar
 * and compat theme support.
 */
public class AppCompatActivity extends android.app.Activity {
}
