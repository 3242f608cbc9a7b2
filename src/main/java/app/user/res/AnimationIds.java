/*
 * Holds integer resource identifiers for two animations.
 */
package app.user.res;

public final class AnimationIds {
    public static final int shake_interpolator = 2130772029;
    public static final int translate_shake = 2130772030;
}
