/*
 * Holds fixed int identifiers for the layouts of message screens and list items.
 */
package app.message.ids;

/**
 * Every field is a compile-time constant, so a class that reads one embeds its value; a changed
 * number here reaches those classes only after they are rebuilt as well.
 */
public final class MessageLayoutIds {

    public static final int msg_activity_message_child_list = 2131493321;
    public static final int msg_activity_message_list = 2131493322;
    public static final int msg_activity_message_system_list = 2131493323;
    public static final int msg_item_circle_join_apply = 2131493324;
    public static final int msg_item_circle_join_passed = 2131493325;
    public static final int msg_item_circle_join_rejected = 2131493326;
    public static final int msg_item_message = 2131493327;
    public static final int msg_item_message_mention = 2131493328;
    public static final int msg_item_message_reply = 2131493329;
    public static final int msg_item_message_zang = 2131493330;
    public static final int msg_item_normal_system = 2131493331;
    public static final int msg_item_post_accepted = 2131493332;
    public static final int msg_item_sign_contract = 2131493333;
    public static final int msg_item_statement_view = 2131493334;
}
