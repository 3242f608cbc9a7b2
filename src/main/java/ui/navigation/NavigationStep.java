/*
 * Models a fixed sequence of navigation steps, each an ordinal plus a paired flag, where STEPS
 * maps indexes back to steps for next() and previous().
 */
package ui.navigation;

public class NavigationStep {

    public static final NavigationStep STEP_0 = new NavigationStep(0, false);
    public static final NavigationStep STEP_1 = new NavigationStep(1, true);
    public static final NavigationStep STEP_2 = new NavigationStep(2, false);
    public static final NavigationStep STEP_3 = new NavigationStep(3, true);
    public static final NavigationStep STEP_4 = new NavigationStep(4, false);
    public static final NavigationStep STEP_5 = new NavigationStep(5, true);
    public static final NavigationStep STEP_6 = new NavigationStep(6, false);
    public static final NavigationStep STEP_7 = new NavigationStep(7, true);
    public static final NavigationStep STEP_8 = new NavigationStep(8, false);
    public static final NavigationStep STEP_9 = new NavigationStep(9, true);
    public static final NavigationStep STEP_10 = new NavigationStep(10, false);
    public static final NavigationStep STEP_10_ALT = new NavigationStep(10, true);
    public static final NavigationStep[] STEPS = new NavigationStep[]{
            STEP_0, STEP_1, STEP_2, STEP_3, STEP_4, STEP_5, STEP_6, STEP_7, STEP_8, STEP_9, STEP_10, STEP_10_ALT
    };
    public final int ordinal;
    public final boolean paired;

    public NavigationStep(int ordinal, boolean paired) {
        this.ordinal = ordinal;
        this.paired = paired;
    }

    public NavigationStep next() {

        if (!this.paired) {
            // STEPS index equals ordinal up to 10, so STEP_2 yields STEP_3, and STEP_10 yields
            // index 11, which is STEP_10_ALT; paired steps return themselves.
            return STEPS[this.ordinal + 1];
        }

        return this;
    }

    public NavigationStep previous() {

        if (this.paired) {

            final NavigationStep previous = STEPS[this.ordinal - 1];
            // A paired predecessor falls back to STEP_0: STEP_10_ALT looks at STEPS[9], which is
            // STEP_9 and paired, so it returns STEP_0, while STEP_3 returns STEP_2.
            return (previous.paired ? STEP_0 : previous);
        }

        return this;
    }

    public boolean isBefore(NavigationStep step) {
        // Because && binds tighter than ||, equal ordinals count only when this step is unpaired
        // or is STEP_9, so STEP_10 is before STEP_10_ALT but not the reverse.
        return (this.ordinal < step.ordinal || (!this.paired || STEP_9 == this) && this.ordinal == step.ordinal);
    }
}
