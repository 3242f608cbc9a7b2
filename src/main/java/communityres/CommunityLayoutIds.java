package communityres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class CommunityLayoutIds {
    private CommunityLayoutIds() {
    }

    public static final int community_act_circle_home = 2131493117;
}
