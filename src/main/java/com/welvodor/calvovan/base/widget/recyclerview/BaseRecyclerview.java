/*
 * A RecyclerView that adds smooth scrolling to an adapter position through one SlowSmoothScroller.
 * The scroller is created on first use and kept, and each call retargets and restarts it.
 */
package com.welvodor.calvovan.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.SlowSmoothScroller;

public class BaseRecyclerview extends RecyclerView {


    public SlowSmoothScroller smoothScroller;

    public BaseRecyclerview(@NonNull Context context) {
        super(context);
    }

    public BaseRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A layout manager must be set first, because getLayoutManager() is used without a check.
     * Repeated calls reuse one scroller and only change its target position.
     */
    public void scrollSmoothTo(int pos) {
        if (null == smoothScroller) {
            smoothScroller = new SlowSmoothScroller(getContext());
        }
        smoothScroller.setTargetPosition(pos);
        getLayoutManager().startSmoothScroll(smoothScroller);
    }
}
