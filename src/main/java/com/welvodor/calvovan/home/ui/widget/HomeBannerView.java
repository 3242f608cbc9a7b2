/*
 * Shows a single count in a banner layout that is inflated into this view. A numeric string is
 * parsed, then either animated into the count text or cleared when it is below one. setData is a
 * one-argument entry point that forwards to bindTime with empty extra arguments.
 */
package com.welvodor.calvovan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvodor.calvovan.base.utils.BooleanUtils;

import app.base.res.HomeLayouts;

import app.home.databinding.ItemBaseBinding;

import app.ui.util.NumberTextUtils;

public class HomeBannerView extends RelativeLayout {

    public ItemBaseBinding binding;

    public HomeBannerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout as a child of this RelativeLayout, so binding
        // is non-null once any constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                HomeLayouts.home_view_banner,
                this, true);
    }

    public void setData(String data) {
        bindTime(data, "", "");
    }

    public void bindTime(@Nullable String minute, @Nullable String ten, @Nullable String second) {

        long num = BooleanUtils.parseLong(minute);
        // Only minute is read, and ten and second do not affect the result. For example, "12"
        // parses to 12 and is animated, while "0" parses to 0 and blanks the text.
        if (num < 1) {
            binding.productNum.setText("");
            return;
        }
        NumberTextUtils.animateCountDefault(binding.productNum, num);
    }


}
