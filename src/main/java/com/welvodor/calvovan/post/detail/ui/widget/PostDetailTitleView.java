/*
 * LinearLayout that inflates the posd_view_detail_title data-binding layout into itself and keeps
 * the binding and the host activity for later use. Each of the three constructors calls initView,
 * so inflation happens whether the view is built from code or from XML.
 */
package com.welvodor.calvovan.post.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.welvodor.calvovan.base.utils.ActivityUtil;

import app.databinding2.PostHeadBinding;

import resources.ids.PosdLayoutRes;

public class PostDetailTitleView extends LinearLayout {

    public ComponentActivity activity;

    public PostHeadBinding binding;

    public String from;

    public PostDetailTitleView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated layout is added as a child of this LinearLayout
        // here and needs no separate addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), PosdLayoutRes.posd_view_detail_title, this, true);

        // getContext() is used to resolve the activity; the result is cast to ComponentActivity
        // without a type check.
        activity = (ComponentActivity) ActivityUtil.getActivity(getContext());
        setupViews();
    }

    public final void setupViews() {

    }

    public PostDetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostDetailTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
