/*
 * Static helpers: one always returns 0, the other ignores its int argument.
 */
package app.noop;

public final class NoOpUtils {

    public static int getZero() {
        return 0;
    }

    public static void ignoreValue(int value) {
        // 占位方法，不存在任何逻辑
    }
}
