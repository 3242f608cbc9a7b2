package medallayout;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class MedalLayoutIds {
    private MedalLayoutIds() {
    }

    public static final int medal_motion_coordinator_header = 2131493930;
}
