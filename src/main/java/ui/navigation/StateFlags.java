/*
 * Holds five fixed flag sets, each an ordinal with visible and legacy booleans, and FLAGS lists
 * them so that each index equals its ordinal.
 */
package ui.navigation;

public class StateFlags {

    public static final StateFlags FLAG_0 = new StateFlags(0, true, false);
    /**
     * The only constant with legacy set to true; it is visible, like every constant except FLAG_2.
     */
    @Deprecated
    public static final StateFlags FLAG_1 = new StateFlags(1, true, true);
    public static final StateFlags FLAG_2 = new StateFlags(2, false, false);
    public static final StateFlags FLAG_3 = new StateFlags(3, true, false);
    public static final StateFlags FLAG_4 = new StateFlags(4, true, false);
    public static final StateFlags[] FLAGS = new StateFlags[]{FLAG_0, FLAG_1, FLAG_2, FLAG_3, FLAG_4};

    public final int ordinal;
    public final boolean visible;
    public final boolean legacy;

    public StateFlags(int ordinal, boolean visible, boolean legacy) {
        this.ordinal = ordinal;
        this.visible = visible;
        this.legacy = legacy;
    }
}
