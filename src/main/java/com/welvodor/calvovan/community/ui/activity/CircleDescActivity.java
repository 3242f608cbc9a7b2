/*
 * Shows the profile of one circle, whose id arrives in the intent extra circleId and is passed to
 * CircleDetailViewModel. The detail LiveData drives the header, description, managers and member
 * views, and the page reloads on every onResume. Join and exit both go through the view model.
 * When either result is 1, the page flips the member flag on the cached detail, re-publishes it so
 * the views rebind, and posts JoinCircleEvent, RefreshFocusCircleEvent and MemberDeleteEvent so
 * other screens update. Subscriber methods take description edits and member changes posted from
 * elsewhere.
 */
package com.welvodor.calvovan.community.ui.activity;

import app.dialog.TwoButtonDialog;

import app.base.mvvm.StatusPageFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.event.JoinCircleEvent;
import com.welvodor.calvovan.base.bridge.event.RefreshFocusCircleEvent;
import com.welvodor.calvovan.base.bridge.event.message.UpdateCircleDescEvent;
import com.welvodor.calvovan.base.bridge.event.post.MemberDeleteEvent;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;

import kotlin.Unit;

import app.databinding3.CircleDataBinding;

import circle.viewmodel.CircleDetailViewModel;

import app.toast.ToastHelper;

import kotlin.jvm.functions.Function1;

import community.res.LayoutIds;

import app.statusbar.BarConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path lets other modules open this page; callers pass circleId and optionally
 * allCirclePosition.
 */
@Route(path = "/module_community/circleDesc")
public class CircleDescActivity extends StatusPageFragment<CircleDetailViewModel, CircleDataBinding> {

    // 圈子id
    public String circleId;
    // 全部圈子界面传入的位置
    public int circlePosition;
    /**
     * Created lazily on the first exit tap and reused after that.
     */
    public TwoButtonDialog exitDialog;

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_act_circle_desc;
    }

    @Override
    public BarConfig createStatusBarConfig() {
        return this::setupStatusBar;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("circleId")) {
            circleId = intent.getStringExtra("circleId");
            // Defaults to -1 when the caller sent no position; if circleId itself is missing,
            // neither field is set, so circleId stays null and circlePosition 0.
            circlePosition = intent.getIntExtra("allCirclePosition", -1);
            getViewModel().setCircleId(circleId);
        }

        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public void observePageState() {
        super.observePageState();
        binding.circleDataHead.setJoinListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model result arrives through getJoinResult below, not as a return value
                // here.
                getViewModel().joinCircle(circleId, "");
            }
        });
        getViewModel().getJoinResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 加入成功
                if (integer != null && integer == 1) {
                    // The cached detail object is changed in place and set again so the detail
                    // observer rebinds; member 0 is set after a join and 1 after an exit.
                    CircleDetailRes circleDetailRes = getViewModel().getDetail().getValue();
                    // 加入成功后更改按钮状态
                    circleDetailRes.setMember(0);
                    getViewModel().getDetail().setValue(circleDetailRes);

                    JoinCircleEvent joinCircleEvent = new JoinCircleEvent();
                    joinCircleEvent.setJoin(true);
                    // The position from the all-circles list travels with the event so the
                    // receiver knows which entry changed.
                    joinCircleEvent.setPosition(circlePosition);
                    EventBus.getDefault().post(joinCircleEvent);
                    EventBus.getDefault().post(new RefreshFocusCircleEvent());
                    // If this activity is registered at that moment, its own memberDeleteEvent
                    // handler also receives this event and reloads the detail.
                    EventBus.getDefault().post(new MemberDeleteEvent());
                }
            }
        });

        binding.circleDataHead.setCancelJoinListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDetailRes circleDetailRes = getViewModel().getDetail().getValue();
                if (circleDetailRes == null) {
                    return;
                }

                // 如果是圈主，则不允许退出圈子
                if (circleDetailRes.isCircleAdmin() == 1) {
                    ToastHelper.INSTANCE.showPlainText("您是本圈的圈主，不允许退出圈子哟~");
                    return;
                }

                // The dialog's confirm callback dismisses it and calls exitCircle; the outcome
                // comes back through getExitResult.
                if (exitDialog == null) {
                    exitDialog = DialogHelper.INSTANCE.createTipDialog(CircleDescActivity.this, "是否退出圈子？", new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View p1) {
                            exitDialog.dismiss();
                            getViewModel().exitCircle();
                            return null;
                        }
                    });
                }
                exitDialog.setButtonTexts("退出", "我再想想");

                // The isShowing check keeps a second tap from calling show on a dialog that is
                // already open.
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }
        });

        binding.circleDataDesc.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDetailRes circleDetailRes = getViewModel().getDetail().getValue();
                // Navigation is allowed only after the detail has loaded at least once.
                if (circleDetailRes == null) {
                    return;
                }
                CommunityJumpUtil.jumpCircleEditDescActivity(circleId);
            }
        });

        binding.circleDataMember.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDetailRes circleDetailRes = getViewModel().getDetail().getValue();
                // Same loaded-detail guard as the description section, before opening the member
                // editor.
                if (circleDetailRes == null) {
                    return;
                }
                CommunityJumpUtil.jumpCircleEditMemberActivity(circleId);
            }
        });

        getViewModel().getDetail().observe(this, new Observer<CircleDetailRes>() {
            @Override
            public void onChanged(CircleDetailRes circleDetailRes) {
                // 绑定圈子数据
                binding.circleDataHead.setData(circleDetailRes);
                // 绑定圈子描述数据
                binding.circleDataDesc.updateInfo(circleDetailRes.getDesc(), circleDetailRes.isCircleAdmin());
                // 绑定圈子管理人员数据
                binding.circleDataRingmaster.setData(circleDetailRes.getManagers());

                // Each emission rebinds all four sections from the same detail object.
                binding.circleDataMember.setData(circleDetailRes);
            }
        });

        getViewModel().getExitResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 退出成功
                if (integer != null && integer == 1) {
                    CircleDetailRes circleDetailRes = getViewModel().getDetail().getValue();
                    // 退出成功后更改按钮状态
                    circleDetailRes.setMember(1);
                    getViewModel().getDetail().setValue(circleDetailRes);

                    JoinCircleEvent joinCircleEvent = new JoinCircleEvent();
                    joinCircleEvent.setJoin(false);
                    joinCircleEvent.setPosition(circlePosition);
                    EventBus.getDefault().post(joinCircleEvent);
                    EventBus.getDefault().post(new RefreshFocusCircleEvent());
                    EventBus.getDefault().post(new MemberDeleteEvent());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCircleDescEvent(UpdateCircleDescEvent event) {
        // Empty or missing descriptions are ignored, so the current text stays on screen.
        if (null == event || TextUtils.isEmpty(event.getDesc())) {
            return;
        }
        // Only the view is updated here; the cached detail is untouched until the next load.
        binding.circleDataDesc.setDesc(event.getDesc());
    }

    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;
        binding.detailTitleView.getHouseToolbar().setTitleContent("圈子资料");
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public Class<CircleDetailViewModel> getViewModelClass() {
        return CircleDetailViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the description and member editors
        // when the user returns.
        loadCircleDetail();
    }

    public final void loadCircleDetail() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        onRetry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberDeleteEvent(MemberDeleteEvent event) {
        if (null == event) {
            return;
        }

        // Unlike loadCircleDetail, this calls the view model directly without switching the status
        // view to loading.
        getViewModel().loadDetail();
    }
}
