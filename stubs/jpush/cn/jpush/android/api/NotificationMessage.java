// Stand-in for JPush's NotificationMessage (push SDK not served here): a notification and its JSON extras.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;
}
