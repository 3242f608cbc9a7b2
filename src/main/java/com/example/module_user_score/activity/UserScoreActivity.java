/*
 * Shows the user's coin balance together with a daily task list and a gift grid, all filled from
 * UserScoreViewModel. initView creates the two adapters and sets the recharge button's visibility.
 * initListener sets the click handlers and observes the view model's score and status LiveData, so
 * results from getViewModel().loadData() reach the views only through those observers. The
 * activity is registered with EventBus in initParams and unregistered in onDestroy. Data is
 * reloaded in initData, on every onResume and when any of the three subscribed events arrives.
 */
package com.example.module_user_score.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.event.CheckInEvent;
import com.welvodor.calvovan.base.bridge.event.JoinCircleEvent;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.RechargeJumpUtil;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.constant.LogTag;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import app.resources.LayoutRes;
import app.resources.IdRes;

import app.hilt.activity2.BaseVmActivity;

import app.level.ui.GiftAdapter;

import calvovan.level.binding.LevelScoreBinding;

import app.level.ui.UserTaskAdapter;

import decoration.GiftItemDecoration;

import app.res.style.ColorIds;

import app.toast.ToastHelper;

import app.score.UserScoreViewModel;

import app.statusbar.BarConfig;

import app.statusbar.ViewStatusBar;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_user_score/userScore")
@AndroidEntryPoint
public class UserScoreActivity extends BaseVmActivity<UserScoreViewModel, LevelScoreBinding> {
    /**
     * Both adapters are created in initView and then read by the score observer, so they must
     * exist before the first score arrives or setList would throw a NullPointerException.
     */
    public UserTaskAdapter taskAdapter;
    public GiftAdapter giftAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.user_score_home_activity;
    }

    @Nullable
    @Override
    public BarConfig createStatusBarConfig() {
        // The status bar setup is tied to the toolbar view and uses the white colour, which
        // matches the white back-arrow tint used once data has loaded.
        return new ViewStatusBar(IdRes.toolbar, true, getColor(ColorIds.common_white), this);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initParams(@Nullable Bundle savedInstanceState) {
        // The registration here pairs with the unregister in onDestroy, and the three @Subscribe
        // methods below receive events only while the activity is registered.
        super.initParams(savedInstanceState);
        //注册eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                RechargeJumpUtil.INSTANCE.jumpRechargeActivity();
            }
        });
        binding.toolbar.setLeftClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                finish();
                return null;
            }
        });
        binding.toolbar.setRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                CalvoVanStatistics.eventUserCoinEnterIncomeDetail();
                CommunityJumpUtil.jumpIncomeDetailActivity();
                return null;
            }
        });
        binding.llAllTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                CalvoVanStatistics.eventUserCoinEnterAllTask();
                CommunityJumpUtil.jumpAllUserTaskActivity();
            }
        });
        // A null emission is ignored, so the views keep whatever the previous emission or status
        // set.
        getViewModel().getUserScore().observe(this, new Observer<UserScoreEntity>() {
            @Override
            public void onChanged(UserScoreEntity userScoreEntity) {
                if (userScoreEntity == null) {
                    return;
                }
                // Only the exact value 1 opens the gift area, and any other value (0, 2, -1) hides
                // it, so the area initialised as GONE in initView stays hidden until a score with
                // the flag set arrives.
                if (userScoreEntity.getIsGiftOpen() == 1) {
                    binding.llGift.setVisibility(View.VISIBLE);
                } else {
                    binding.llGift.setVisibility(View.GONE);
                }
                //展示有数据状态
                binding.ivTopBg.setVisibility(View.VISIBLE);
                binding.toolbar.setLeftTintColor(ColorIds.common_white);
                // Data arriving is the only place the status view is hidden, which replaces the
                // loading state that loadData set.
                binding.statusView.setVisibility(View.GONE);
                //瓦特币数量
                if (userScoreEntity.getWattCoins() <= 0) {
                    binding.tvScore.setText(String.valueOf(0));
                } else {
                    binding.tvScore.setText(String.valueOf(userScoreEntity.getWattCoins()));
                }
                // The listener is replaced on every emission, so it captures the latest entity and
                // checks that entity's gift URL at click time; an empty URL shows a toast and
                // opens nothing.
                binding.tvMoreGift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        if (StringUtils.isEmpty(userScoreEntity.getGiftMoreUrl())) {
                            ToastHelper.INSTANCE.showText("链接为空");
                            return;
                        }
                        CalvoVanStatistics.eventUserCoinEnterMoreGift();
                        CommonJumpUtil.jumpGiftH5Activity("示例应用", userScoreEntity.getGiftMoreUrl());
                    }
                });
                //展示礼物列表
                if (!CollectionUtils.isListEmpty(userScoreEntity.getGiftList())) {
                    giftAdapter.setList(userScoreEntity.getGiftList());
                }
                //每日任务列表更新
                if (!CollectionUtils.isListEmpty(userScoreEntity.getTaskList())) {
                    taskAdapter.setList(userScoreEntity.getTaskList());
                }
            }
        });
        // Empty, error and no-network states all hide the top background and tint the back arrow
        // black, presumably so it stays visible on the plain status screen. Loading and any other
        // state change nothing here, and the white tint comes back only when score data arrives.
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (statusType == null) {
                    return;
                }
                if (statusType == StatusType.STATUS_EMPTY) {
                    //无数据
                    binding.ivTopBg.setVisibility(View.GONE);
                    binding.toolbar.setLeftTintColor(ColorIds.common_black);
                } else if (statusType == StatusType.STATUS_ERROR) {
                    //服务异常，接口异常
                    binding.ivTopBg.setVisibility(View.GONE);
                    binding.toolbar.setLeftTintColor(ColorIds.common_black);
                } else if (statusType == StatusType.STATUS_NO_NET) {
                    //无网状态
                    binding.ivTopBg.setVisibility(View.GONE);
                    binding.toolbar.setLeftTintColor(ColorIds.common_black);
                }
            }
        });
    }

    @Override
    public Class<UserScoreViewModel> getViewModelClass() {
        return UserScoreViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        //每日任务和礼物列表
        refreshLayout = binding.refreshLayout;
        statusView = binding.statusView;
        taskAdapter = new UserTaskAdapter();
        binding.rvTask.setAdapter(taskAdapter);
        binding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new GiftAdapter();
        binding.giftRv.setAdapter(giftAdapter);
        // Gifts are laid out two per row, with spacing supplied by GiftItemDecoration.
        binding.giftRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.giftRv.addItemDecoration(new GiftItemDecoration());
        //礼物区域默认隐藏
        binding.llGift.setVisibility(View.GONE);

        //如果勋章充值模块关闭，瓦特币页面不显示充值入口
        if (!BaseConstant.Switch.ENABLE_RECHARGE) {
            LogUtils.log(LogTag.BusinessModule.INSTANCE.getRECHARGE(), "勋章充值模块已关闭，瓦特币页面不显示充值入口");
            binding.btnCharge.setVisibility(View.INVISIBLE);  // 使用 INVISIBLE 保持布局位置
        } else {
            binding.btnCharge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        //每次先展示加载中
        binding.statusView.setStatus(StatusType.STATUS_LOADING);
        // The loading state is set before delegating, so each reload path (initData, onResume and
        // the events) shows loading until the observers replace it.
        super.loadData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The view model reports its results through getUserScore() and getStatusLiveData(), not
        // through a return value.
        getViewModel().loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance after the user returns from recharge,
        // income detail, task or gift pages opened from this screen.
        loadData();
    }

    /**
     * 打卡成功，重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkInEvent(CheckInEvent checkInEvent) {
        if (checkInEvent == null) {
            return;
        }
        loadData();
    }

    /**
     * 加入圈子成功，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinCircleEvent(JoinCircleEvent joinCircleEvent) {
        if (joinCircleEvent == null) {
            return;
        }
        loadData();
    }

    /**
     * 社区列表刷新事件，重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostList(RefreshListEvent.COMMUNITY community) {
        // Only the COMMUNITY nested type of RefreshListEvent triggers this reload. Like the other
        // two handlers it runs on the main thread, because loadData touches views directly.
        if (community == null) {
            return;
        }
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep delivering events that call loadData on its views.
        EventBus.getDefault().unregister(this);
    }
}
