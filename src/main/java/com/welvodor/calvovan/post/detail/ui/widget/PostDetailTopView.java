package com.welvodor.calvovan.post.detail.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.utils.ActivityUtil;

import app.databinding2.PostCircleHeadBinding;
import app.ui.util.ImageLoader;

import resources.ids.PosdLayoutRes;

/**
 * Top bar of the detail page; the circle block and the user head share the space, and each bind
 * method shows at most one and hides the other.
 */
public class PostDetailTopView extends LinearLayout {

    public ComponentActivity activity;

    public PostCircleHeadBinding binding;

    public String from;

    public PostDetailTopView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), PosdLayoutRes.posd_view_detail_top, this, true);

        // Overrides the layout's top bar height with ImmersionBar.getStatusBarHeight for this context; the params must be
        // set back for the new height to apply.
        ViewGroup.LayoutParams topBarLp = binding.topBar.getLayoutParams();
        topBarLp.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.topBar.setLayoutParams(topBarLp);

        // A null activity is kept, which leaves the back button doing nothing.
        activity = (ComponentActivity) ActivityUtil.getActivity(getContext());

        // Both id and title are non-empty, so the circle block starts visible and the head hidden.
        bindTopInfo("", "1", "\u5708\u5b5011111111111111111111111111111111111111111111111111111111111");

        setClickListeners();
    }

    public final void setClickListeners() {
        binding.ivwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        binding.lltCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Tapping the circle block switches to the user head; icon and name are non-empty,
                // so the head is shown.
                bindCommentInfo("", true, "1", "\u7528\u6237111111111111111111111111111111111111111111111111111111111111111111111111111");
            }
        });
    }

    public PostDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setFrom(String from) {
        this.from = from;
    }
    /**
     * With an empty circle id or title, neither block is shown; an empty image url is still passed
     * to the loader.
     */
    public void bindTopInfo(String circleImgUrl, String circleId, String circleTitle) {
        binding.rltHead.setVisibility(View.GONE);
        if (TextUtils.isEmpty(circleId) || TextUtils.isEmpty(circleTitle)) {
            binding.lltCircleContent.setVisibility(View.GONE);
            return;
        }
        binding.lltCircleContent.setVisibility(View.VISIBLE);
        ImageLoader.loadSquareImage(binding.ivwCircle, circleImgUrl);
        binding.tvwCircle.setText(circleTitle);
    }

    /**
     * Mirror of bindTopInfo: the head is shown only when both icon and nick name are non-empty;
     * userId may be empty.
     */
    public void bindCommentInfo(String userId, boolean haveLive, String userIcon, String nickName) {
        binding.lltCircleContent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(userIcon) || TextUtils.isEmpty(nickName)) {
            binding.rltHead.setVisibility(View.GONE);
            return;
        }
        binding.rltHead.setVisibility(View.VISIBLE);
        // from must be set before this call to reach headView; later setFrom calls don't update
        // it.
        binding.headView.setFrom(from);
        binding.headView.bindData(userIcon, haveLive, userId);
        binding.tvwName.setText(nickName);
    }


}
