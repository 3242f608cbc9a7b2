// Stand-in for JPush's CustomMessage (push SDK not served here): a pass-through message.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
}
