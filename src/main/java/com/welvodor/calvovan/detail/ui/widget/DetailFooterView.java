/*
 * Plain text view used as a fixed-height filler: every constructor runs init, which sets its
 * height to 50 dp converted to pixels and fills its background with the common divider color.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welvodor.calvovan.base.utils.DensityUtils;

import app.res.style.ColorIds;

public class DetailFooterView extends AppCompatTextView {
    private String tag = "DetailFooterView";


    public DetailFooterView(Context context) {
        super(context);
        init(context);
    }

    public DetailFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // dp2px turns the 50 dp into pixels for the current screen density.
        setHeight(DensityUtils.dp2px(50f));
        setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.common_divider_view));
    }
}
