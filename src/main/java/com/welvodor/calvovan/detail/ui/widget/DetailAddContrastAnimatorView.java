/*
 * Overlay that plays the feedback animations for adding to compare and adding to cart, drawn above
 * a badge-like end view. Callers set a start rectangle, an end view with an x offset, and a start
 * color, then call startAddCartAnimation, or startAddContrastAnimation either directly or 50 ms
 * later through postContrastAnimation. The cart path only pulses a copy of the end view. The
 * contrast path sizes a block over the start rectangle, flies it along a cubic curve toward the
 * end while scaling and recoloring it, then hands over to startAnimationSecond, which hides the
 * block, pulses the badge copy and hides the overlay. Screen coordinates are written directly into
 * margins, so the copies line up only when this overlay's origin is the screen's top-left corner.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;

import app.res.style.ColorIds;
import app.ui.util.BadgeUtils;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

/**
 * 加入对比与加入购物车动画
 */
public class DetailAddContrastAnimatorView extends RelativeLayout {

    public TextView bottomView;
    public View topView;
    /**
     * Screen bounds of the view the block flies from. The contrast animation returns early without
     * it.
     */
    public Rect startRect;
    public Rect endRect;
    public View endView;
    public Path path;
    /**
     * Used only when the end view has zero width: the fallback end box then moves right by offsetX
     * plus half of defaultSize.
     */
    public int offsetX;
    /**
     * Holds a color resource id, not a color value. It is resolved with ContextCompat.getColor on
     * each frame of the first phase.
     */
    public int startColor;
    /**
     * Fallback end-box size of 12 dp in pixels, used when the end view reports zero width or
     * height.
     */
    public int defaultSize;
    /**
     * Inflated once with no parent. Each run calls removeAllViews before adding it back, so it is
     * never attached twice.
     */
    public View containerView;

    public DetailAddContrastAnimatorView(Context context) {
        super(context);
        initViews();
    }

    public DetailAddContrastAnimatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DetailAddContrastAnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        containerView = LayoutInflater.from(getContext()).inflate(DetailLayout.detail_view_add_contrast_animator, null);
        topView = containerView.findViewById(DetailViewId.top);
        bottomView = containerView.findViewById(DetailViewId.bottom);

