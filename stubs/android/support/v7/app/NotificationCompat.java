// Support library stand-in.
package android.support.v7.app;

/**
 * Builder here is simply the platform Notification.Builder, while the support library's is a
 * separate compat class.
 */
public class NotificationCompat {
    public static class Builder extends android.app.Notification.Builder {
        public Builder(android.content.Context context) {
            super(context);
        }
    }
}
