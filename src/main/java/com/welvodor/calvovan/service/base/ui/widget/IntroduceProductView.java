/*
 * Custom layout for one service product card with a name, a description, a price line styled by
 * the user's role, a row of tags and an optional click area. init inflates the binding and then
 * makes clickView forward taps to the listener set through setClickListener. bindData fills the
 * views from an IntroduceDetail and can be called again on the same view.
 */
package com.welvodor.calvovan.service.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.R;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import app.res4.LayoutRes2;
import app.res4.ViewIds;
import servicebasebinding.IntroduceProductBinding;
import app.resource.ServiceLayoutIds;
import app.serve.text.SpanTextFormatter;

public class IntroduceProductView extends LinearLayout {

    public IntroduceProductBinding binding;

    public OnClickListener clickListener;

    public IntroduceProductView(Context context) {
        super(context);
        init(context);
    }

    public IntroduceProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntroduceProductView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The binding must exist before setupClickListener reads binding.clickView. Any failure is
     * logged and swallowed, which can leave binding null.
     */
    private void init(Context context) {
        try {
            initBinding();
            setupClickListener();
        } catch (Throwable e) {
            LogUtils.i("init Throwable:", e);
        }
    }

    public void setupClickListener() {
        binding.clickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the tracking call before forwarding it. With no listener
                // set, the tap goes no further.
                ViewClickInjector.viewOnClick(this, v);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    public void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), ServiceLayoutIds.srvb_view_introduce_product, this, true);
    }

    /**
     * introduceDetail must not be null, and binding must already have been inflated by init.
     */
    public void bindData(int orderType, IntroduceDetail introduceDetail) {
        binding.nameText.setText(introduceDetail.getName());
        binding.descriptionView.setContent(introduceDetail.getDescription());
        // The signed-customer role uses common_color_A7B1BC, passes true to buildPriceSpan and
        // shows signCustomerIcon. Other users get common_red_light, false and a hidden icon. In
        // both branches a negotiable price shows a fixed label with an empty prefix. Otherwise it
        // shows a currency prefix, then the price with a fixed suffix appended.
        if (LoginHelper.INSTANCE.isSignCustomerRole()) {
            if (introduceDetail.getPriceIsNegotiable()) {
                binding.priceText.setText(SpanTextFormatter.INSTANCE.buildPriceSpan(getContext(), true, "",
                        R.color.common_color_A7B1BC, 16.0F, "价格面议", R.color.common_color_A7B1BC, 20.0F));
            } else {
                binding.priceText.setText(SpanTextFormatter.INSTANCE.buildPriceSpan(getContext(), true, "¥ ",
                        R.color.common_color_A7B1BC, 16.0F, introduceDetail.getPrice() + "起", R.color.common_color_A7B1BC, 20.0F));
            }
            binding.signCustomerIcon.setVisibility(VISIBLE);
        } else {
            if (introduceDetail.getPriceIsNegotiable()) {
                binding.priceText.setText(SpanTextFormatter.INSTANCE.buildPriceSpan(getContext(), false, "",
                        R.color.common_red_light, 16.0F, "价格面议", R.color.common_red_light, 20.0F));
            } else {
                binding.priceText.setText(SpanTextFormatter.INSTANCE.buildPriceSpan(getContext(), false, "¥ ",
                        R.color.common_red_light, 16.0F, introduceDetail.getPrice() + "起", R.color.common_red_light, 20.0F));
            }
            binding.signCustomerIcon.setVisibility(GONE);
        }
        // Cleared first so that binding again replaces the earlier tags instead of adding to them.
        binding.tagContainer.removeAllViews();
        if (CollectionUtils.isListEmpty(introduceDetail.getTags())) {
            binding.tagContainer.setVisibility(GONE);
        } else {
            for (String tag : introduceDetail.getTags()) {
                // Inflated with a null parent, so the XML root's layout params are not applied,
                // and addView gives the tag view the container's default params.
                View tagView = LayoutInflater.from(getContext()).inflate(LayoutRes2.base_flex_gray_tag_10, null, false);
                TextView textView = tagView.findViewById(ViewIds.tvw_text);
                textView.setText(tag);
                binding.tagContainer.addView(tagView);
            }
            binding.tagContainer.setVisibility(VISIBLE);
        }
        // Only orderType 3 changes these two views. For any other value they keep whatever
        // visibility the layout or an earlier bind left them with.
        if (3 == orderType) {
            binding.clickView.setVisibility(VISIBLE);
            binding.extraView.setVisibility(GONE);
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
