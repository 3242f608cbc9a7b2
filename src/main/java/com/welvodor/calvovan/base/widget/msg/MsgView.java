/*
 * A message-entry widget that inflates its own data-bound layout and makes the whole view one tap
 * target. A tap always opens the message list, then reports one statistics event picked by the
 * from tag. Callers push the unread count into the red-dot view, switch the icon between the white
 * and default drawables, and should set from before any tap.
 */
package com.welvodor.calvovan.base.widget.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.utils.MessageJumpUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import res.DrawableIds;
import app.res4.LayoutRes2;

import app.ui.binding.MessageItemBinding;

public class MsgView extends RelativeLayout {
    public ComponentActivity activity;
    public MessageItemBinding binding;
    public String from;

    public MsgView(Context context) {
        super(context);
        initView(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated layout is added under this RelativeLayout and
        // every binding field refers to a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes2.base_view_msg, this, true);
        activity = (ComponentActivity) AppContextUtils.getActivity(getContext());
        setupClickListener();

    }

    /**
     * Registered on this view itself, so a tap anywhere on the widget lands here unless a child
     * consumes it first.
     */
    public final void setupClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Navigation happens on every tap whatever from holds; only the reporting below
                // depends on it.
                MessageJumpUtil.INSTANCE.jumpMessageListActivity();
                // 按来源页面上报消息入口点击事件
                if ("CircleSquareFragment".equals(from) ||
                        "CircleFollowFragment".equals(from) ||
                        "CircleHotFragment".equals(from) ||
                        "CircleCreamFragment".equals(from) ||
                        "CircleRewardFragment".equals(from)) {
                    // The five circle tab names share one event, while CircleHome has its own; any
                    // other value, null included, reports nothing.
                    CalvoVanStatistics.eventHomeCircleMsg();
                } else if ("CircleHome".equals(from)) {
                    CalvoVanStatistics.eventCircleHomeMsg();
                }
            }
        });
    }

    public void setMsgCount(long count) {
        binding.redDotView.setMessageCount(count);
    }

    public ImageView getImageView() {
        return binding.messageIcon;
    }

    /**
     * from starts as null, and in that case neither reporting branch matches.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgIconStyle(boolean isWhite) {
        // Passing true picks the white drawable and false the default one.
        binding.messageIcon.setImageResource(isWhite ? DrawableIds.base_ic_msg_white : DrawableIds.base_ic_msg);
    }
}
