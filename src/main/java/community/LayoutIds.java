package community;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int community_act_hot_post = 2131493118;
    public static final int community_search_circle = 2131493136;
}
