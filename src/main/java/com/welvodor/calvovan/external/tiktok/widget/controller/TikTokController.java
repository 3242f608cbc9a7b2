/*
 * Configures a gesture-based video controller for a swipe-feed player. Each constructor attaches a
 * debug-info component only when the debug flag is set, then enables position changes and
 * normal-mode gestures. The overrides suppress the network warning, report the controller as
 * always showing, and supply layout id 0.
 */
package com.welvodor.calvovan.external.tiktok.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.external.tiktok.widget.component.DebugInfoView;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * 仿抖音控制器
 */
public class TikTokController extends GestureVideoController {


    public TikTokController(@NonNull Context context) {
        super(context);
        if (BaseConstant.Base.isDebug) {
            addControlComponent(new DebugInfoView(getContext()));
        }
        setCanChangePosition(true);
        setEnableInNormal(true);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (BaseConstant.Base.isDebug) {
            addControlComponent(new DebugInfoView(getContext()));
        }
        setCanChangePosition(true);
        setEnableInNormal(true);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (BaseConstant.Base.isDebug) {
            addControlComponent(new DebugInfoView(getContext()));
        }
        setCanChangePosition(true);
        setEnableInNormal(true);
    }

    @Override
    public boolean showNetWarning() {
        // Returning false means the network warning is never requested.
        return false;
    }

    @Override
    public boolean isShowing() {
        // Returning a constant true means any caller checking visibility treats the controls as
        // shown at all times.
        return true;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

}
