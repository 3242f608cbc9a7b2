package app.detector;

/**
 * 数字与距离相关的工具。
 */
public final class MathUtils {

    /**
     * 求两点之间的距离。
     */
    public static float distance(float aX, float aY, float bX, float bY) {
        // The differences are taken in float and widened to double before squaring.
        double xDiff = aX - bX;
        double yDiff = aY - bY;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    /**
     * 求两点之间的距离。
     */
    public static float distance(int aX, int aY, int bX, int bY) {
        double xDiff = aX - bX;
        double yDiff = aY - bY;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    /**
     * 将float类四舍五入取整。
     */
    public static int round(float d) {
        // Rounds half away from zero, because the cast truncates toward zero: 2.5 becomes 3 and
        // -2.5 becomes -3.
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * 对数组中个所有元素求和。
     */
    public static int sum(int[] array) {
        // An empty array sums to 0.
        int count = 0;
        for (int a : array) {
            count += a;
        }
        return count;
    }
}
