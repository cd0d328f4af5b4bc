/*
 * Verifies under Robolectric that CalculateObject posts no notification while paused, then, once
 * resumed, posts one whose text is "Leave approved".
 */
package myapplication.androidphpmysql.example.packagecom.androidphpmysql;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CalculateObjectTest {
    @Test
    public void pollShowsNewsWhileResumed() {
        // Runs AsyncTask work at once on the calling thread, so each request finishes within the
        // looper idling below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CalculateObject activity = Robolectric.setupActivity(CalculateObject.class);
        activity.setUserId("7");
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        activity.onPause();
        // Three seconds of main-looper time while paused must leave the notification list empty.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, shadowOf(manager).size());
        activity.onResume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Leave approved", shadowOf(shadowOf(manager).getNotification(0)).getContentText());
    }
}
