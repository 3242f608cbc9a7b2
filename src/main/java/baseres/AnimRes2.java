package baseres;

/** Animation resource ids; each value is the one the app's resource table gives the name. */
public final class AnimRes2 {
    private AnimRes2() {
    }

    public static final int base_marquee_in = 2130772031;
    public static final int base_marquee_out = 2130772032;
}
