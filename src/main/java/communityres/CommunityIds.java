package communityres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class CommunityIds {
    private CommunityIds() {
    }

    public static final int appBarLayout = 2131296356;
}
