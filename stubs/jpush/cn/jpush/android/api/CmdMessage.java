// Stand-in for JPush's CmdMessage (push SDK not served here): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
