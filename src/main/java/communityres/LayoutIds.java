/*
 * Holds community layout resource ids as int constants, one per layout name.
 */
package communityres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    /**
     * The private constructor means the class can't be instantiated from outside; only its static
     * fields are read.
     */
    private LayoutIds() {
    }

    /**
     * As static final int constants, these values are copied into the code that reads them, so
     * changing one means recompiling that code.
     */
    public static final int community_act_all_circle = 2131493112;
    public static final int community_act_circle_desc = 2131493113;
    public static final int community_act_circle_edit_desc = 2131493114;
    public static final int community_act_circle_edit_member = 2131493115;
    public static final int community_act_circle_expect = 2131493116;
    /**
     * The same name and value also appear in CommunityLayoutIds and in community.LayoutIds, and
     * the hot-post id does too; keep them equal.
     */
    public static final int community_act_circle_home = 2131493117;
    public static final int community_act_hot_post = 2131493118;
    public static final int community_act_topic_home = 2131493119;
    public static final int community_fra_all_circle = 2131493121;
    public static final int community_fra_circle = 2131493122;
    public static final int community_fra_circle_home_all = 2131493123;
    public static final int community_fra_circle_square = 2131493124;
    public static final int community_fra_hot_post = 2131493125;
    public static final int community_motion_circle_home_header = 2131493134;
    public static final int community_motion_topic_home_header = 2131493135;
    public static final int community_search_circle = 2131493136;
}
