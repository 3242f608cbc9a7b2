/*
 * Shows the banner's current page as a "position/total" text label. Each constructor inflates the
 * label into this frame and creates a right-aligned IndicatorConfig, which the banner reads
 * through getIndicatorConfig and getIndicatorView. onPageChanged records the page count and
 * position, and onPageSelected updates only the position. Both then redraw the label through
 * updateIndicatorText, and the scroll callbacks only log.
 */
package com.welvodor.calvovan.base.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.calvovan.base.utils.LogUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

public class DetailBannerIndicator extends FrameLayout implements Indicator {

    public IndicatorConfig indicatorConfig;
    public TextView indicatorText;
    public final int index = 0;

    public DetailBannerIndicator(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        // With this view as root the layout is attached to this frame, so the TextView lookup
        // searches the inflated children.
        View v = inflate(context, LayoutRes2.base_detail_view_banner_indicator, this);
        indicatorText = v.findViewById(ViewIds.tvw_indicator);

        indicatorConfig = new IndicatorConfig();
        // indicator aligned to the right
        indicatorConfig.setGravity(IndicatorConfig.Direction.RIGHT);
    }


    public DetailBannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailBannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return indicatorConfig;
    }

    @Override
    @NonNull
    public View getIndicatorView() {
        // Layout params are forced only when the banner hosts the indicator itself: wrap-content,
        // pinned to bottom-end with zero margins. Otherwise the caller's placement is kept.
        if (indicatorConfig.isAttachToBanner()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.bottomMargin = 0;
            setLayoutParams(params);
        }
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        LogUtils.i("DetailBannerIndicator", "onPageChanged count:" + count + ",currentPosition:" + currentPosition);
        indicatorConfig.setIndicatorSize(count);
        indicatorConfig.setCurrentPosition(currentPosition);
        updateIndicatorText();
    }

    /**
     * Positions are zero-based, so position 2 with 5 pages shows "3/5". With fewer than one page
     * the label keeps its previous text. onPageSelected depends on the size stored by an earlier
     * onPageChanged.
     */
    public final void updateIndicatorText(){
        int size = indicatorConfig.getIndicatorSize();
        if(size < 1){
            return;
        }
        String text = String.valueOf(indicatorConfig.getCurrentPosition() + 1) + "/" + String.valueOf(size);
        indicatorText.setText(text);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.i("DetailBannerIndicator", "onPageScrollStateChanged state:" + state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.i("DetailBannerIndicator", "onPageScrolled position:" + position + ",positionOffset:" + positionOffset + ",positionOffsetPixels:" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.i("DetailBannerIndicator", "onPageSelected position:" + position);
        indicatorConfig.setCurrentPosition(position);
        updateIndicatorText();
    }
}
