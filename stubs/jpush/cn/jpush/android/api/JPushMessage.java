// Stand-in for JPush's JPushMessage (push SDK not served here): the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
}
