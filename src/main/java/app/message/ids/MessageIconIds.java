/*
 * Holds fixed int identifiers for message icons as public static final fields; as constant
 * variables, their values are embedded in any class that reads them.
 */
package app.message.ids;

public final class MessageIconIds {

    public static final int msg_ic_clear = 2131231441;
    public static final int msg_ic_fans = 2131231442;
    public static final int msg_ic_flag_video = 2131231443;
    public static final int msg_ic_like = 2131231444;
    public static final int msg_ic_mention = 2131231445;
    public static final int msg_ic_reply = 2131231446;
    public static final int msg_ic_system_message = 2131231447;
    public static final int msg_ic_zang = 2131231448;

}
