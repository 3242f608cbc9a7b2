/*
 * Animates a TextView counting up to a number. animateCount cancels any animation already on that
 * view, splits the target into a random rising sequence with splitRandomParts, and posts a
 * CountUpRunnable. The runnable shows one value per tick and reposts itself until the sequence
 * runs out. RUNNING remembers the current runnable for each view so a new call can stop the old
 * one.
 */
package app.ui.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import app.res4.TextRes;

/**
 * 数字文本动画工具类
 * <p>
 * 用于将数字拆分为多个随机增量，通过定时器逐步累加显示，实现数字动画效果。
 * 可自定义动画时长和小数位数。
 */
public class NumberTextUtils {

    /**
     * Weak on both sides, so the map keeps neither views nor runnables alive. A runnable stays
     * reachable through the view's message queue while it is posted.
     */
    private static final Map<TextView, WeakReference<CountUpRunnable>> RUNNING = new WeakHashMap<>();

    /**
     * 构建带有特殊样式的字符串
     * 前半部分使用 base_text_before 样式，后半部分使用 base_es_text_after 样式
     *
     * @param prefix  前缀文本
     * @param suffix  后缀文本
     * @param context 上下文对象，用于获取TextAppearance资源
     * @return 样式化的SpannableString对象
     */
    public static SpannableString buildStyledText(String prefix, String suffix, Context context) {

        SpannableString spannableString = new SpannableString(prefix + suffix);
        TextAppearanceSpan bigStyle = new TextAppearanceSpan(context, TextRes.base_text_before);
        TextAppearanceSpan smallStyle = new TextAppearanceSpan(context, TextRes.base_es_text_after);

        // The prefix span covers indices 0 up to prefix.length and the suffix span covers the
        // rest. For example, prefix 12+ with a two-character suffix gives spans 0 to 3 and 3 to 5.
        spannableString.setSpan(bigStyle, 0, prefix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(smallStyle, prefix.length(), (prefix + suffix).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 四舍五入浮点数到指定小数位
     *
     * @param value         待处理的浮点数
     * @param decimalPlaces 保留的小数位数
     * @return 四舍五入后的浮点数
     */
    public static float roundFloat(float value, int decimalPlaces) {
        // Locale.US keeps the decimal point a dot, which Float.parseFloat needs. For example,
        // 3.14159 with 2 places formats to 3.14 and parses back.
        return Float.parseFloat(String.format(Locale.US, "%." + decimalPlaces + "f", value));
    }

    /**
     * 将目标数值随机拆分为多个递增的浮点数
     * <p>
     * 算法说明：
     * 1. 每次生成的随机增量不超过 目标值 * 2 / 步数
     * 2. 循环生成随机增量，直到累计值超过目标值
     * 3. 首个值为0，最后一个值为目标值
     *
     * @param targetValue   目标数值
     * @param stepCount     预估步数
     * @param decimalPlaces 保留的小数位数
     * @return 拆分后的数值数组
     */
    public static Float[] splitRandomParts(float targetValue, int stepCount, int decimalPlaces) {
        final Random random = new Random();

        final List<Float> parts = new LinkedList<>();
        parts.add(0f);

        float remaining = targetValue;
        float accumulated = 0f;

        while (true) {
            // Each increment is random in the range 0 to 2 times target divided by stepCount, so
            // on average about stepCount increments fit before the target is passed.
            float nextPart = roundFloat(random.nextFloat() * targetValue * 2 / stepCount, decimalPlaces);
            // A zero increment would leave remaining unchanged forever, so it is bumped to 1. With
            // 0 decimals and a small target, every step becomes 1.
            if (nextPart == 0f) nextPart = 1f;

            remaining -= nextPart;
            if (remaining >= 0) {
                accumulated = roundFloat(accumulated + nextPart, decimalPlaces);
                parts.add(accumulated);
            } else {
                break;
            }
        }

        // Worked case: target 10, stepCount 50, 0 decimals. Every increment rounds to 0 and
        // becomes 1, giving 0, 1 through 10, then a final 10, twelve values in all.
        parts.add(targetValue);
        return parts.toArray(new Float[0]);
    }

    /**
     * 动画计数运行器
     * <p>
     * 通过postDelayed定时更新TextView显示，实现逐步累加的动画效果。
     * 支持普通文本显示和带样式的文本显示两种模式。
     */
    public static class CountUpRunnable implements Runnable {
        public final TextView textView;       // 目标TextView
        public final Float[] values;          // 拆分后的数值数组
        public final long intervalMillis;     // 每步间隔时间（毫秒）
        public int currentIndex = 0;          // 当前显示的索引
        public String unitText;               // 单位文本（用于样式化显示）
        public int decimalPlaces;             // 保留的小数位数
        public Context context;               // 上下文对象（样式化显示时使用）

        public CountUpRunnable(TextView textView, Float[] values, long totalDuration, int decimalPlaces) {
            this.textView = textView;
            this.values = values;
            this.decimalPlaces = decimalPlaces;
            // Integer division spreads totalDuration over the values. For example, 500 ms over 12
            // values gives 41 ms per step.
            this.intervalMillis = totalDuration / values.length;
        }

        @Override
        public void run() {
            if (currentIndex > values.length - 1) {
                textView.removeCallbacks(this);
                return;
            }

            if (unitText != null) {
                // Styled mode ignores decimalPlaces and shows whole numbers. context must be set
                // along with unitText, because the spans are built from it.
                SpannableString spannableString = buildStyledText(
                    formatFloatWithPlus(values[currentIndex++], 0), unitText, context
                );
                textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else {
                textView.setText(formatFloatWithPlus(values[currentIndex++], decimalPlaces));
            }

            // Removing before reposting keeps at most one pending post of this runnable on the
            // view.
            textView.removeCallbacks(this);
            textView.postDelayed(this, intervalMillis);
        }
    }

    /**
     * 格式化浮点数为指定小数位数的字符串
     *
     * @param value         待格式化的浮点数
     * @param decimalPlaces 保留的小数位数
     * @return 格式化后的字符串
     */
    public static String formatFloat(float value, int decimalPlaces) {
        return String.format("%." + decimalPlaces + "f", value);
    }

    /**
     * 格式化浮点数并添加"+"后缀
     *
     * @param value         待格式化的浮点数
     * @param decimalPlaces 保留的小数位数
     * @return 格式化后的字符串（带"+"后缀）
     */
    public static String formatFloatWithPlus(float value, int decimalPlaces) {
        // Every animated value, including the final target, is shown with a trailing plus.
        return String.format("%." + decimalPlaces + "f", value) + "+";
    }

    /**
     * 执行数字动画（公开接口）
     * <p>
     * 将数字拆分为多个随机增量，通过定时器逐步累加显示。
     * 如果value为0，直接显示结果。否则启动动画效果。
     *
     * @param textView      目标TextView
     * @param value         目标数值
     * @param totalDuration 动画总时长（毫秒）
     * @param decimalPlaces 保留的小数位数
     */
    public static void animateCount(TextView textView, long value, long totalDuration, int decimalPlaces) {
        // Stops the previous animation on this view, if its runnable is still alive, before
        // starting another.
        WeakReference<CountUpRunnable> previous = RUNNING.remove(textView);
        if (previous != null && previous.get() != null) textView.removeCallbacks(previous.get());
        // Zero is shown at once, without the plus suffix.
        if (value == 0) {
            textView.setText(formatFloat(value, decimalPlaces));
            return;
        }

        // stepCount is 100 per second of duration, so 500 ms gives 50 estimated steps.
        final Float[] result = splitRandomParts(value, (int) (totalDuration / 1000f * 100), decimalPlaces);
        final CountUpRunnable runnable = new CountUpRunnable(textView, result, totalDuration, decimalPlaces);

        RUNNING.put(textView, new WeakReference<>(runnable));
        textView.post(runnable);
    }

    /**
     * 执行数字动画
     * 使用默认的500ms动画时长和0位小数位数
     *
     * @param textView      目标TextView
     * @param value         目标数值
     */
    public static void animateCountDefault(TextView textView, long value) {
        animateCount(textView, value, 500, 0);
    }
}
