/*
 * While the activity is in the foreground, it polls a server every three seconds with the user id
 * set from page JavaScript and shows each non-empty reply as a system notification. onResume
 * starts a Runnable on the Handler that re-posts itself. executeNotify sends the POST, and the
 * library hands the response body to processFinish, which passes it to showNotification. onPause
 * stops the loop.
 */
package myapplication.androidphpmysql.example.packagecom.androidphpmysql;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.NotificationCompat;
import android.webkit.JavascriptInterface;

import com.kosalgeek.asynctask.AsyncResponse;
import com.kosalgeek.asynctask.PostResponseAsyncTask;

import java.util.HashMap;

public class CalculateObject extends AppCompatActivity implements AsyncResponse {
    private String userId;
    Runnable runnable;

    public String getUserId_2() {

        return userId;
    }

    /**
     * Called from page JavaScript. Until it runs, executeNotify posts a null user id.
     */
    @JavascriptInterface
    public void setUserId(String userId) {

        this.userId = userId;
    }

    Handler h = new Handler();
    int delay = 3000;

    private void executeNotify() {
        String user_id = getUserId_2();
        String company_name = "ACME CORPORATION";

        HashMap<String, String> postData = new HashMap<>();
        postData.put("mobile", "android");
        postData.put("user_id",user_id);
        postData.put("company_name",company_name);

        PostResponseAsyncTask task = new PostResponseAsyncTask(CalculateObject.this, postData);
        // If the "server" system property is set, it replaces the default base URL. The path is
        // appended directly, so the base must end with a slash.
        task.execute(System.getProperty("server", "http://192.168.1.23/leaveApp/") + "approval/notify.php");
    }
    @Override
        protected void onResume() {
        // Poll the server for notifications every `delay` milliseconds
        h.postDelayed(new Runnable(){
            public void run(){
                executeNotify();
                // Keeps a reference to this Runnable so it can queue itself again after each
                // request is sent.
                runnable = this;
                h.postDelayed(runnable, delay);
            }
        }, delay);


        super.onResume();
    }

    @Override
    protected void onPause() {
        // Passing null clears every pending callback on h, which ends the polling chain. Without
        // this, polling would continue while paused, and each onResume would start another chain.
        h.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void processFinish(String result) {
        // An empty reply means there is nothing to report.
        if (!result.isEmpty()){
            showNotification(result);
        }
    }

    public void showNotification(String greeting) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.abc);
        builder.setContentTitle("AcmeLeave System");
        builder.setContentText(greeting);

        Intent intent = new Intent(this, SecondClass.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(SecondClass.class);
        stackBuilder.addNextIntent(intent);

        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setAutoCancel(true);

        PendingIntent notifyPIntent = PendingIntent.getActivity( getApplicationContext(), 0, new Intent(), 0 );
        builder.setContentIntent(notifyPIntent);

        builder.setContentIntent(pendingIntent);
        NotificationManager NM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new reply replace the previous notification instead of adding
        // another.
        NM.notify(0, builder.build());
    }

}
