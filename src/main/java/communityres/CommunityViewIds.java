package communityres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class CommunityViewIds {
    private CommunityViewIds() {
    }

    public static final int appBarLayout = 2131296356;
}
