/*
 * Turns a count string into badge text and styles a TextView from it. The text is parsed to a
 * number and capped as 99+, and the length of the result picks the badge size and background
 * drawable. Counts of zero or below hide the view.
 */
package app.ui.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;

import app.res4.DrawableIds;

/**
 * 徽章工具类
 * 用于处理角标的样式设置
 */
public class BadgeUtils {

    /**
     * Set badge style
     * 根据数量设置不同的红点样式
     */
    public static void setBadgeText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        String formatText = formatBadgeText(text);
        textView.setText(formatText);
        // An empty result (count zero or below) hides the badge, though the text has already been
        // set to empty.
        if (TextUtils.isEmpty(formatText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Length picks the style: 7 gives 12 dp with base_red_dot_num_bg, 42 gives 12 dp with
            // bg2, and 150 becomes 99+ (three characters) at 16 dp with bg3.
            if (formatText.length() == 1) {
                setBadgeSize(textView,  DensityUtils.dpToPx(12.0F));
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), DrawableIds.base_red_dot_num_bg));
            } else if (formatText.length() == 2) {
                setBadgeSize(textView,  DensityUtils.dpToPx(12.0F));
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), DrawableIds.base_red_dot_num_bg2));
            } else {
                setBadgeSize(textView,  DensityUtils.dpToPx(16.0F));
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), DrawableIds.base_red_dot_num_bg3));
            }
        }
    }

    public static void setBadgeSize(TextView textView, int size) {
        // Sizes below 1 px are ignored. The view must already have layout params, which are edited
        // in place and reapplied.
        if (textView == null || size < 1) {
            return;
        }
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        textView.setLayoutParams(lp);
    }


    public static String formatBadgeText(String text) {
        long count = BooleanUtils.parseLong(text);
        return formatCount(count);
    }

    /**
     * 格式化数字，超过99显示99+
     */
    public static String formatCount(long count) {
        // Zero or negative gives an empty string, 1 to 99 gives the digits, and anything larger
        // gives 99+.
        if (count <= 0) {
            return "";
        }
        if (count > 99) {
            return "99+";
        } else {
            return String.valueOf(count);
        }
    }

}