        defaultSize = DensityUtils.dp2px(12.0F);
        path = new Path();
    }

    public void setStartView(View view) {
        Rect rect = ViewUtils.getViewRect(view);
        setStartViewRect(rect);
    }
    public void setStartViewRect(Rect rect) {
        startRect = rect;
    }

    public void setEndView(View view, int offsetX) {
        endView = view;
        this.offsetX = offsetX;
    }

    /**
     * Needs only endView. The badge copy is placed exactly over the end view, takes the end view's
     * text if it is a TextView, and scales 1 to 2 to 1 over 300 ms before the overlay hides.
     */
    public void startAddCartAnimation() {
        if (endView == null) {
            LogUtils.i("startAddCartAnimation endView == null");
            return;
        }
        LogUtils.i("startAddCartAnimation");

        // Clearing the overlay and re-adding the same container lets repeated runs reuse the same
        // top and bottom views.
        this.removeAllViews();
        addView(containerView);
        topView.setVisibility(GONE);
        bottomView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        int[] loc = new int[2];
        endView.getLocationOnScreen(loc);
        Rect rect = new Rect(loc[0],
                loc[1],
                loc[0] + endView.getWidth(),
                loc[1] + endView.getHeight());

        // This cast holds only while the inflated layout keeps bottomView inside a RelativeLayout.
        LayoutParams layoutParams = (LayoutParams) bottomView.getLayoutParams();

        layoutParams.width = endView.getWidth();
        layoutParams.height = endView.getHeight();
        layoutParams.leftMargin = rect.left;
        layoutParams.topMargin = rect.top;
        bottomView.setLayoutParams(layoutParams);

        if (endView instanceof TextView) {
            String text = BooleanUtils.asString(((TextView) endView).getText());
            BadgeUtils.setBadgeText(bottomView, text);
        }

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(bottomView, "scaleX", 1f, 2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(bottomView, "scaleY", 1f, 2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                setVisibility(GONE);
                LogUtils.i("startAddCartAnimation onAnimationEnd");
            }
        });

    }

    public void startAddContrastAnimation() {
        if (startRect == null || endView == null) {
            LogUtils.i("startAddContrastAnimation startRect == null || endView == null");
            return;
        }
        // When nobody is logged in, the contrast animation does nothing.
        if(!LoginHelper.INSTANCE.isLogin()){
            LogUtils.i("startAddContrastAnimation !LoginHelper.INSTANCE.isLogin()");
            return;
        }
        LogUtils.i("startAddContrastAnimation");
        this.removeAllViews();
        addView(containerView);
        topView.setVisibility(VISIBLE);
        bottomView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        LayoutParams layoutParams = (LayoutParams) topView.getLayoutParams();
        // topView copies the start rectangle, so the block begins exactly over the start view.
        layoutParams.width = startRect.right - startRect.left;
        layoutParams.height = startRect.bottom - startRect.top;
        layoutParams.leftMargin = startRect.left;
        layoutParams.topMargin = startRect.top;
        topView.setLayoutParams(layoutParams);

        int endWidth = endView.getWidth();
        int endHeight = endView.getHeight();
        int endOffsetX = 0;
        // Example for an unmeasured end view: with defaultSize 36 px and offsetX 10, endOffsetX =
        // 10 + 36 / 2 = 28. The 36 px box then starts 28 px right of the view's screen x.
        if (endWidth < 1) {
            endWidth = defaultSize;
            endOffsetX = offsetX + defaultSize / 2;
        }
        // Height gets the same fallback size but no vertical shift.
        if (endHeight < 1) {
            endHeight = defaultSize;
        }

        int[] loc = new int[2];
        endView.getLocationOnScreen(loc);
        // Stored in the field because startAnimationFirst reads it to compute the curve's end
        // point.
        endRect = new Rect(loc[0] + endOffsetX,
                loc[1],
                loc[0] + endOffsetX + endWidth,
                loc[1] + endHeight);


        // The badge copy takes the possibly substituted end size and position, so it matches the
        // box the block lands on.
        layoutParams = (LayoutParams) bottomView.getLayoutParams();

        layoutParams.width = endWidth;
        layoutParams.height = endHeight;
        layoutParams.leftMargin = endRect.left;
        layoutParams.topMargin = endRect.top;
        bottomView.setLayoutParams(layoutParams);

        if (endView instanceof TextView) {
            String text = BooleanUtils.asString(((TextView) endView).getText());
            BadgeUtils.setBadgeText(bottomView, text);
        }

        startAnimationFirst();
    }

    private void runContrastAnimation() {
        startAddContrastAnimation();
    }

    /**
     * The run is posted through the view's handler, so startRect, endView and the login state are
     * checked 50 ms after the call, not at call time.
     */
    public void postContrastAnimation(){
        postDelayed(() -> runContrastAnimation(), 50);
    }

    /**
     * Requires startRect and endRect to be set; startAddContrastAnimation sets both before calling
     * this method.
     */
    public final void startAnimationFirst() {
        LogUtils.i("startAnimationFirst");
        int startWidth = startRect.right - startRect.left;
        int startHeight = startRect.bottom - startRect.top;
        int endWidth = endRect.right - endRect.left;
        int endHeight = endRect.bottom - endRect.top;

        int cX = (startRect.left + startRect.right) / 2;
        int cY = (startRect.top + startRect.bottom) / 2;
        int eX = (endRect.left + endRect.right) / 2;
        int eY = (endRect.top + endRect.bottom) / 2;
        // These locals hold the distance between the start and end centres and hide the offsetX
        // field inside this method.
        int offsetX = cX - eX;
        int offsetY = cY - eY;

        path.reset();
        path.moveTo(startRect.left, startRect.top);
        // Both factors divide 1.2 × endWidth, so the block ends as a square 1.2 end-widths on each
        // side. Example: start 200 × 100 and end width 36 give scaleX = 43.2 / 200 = 0.216 and
        // scaleY = 43.2 / 100 = 0.432.
        float scaleX = endWidth * 1.2f / startWidth;
        float scaleY = endWidth * 1.2f / startHeight;

        // The first control point lifts the curve 200 px above the start centre and moves it a
        // fifth of the way toward the end. The second sits halfway toward the end on both axes.
        // The path moves the unscaled top-left corner while scaling pivots on the centre, so
        // subtracting half the size change puts the visible block's left edge a quarter end-width
        // left of endRect.left and its top at endRect.top.
        path.cubicTo(
                cX - offsetX / 5,
                cY - 200,
                cX - offsetX / 2,
                cY + offsetY / 2,
                endRect.left - startWidth * (1 - scaleX) / 2 - endWidth / 4,
                endRect.top - startHeight * (1 - scaleY) / 2
        );

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(topView, "scaleX", 1f, scaleX);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(topView, "scaleY", 1f, scaleY);


        // Animates the x and y properties together, following the path from startRect's top-left
        // corner.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(topView, "x", "y", path);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(topView, "alpha", 1f, 0.5f, 1f);


        // Timeline: scaling ends at 300 ms and alpha ends at 840 ms. The 900 ms path is cut short
        // by the update listener below.
        scaleXAnimator.setDuration(300);
        scaleYAnimator.setDuration(300);
        alphaAnimator.setDuration(840);
        objectAnimator.setDuration(900);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(4.0F));

        // The same GradientDrawable is recolored and set again as the background on every frame of
        // the path.
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long duration = animation.getDuration();
                long playTime = animation.getCurrentPlayTime();

                // Color depends on elapsed time: startColor until 300 ms, common red until 540 ms,
                // then light red.
                if (playTime < 300) {
                    gradientDrawable.setColor(ContextCompat.getColor(getContext(), startColor));
                    topView.setBackground(gradientDrawable);
                } else if (playTime < 540) {
                    gradientDrawable.setColor(ContextCompat.getColor(getContext(), ColorIds.common_red));
                    topView.setBackground(gradientDrawable);
                } else {
                    gradientDrawable.setColor(ContextCompat.getColor(getContext(), ColorIds.common_red_light));
                    topView.setBackground(gradientDrawable);
                }

                // After 780 ms the corner radius shrinks as f falls from 1.2 toward 0.7. Example:
                // at 810 ms of 900, f = 1.2 - 0.5 × 30 / 120 = 1.075, so the radius is endWidth ×
                // 0.5375.
                if (780 < playTime) {
                    float f = 1.2f - 0.5f * (playTime - 780) / (duration - 780);
                    gradientDrawable.setCornerRadius(endWidth * f / 2);
                    topView.setBackground(gradientDrawable);
                }

                // The second phase starts only from here. The path animator is cancelled first,
                // which stops further updates, so the second phase is not triggered again from
                // this listener.
                if (840 < playTime) {
                    animation.cancel();
                    startAnimationSecond();
                }
            }
        });
        // The four animators are started one after another rather than grouped in a set.
        scaleXAnimator.start();
        scaleYAnimator.start();
        alphaAnimator.start();
        objectAnimator.start();
    }

    /**
     * Hides the flying block, then pulses the badge copy already placed over the end view, 1 to 2
     * to 1 over 300 ms, and hides the overlay.
     */
    public final void startAnimationSecond() {
        LogUtils.i("startAnimationSecond");
        topView.setVisibility(GONE);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(bottomView, "scaleX", 1f, 2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(bottomView, "scaleY", 1f, 2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                setVisibility(GONE);
                LogUtils.i("startAnimationSecond onAnimationEnd");
            }
        });

    }


    /**
     * Expects a color resource id, as the first phase resolves it through ContextCompat.getColor.
     */
    public void setStartColor(int color) {
        this.startColor = color;
    }
}
