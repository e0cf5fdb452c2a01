// Stand-in for AndroidX NotificationCompat: its Builder, the fields a notification is built from, and build().
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static final class Builder {
        private static final int MAX_LENGTH = 5 * 1024;

        public final Context context;
        public final String channelId;
        /** Holds when, icon and tickerText, which the caller sets directly. */
        public final Notification notification = new Notification();
        /**
         * These are plain fields, so nothing cuts them to length; the library's setContentTitle,
         * setContentText and setSubText pass each text through the 5120-character limit.
         */
        public CharSequence contentTitle;
        public CharSequence contentText;
        public CharSequence subText;
        public PendingIntent contentIntent;
        public String category;
        public int priority;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        /** Cuts a text to the length a notification keeps. */
        public static CharSequence limitLength(CharSequence text) {
            if (text != null && text.length() > MAX_LENGTH) {
                return text.subSequence(0, MAX_LENGTH);
            }
            return text;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            return new Notification.Builder(context, channelId)
                    .setWhen(notification.when)
                    .setSmallIcon(notification.icon)
                    .setTicker(notification.tickerText)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSubText(subText)
                    .setContentIntent(contentIntent)
                    .setCategory(category)
                    .setPriority(priority)
                    .build();
        }
    }
}
