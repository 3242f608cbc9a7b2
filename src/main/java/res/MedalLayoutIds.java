package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class MedalLayoutIds {
    private MedalLayoutIds() {
    }

    public static final int medal_fragment_wall = 2131493935;
}
