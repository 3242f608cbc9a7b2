// Stand-in for AndroidPicker's LinkageWheelLayout (library not served here): three wheels side by side, each refilled from the provider when the one before it turns.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final TextView firstLabelView;
    private final TextView secondLabelView;
    private final TextView thirdLabelView;
    private LinkageProvider provider;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        firstWheelView = addWheel(context);
        firstLabelView = addLabel(context);
        secondWheelView = addWheel(context);
        secondLabelView = addLabel(context);
        thirdWheelView = addWheel(context);
        thirdLabelView = addLabel(context);
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            fillSecond(position, 0);
            fillThird(position, 0, 0);
            notifySelected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            fillThird(firstWheelView.getCurrentPosition(), position, 0);
            notifySelected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public TextView getSecondLabelView() {
        return secondLabelView;
    }

    public void setFirstVisible(boolean visible) {
        firstWheelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        firstLabelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setThirdVisible(boolean visible) {
        thirdWheelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        thirdLabelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        setFirstVisible(provider.firstLevelVisible());
        setThirdVisible(provider.thirdLevelVisible());
        firstWheelView.setData(provider.provideFirstData());
        fillSecond(0, 0);
        fillThird(0, 0, 0);
        notifySelected();
    }

    /** Turns the wheels to these values; a value not found turns its wheel to the first item. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        int firstIndex = Math.max(provider.findFirstIndex(first), 0);
        firstWheelView.setDefaultPosition(firstIndex);
        int secondIndex = Math.max(provider.findSecondIndex(firstIndex, second), 0);
        fillSecond(firstIndex, secondIndex);
        int thirdIndex = Math.max(provider.findThirdIndex(firstIndex, secondIndex, third), 0);
        fillThird(firstIndex, secondIndex, thirdIndex);
        notifySelected();
    }

    private void fillSecond(int firstIndex, int position) {
        secondWheelView.setData(provider.linkageSecondData(firstIndex));
        secondWheelView.setDefaultPosition(position);
    }

    private void fillThird(int firstIndex, int secondIndex, int position) {
        if (!provider.thirdLevelVisible()) {
            thirdWheelView.setData(null);
            return;
        }
        thirdWheelView.setData(provider.linkageThirdData(firstIndex, secondIndex));
        thirdWheelView.setDefaultPosition(position);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(),
                    thirdWheelView.getCurrentItem());
        }
    }
}
