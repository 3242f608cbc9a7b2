package com.welvodor.calvovan.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.welvodor.calvovan.R;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.ClickUtils;

import app.ui.binding.ToolbarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The title bar of the app's screens: a back button on the left, the title in the middle, a text
 * or icon button on the right, and a slot on each side for extra views. Set up from the
 * HouseToolbar attributes of the layout; the back button closes the screen unless a left click
 * listener is given.
 */
public class HouseToolbar extends RelativeLayout {

    private ToolbarBinding binding;
    @Nullable
    private Function1<View, Unit> leftClickListener;
    @Nullable
    private Function1<View, Unit> rightClickListener;
    private int rightIconId = -1;

    public HouseToolbar(Context context) {
        this(context, null);
    }

    public HouseToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HouseToolbar);
        getLeftView().setVisibility(typedArray.getBoolean(R.styleable.HouseToolbar_isShowBack, true) ? VISIBLE : GONE);
        int backIconId = typedArray.getResourceId(R.styleable.HouseToolbar_backIconId, -1);
        if (backIconId != -1) {
            getLeftView().setImageResource(backIconId);
        }
        int backTintColorId = typedArray.getResourceId(R.styleable.HouseToolbar_backTintColorId, -1);
        if (backTintColorId != -1) {
            setLeftTintColor(backTintColorId);
        }
        int leftMargin = typedArray.getDimensionPixelOffset(R.styleable.HouseToolbar_leftViewMarginStart, -1);
        if (leftMargin != -1) {
            ((ViewGroup.MarginLayoutParams) getLeftView().getLayoutParams()).setMarginStart(leftMargin);
        }
        setTitleContent(typedArray.getString(R.styleable.HouseToolbar_titleContentText));
        int titleTextColorId = typedArray.getResourceId(R.styleable.HouseToolbar_titleTextColorId, -1);
        if (titleTextColorId != -1) {
            setTitleTextColorId(titleTextColorId);
        }
        String rightText = typedArray.getString(R.styleable.HouseToolbar_rightText);
        if (rightText != null) {
            getRightView().setText(rightText);
        }
        int rightTextColor = typedArray.getResourceId(R.styleable.HouseToolbar_rightTextColor, -1);
        if (rightTextColor != -1) {
            getRightView().setTextColor(ContextCompat.getColor(context, rightTextColor));
        }
        float rightTextSize = typedArray.getDimension(R.styleable.HouseToolbar_rightTextSize, -1f);
        if (rightTextSize != -1f) {
            getRightView().setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        setRightIconId(typedArray.getResourceId(R.styleable.HouseToolbar_rightIconId, -1));
        int rightMargin = typedArray.getDimensionPixelOffset(R.styleable.HouseToolbar_rightViewMarginEnd, -1);
        if (rightMargin != -1) {
            ((ViewGroup.MarginLayoutParams) getRightView().getLayoutParams()).setMarginEnd(rightMargin);
        }
        typedArray.recycle();

        ClickUtils.setSafeClickListener(getLeftView(), view -> {
            if (leftClickListener != null) {
                leftClickListener.invoke(view);
            } else {
                Activity activity = AppContextUtils.getActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * A view that a screen adds to the bar as it adds one to a toolbar at its end (a title addition
     * such as 发布, with Toolbar.LayoutParams and Gravity.END) is placed at the bar's end, as far in
     * as the right button, centred in the bar's height.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params instanceof android.app.ActionBar.LayoutParams
                && (((android.app.ActionBar.LayoutParams) params).gravity & Gravity.END) == Gravity.END) {
            RelativeLayout.LayoutParams placed = new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
            placed.addRule(ALIGN_PARENT_END);
            placed.addRule(CENTER_VERTICAL);
            if (placed.getMarginEnd() == 0) {
                placed.setMarginEnd(((ViewGroup.MarginLayoutParams) getRightView().getLayoutParams()).getMarginEnd());
            }
            params = placed;
        }
        super.addView(child, index, params);
    }

    /**
     * RelativeLayout centres a child in its full height; a bar given the status bar's height as its
     * top padding (ImmersionBar.setTitleBar) keeps its row under that padding, so each centred child
     * moves down to the middle of the row.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int offset = (getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; offset != 0 && i < getChildCount(); i++) {
            int[] rules = ((RelativeLayout.LayoutParams) getChildAt(i).getLayoutParams()).getRules();
            if (rules[CENTER_VERTICAL] != 0 || rules[CENTER_IN_PARENT] != 0) {
                getChildAt(i).offsetTopAndBottom(offset);
            }
        }
    }

    /** The back button. */
    public ImageView getLeftView() {
        return binding.ivBack;
    }

    /** The button on the right (a text, with an icon at its end). */
    public TextView getRightView() {
        return binding.tvRight;
    }

    /** The title. */
    public TextView getContentView() {
        return binding.tvContent;
    }

    public FrameLayout getLeftExtraView() {
        return binding.flLeftExtra;
    }

    public FrameLayout getRightExtraView() {
        return binding.flRightExtra;
    }

    @Nullable
    public String getTitleContent() {
        CharSequence text = getContentView().getText();
        return text == null ? null : text.toString();
    }

    public void setTitleContent(@Nullable String title) {
        getContentView().setText(title);
    }

    public void setTitleTextColorId(@ColorRes int colorId) {
        getContentView().setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /** Shows or hides the title (View.VISIBLE, GONE …). */
    public void setCenterViewVisible(int visibility) {
        getContentView().setVisibility(visibility);
    }

    /** Tints the back button with a colour resource. */
    public void setLeftTintColor(@ColorRes int colorId) {
        ImageViewCompat.setImageTintList(getLeftView(), ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId)));
    }

    /** Tints the right button's text and icon with a colour resource. */
    public void setRightTintColor(@ColorRes int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        getRightView().setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(getRightView(), ColorStateList.valueOf(color));
    }

    public int getRightIconId() {
        return rightIconId;
    }

    /** Shows the drawable at the end of the right button; -1 (or less) leaves it as it is. */
    public void setRightIconId(@DrawableRes int rightIconId) {
        if (rightIconId <= -1) {
            return;
        }
        this.rightIconId = rightIconId;
        Drawable drawable = ContextCompat.getDrawable(getContext(), rightIconId);
        getRightView().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Nullable
    public Function1<View, Unit> getLeftClickListener() {
        return leftClickListener;
    }

    /** Called on a tap of the back button in place of closing the screen. */
    public void setLeftClickListener(@Nullable Function1<View, Unit> listener) {
        this.leftClickListener = listener;
    }

    @Nullable
    public Function1<View, Unit> getRightClickListener() {
        return rightClickListener;
    }

    /** The right button takes taps from the first listener on (a toolbar without one has no right button). */
    public void setRightClickListener(@Nullable Function1<View, Unit> listener) {
        if (listener != null && rightClickListener == null) {
            ClickUtils.setSafeClickListener(getRightView(), view -> {
                if (rightClickListener != null) {
                    rightClickListener.invoke(view);
                }
            });
        }
        this.rightClickListener = listener;
    }
}
