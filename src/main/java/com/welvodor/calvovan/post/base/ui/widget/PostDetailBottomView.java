/*
 * Inflates a data-bound bottom bar layout into this FrameLayout and exposes the generated binding
 * so callers can reach its child views; each of the three constructors runs the same inflation
 * step.
 */
package com.welvodor.calvovan.post.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.post.PostDetailBottomBinding;

import app.res3.Layouts;

public class PostDetailBottomView extends FrameLayout {

    public PostDetailBottomView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PostDetailBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostDetailBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PostDetailBottomBinding binding;

    private void initView(Context context) {
        // Passing true attaches the layout to this view at once, so binding is non-null as soon as
        // any constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), Layouts.posb_view_detail_bottom, this, true);
        afterInflate();
    }

    public final void afterInflate() {
    }
}
