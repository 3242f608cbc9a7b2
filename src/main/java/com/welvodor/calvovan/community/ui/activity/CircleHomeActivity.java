/*
 * Shows one community circle's home screen. The circle id comes from the launching intent and goes
 * to the view model. The activity then draws the detail the view model publishes into a
 * collapsible header above a two-page post pager. The detail observer picks which buttons and
 * content to show from the admin, member and visibility flags, and it builds the tabs through
 * setupTabs. Join and exit results post bus events that this activity also receives, and these
 * reload the detail. The app bar's scroll offset drives the header's colors and fading through
 * updateTitleAlpha.
 */
package com.welvodor.calvovan.community.ui.activity;

import baseres.BaseLayoutIds;
import baseres.BaseViewIds;
import app.community.circle.CircleHomeAllFragment;
import app.community.circle.CircleHomeAllFragment2;
import circlehome.CircleHomeUtil;
import app.res.style.ColorIds;
import communityres.CommunityLayoutIds;
import communityres.CommunityViewIds;
import app.databinding3.CircleHomeBinding;
import app.dialog.TwoButtonDialog;
import kotlin.jvm.functions.Function1;
import app.community.inject.CircleHomeInjectActivity;
import app.statusbar.BarConfig;
import app.statusbar.ViewStatusBar;
import app.toast.ToastHelper;
import kotlin.Unit;
import circle.viewmodel.CircleDetailViewModel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvodor.calvovan.base.bridge.event.JoinCircleEvent;
import com.welvodor.calvovan.base.bridge.event.RefreshFocusCircleEvent;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.event.post.MemberDeleteEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.PostCircle;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this router path. The launching intent is read for a "circleId" string extra and
 * an optional "allCirclePosition" int extra.
 */
@Route(path = "/module_community/circleHome")
@AndroidEntryPoint
public class CircleHomeActivity extends CircleHomeInjectActivity<CircleDetailViewModel, CircleHomeBinding> {

    /**
     * Created once by setupTabs as page 0. Later detail loads only change its manage mode, and the
     * delayed resetHeader call targets this instance.
     */
    public CircleHomeAllFragment postListFragment;
    /**
     * Page 1 of the pager, created alongside postListFragment and updated the same way on later
     * detail loads.
     */
    public CircleHomeAllFragment2 essenceListFragment;
    /**
     * Attached once when the tabs are built. On each later setupTabs call it is detached and
     * attached again, which re-runs the tab configuration lambda.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Also serves as the "tabs already built" flag: null makes setupTabs create the fragments,
     * adapter and mediator, and non-null makes it only refresh them.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Index of the selected page, 0 or 1. The tab lambda reads it to highlight a tab,
     * onPageSelected reads it to unstyle the old tab, and the offset listener pushes it into the
     * badge count.
     */
    public int currentTab = 0;
    public String circleId;
    /**
     * Created in initViews. The detail observer and updateTitleAlpha both dereference it, so they
     * rely on initViews having run before they fire.
     */
    public CircleHomeUtil statusBarHelper;
    /**
     * Latest non-null detail from the view model. The publish button does nothing until it has
     * been set.
     */
    public CircleDetailRes circleDetail;
    /**
     * Built lazily on the first exit attempt by a non-admin and reused for later clicks.
     */
    public TwoButtonDialog exitDialog;
    /**
     * True when the loaded detail reports isCircleAdmin() == 1, otherwise false, including before
     * any detail has arrived. It is forwarded to the circle search screen.
     */
    public boolean isAdmin;
    /**
     * Defaults to -1 when the extra is absent. It travels in every JoinCircleEvent this activity
     * posts and goes to the description screen.
     */
    public int circlePosition;


    @Override
    public int getLayoutId() {
        return CommunityLayoutIds.community_act_circle_home;
    }


    @Override
    public Class<CircleDetailViewModel> getViewModelClass() {
        return CircleDetailViewModel.class;
    }


    @Override
    public void initData() {
        super.initData();
        onRetry();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Registration happens before the extras are checked, so the activity listens on the bus
        // even when no circleId was passed. onDestroy unregisters it unconditionally.
        EventBus.getDefault().register(this);
        boolean hasCircleId = false;

        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("circleId")) {
            hasCircleId = true;
        }
        if (!hasCircleId) {
            // Without the extra, circleId stays null and the view model is never given an id.
            return;
        }

        //初始化圈子详情
        circleId = getIntent().getStringExtra("circleId");
        circlePosition = getIntent().getIntExtra("allCirclePosition", -1);
        getViewModel().setCircleId(circleId);

    }

    @Override
    public void observePageState() {
        // Wires every listener and observer for the header, the buttons and the view model
        // streams. Everything registered here is tied to this activity's lifecycle.
        super.observePageState();

        /**添加头部滑动改变title颜色监听**/
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 滑动超过 118dp 后，更新当前标签位置
                if (verticalOffset + DensityUtils.dp2px(118f) <= 0) {
                    getViewModel().getBadgeCount().setValue(currentTab);
                }
                updateTitleAlpha(verticalOffset);
            }
        });
        //消息数监听
        getViewModel().getMessageCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null emissions are ignored, so the message view keeps its last count.
                if (null == integer) {
                    return;
                }
                binding.headerBinding.msgView.setMsgCount(integer);
            }
        });
        binding.ivwPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 发帖
                if (null == circleDetail) {
                    return;
                }
                PostCircle defaultCircle = new PostCircle(circleDetail.getId(), circleDetail.getName(), "");
                CommunityJumpUtil.jumpPostPublishActivity(defaultCircle);
            }
        });


        //加入圈子监听
        getViewModel().getJoinResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null == integer) {
                    return;
                }
                // 1 means success and any other value means failure. Both paths set the join and
                // joined buttons explicitly, so the header matches the outcome either way.
                if (integer == 1) {
                    ToastHelper.INSTANCE.showText("加入成功");
                    binding.headerBinding.btnJoined.setVisibility(View.VISIBLE);
                    binding.headerBinding.btnJoin.setVisibility(View.GONE);
                } else {
                    ToastHelper.INSTANCE.showText("加入失败");
                    binding.headerBinding.btnJoined.setVisibility(View.GONE);
                    binding.headerBinding.btnJoin.setVisibility(View.VISIBLE);
                }
                // Only a successful join posts a join event. Because this activity is registered
                // on the default bus, it also receives the event in joinCircleEvent below, which
                // reloads the detail.
                if (integer == 1) {
                    JoinCircleEvent joinCircleEvent = new JoinCircleEvent();
                    joinCircleEvent.setJoin(true);
                    joinCircleEvent.setPosition(circlePosition);
                    EventBus.getDefault().post(joinCircleEvent);
                }
                // Posted after every non-null result, success or failure.
                EventBus.getDefault().post(new RefreshFocusCircleEvent());
            }
        });

        binding.headerBinding.ivwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.headerBinding.ivwSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes isAdmin as it is when clicked, which is false until a detail with admin
                // == 1 has loaded.
                DetailJumpUtil.jumpCircleSearchPostActivity(circleId,isAdmin);
            }
        });
        // 跳转圈子介绍
        View.OnClickListener crcleDescListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityJumpUtil.jumpCircleDescActivity(circleId, circlePosition);
            }
        };
        // Tapping the circle icon opens the description screen with the same id and position as
        // the admin path below.
        binding.headerBinding.ivwCircleIcon.setOnClickListener(crcleDescListener);
        binding.headerBinding.btnJoined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login, and nothing else happens.
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                // Reads the view model's current detail rather than the circleDetail field. A
                // click made before any detail has loaded does nothing.
                CircleDetailRes detail = getViewModel().getDetail().getValue();
                if (null == detail) {
                    return;
                }
                // Admins see "管理" on this button, and it opens the description page instead of
                // offering to leave.
                if (detail.isCircleAdmin() == 1) {
                    // 跳转圈子介绍管理页
                    CommunityJumpUtil.jumpCircleDescActivity(circleId, circlePosition);
                    return;
                }

                if (null == exitDialog) {
                    // The confirm callback dismisses the dialog and calls exitCircle. The outcome
                    // arrives later through the getExitResult observer.
                    exitDialog = DialogHelper.INSTANCE.createTipDialog(CircleHomeActivity.this, "是否退出圈子？", new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View view) {
                            exitDialog.dismiss();
                            getViewModel().exitCircle();
                            return null;
                        }
                    });
                }
                // The button labels are set again before every show, and the isShowing check keeps
                // a rapid second click from showing the dialog twice.
                exitDialog.setButtonTexts("退出", "我再想想");
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }
        });

        binding.headerBinding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                // Joins with an empty second argument. The outcome comes back through the
                // getJoinResult observer above.
                getViewModel().joinCircle(circleId, "");
            }
        });
        // Every callback is empty, so this listener reacts to no transition.
        binding.headerBinding.motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }
        });

        // The checks run in this order: admin == 1, then member == 0, then visble == 0, and
        // otherwise the no-permission view. The first three differ only in which of the join and
        // joined buttons is shown and in the "管理" label. For example, admin 0, member 1 and visble
        // 1 falls through to the no-permission view.
        getViewModel().getDetail().observe(this, new Observer<CircleDetailRes>() {
            @Override
            public void onChanged(CircleDetailRes circleDetailRes) {
                if (null == circleDetailRes) {
                    return;
                }
                circleDetail = circleDetailRes;
                int admin = circleDetailRes.isCircleAdmin();
                int visble = circleDetailRes.isVisble();
                int member = circleDetailRes.isMember();
                isAdmin = admin == 1;

                // 圈子管理员
                if (admin == 1) {
                    binding.headerBinding.btnJoined.setVisibility(View.VISIBLE);
                    binding.headerBinding.btnJoin.setVisibility(View.GONE);
                    binding.headerBinding.tvwJoined.setText("管理");
                    binding.headerBinding.ivwSearch.setVisibility(View.VISIBLE);
                    binding.ivwPublish.setVisibility(View.VISIBLE);
                    binding.coordinatorLayout.setVisibility(View.VISIBLE);
                    binding.noPower.setVisibility(View.GONE);
                    statusBarHelper.loadHeaderBackground(circleDetailRes.getIcon(), binding.headerBinding.ivwCircleIcon, binding.appBarLayout);
                    // Each content-visible branch calls setupTabs. The first such detail builds
                    // the pager, and later details only refresh the manage mode and the tab views.
                    setupTabs(admin == 1);
                } else if (member == 0) {
                    binding.headerBinding.btnJoined.setVisibility(View.VISIBLE);
                    binding.headerBinding.btnJoin.setVisibility(View.GONE);
                    binding.headerBinding.ivwSearch.setVisibility(View.VISIBLE);
                    binding.ivwPublish.setVisibility(View.VISIBLE);
                    binding.coordinatorLayout.setVisibility(View.VISIBLE);
                    binding.noPower.setVisibility(View.GONE);
                    statusBarHelper.loadHeaderBackground(circleDetailRes.getIcon(), binding.headerBinding.ivwCircleIcon, binding.appBarLayout);
                    setupTabs(admin == 1);
                } else if (visble == 0) {
                    binding.headerBinding.btnJoined.setVisibility(View.GONE);
                    binding.headerBinding.btnJoin.setVisibility(View.VISIBLE);
                    binding.headerBinding.ivwSearch.setVisibility(View.VISIBLE);
                    binding.ivwPublish.setVisibility(View.VISIBLE);
                    binding.coordinatorLayout.setVisibility(View.VISIBLE);
                    binding.noPower.setVisibility(View.GONE);
                    statusBarHelper.loadHeaderBackground(circleDetailRes.getIcon(), binding.headerBinding.ivwCircleIcon, binding.appBarLayout);
                    setupTabs(admin == 1);
                } else {
                    // 无权限查看圈子内容
                    binding.headerBinding.btnJoined.setVisibility(View.GONE);
                    binding.headerBinding.btnJoin.setVisibility(View.GONE);
                    binding.headerBinding.ivwSearch.setVisibility(View.GONE);
                    binding.ivwPublish.setVisibility(View.GONE);
                    binding.coordinatorLayout.setVisibility(View.GONE);
                    binding.noPower.setVisibility(View.VISIBLE);
                    // This branch skips loadHeaderBackground and setupTabs. If the first detail
                    // lands here, the pager stays unbuilt.
                    binding.noPower.bindCircle(statusBarHelper, circleDetailRes);
                }
                binding.headerBinding.tvwTitle.setText(circleDetailRes.getName());

                // The heat line is built as "<scores>热度 | <memberCount>人加入". Both numbers are
                // formatted by BridgeUtil.numTransW with "0" as its second argument.
                StringBuilder builder = new StringBuilder()
                        .append(BridgeUtil.numTransW(circleDetailRes.getScores(), "0"))
                        .append("热度 | ")
                        .append(BridgeUtil.numTransW(circleDetailRes.getMemberCount(), "0"))
                        .append("人加入");

                binding.headerBinding.tvwHeat.setText(builder.toString());
                binding.headerBinding.tvwDesc.setText(circleDetailRes.getDesc());
            }
        });
        getViewModel().getExitResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Mirrors the join observer: 1 means the exit succeeded, so the join button shows
                // again. Any other value restores the joined button.
                if (null == integer) {
                    return;
                }
                if (integer == 1) {
                    ToastHelper.INSTANCE.showText("退出成功");
                    binding.headerBinding.btnJoined.setVisibility(View.GONE);
                    binding.headerBinding.btnJoin.setVisibility(View.VISIBLE);
                } else {
                    ToastHelper.INSTANCE.showText("退出失败");
                    binding.headerBinding.btnJoined.setVisibility(View.VISIBLE);
                    binding.headerBinding.btnJoin.setVisibility(View.GONE);
                }

                // Only a successful exit posts a JoinCircleEvent with join set to false. This
                // activity receives it too in joinCircleEvent and reloads the detail.
                if (integer == 1) {
                    JoinCircleEvent joinCircleEvent = new JoinCircleEvent();
                    joinCircleEvent.setJoin(false);
                    joinCircleEvent.setPosition(circlePosition);
                    EventBus.getDefault().post(joinCircleEvent);
                }
                EventBus.getDefault().post(new RefreshFocusCircleEvent());

            }
        });
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType type) {
                // The title bar shows during error, empty, no-network and loading states, so the
                // back control stays reachable while the header content is missing. Any other
                // status hides it.
                if (type == StatusType.STATUS_ERROR || type == StatusType.STATUS_EMPTY || type == StatusType.STATUS_NO_NET || type == StatusType.STATUS_LOADING) {
                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    binding.titleView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // statusView is bound to this layout's view and starts hidden. setupTabs later uses it
        // only to post a delayed task.
        statusView = binding.statusView;
        statusView.setVisibility(View.GONE);
        // Must exist before the detail observer or the offset listener fires, since both call it
        // without a null check.
        statusBarHelper = new CircleHomeUtil();
        binding.headerBinding.msgView.setFrom("CircleHome");
    }

    @Override
    public void onRetry() {
        // Loading is set before super.onRetry, so the status observer shows the title bar for the
        // whole reload.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.onRetry();
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // No-network is set after super.onNetworkError, so this value is what the status observer
        // sees last.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    /**
     * The first call builds the two fragments, the adapter, the page callback and the tab
     * mediator. Later calls keep the same fragments, pass them the new admin flag and rebuild the
     * tab views.
     */
    public final void setupTabs(boolean isAdmin) {
        if (null == pageChangeCallback) {
            ArrayList<String> tabTitles = new ArrayList<>();
            tabTitles.add("全部");
            tabTitles.add("精华");
            ArrayList<Fragment> fragments = new ArrayList<>();
            postListFragment = new CircleHomeAllFragment(isAdmin);
            essenceListFragment = new CircleHomeAllFragment2(isAdmin);
            fragments.add(postListFragment);
            fragments.add(essenceListFragment);
            BaseFragmentsAdapter adapter = new BaseFragmentsAdapter(getSupportFragmentManager(), getLifecycle());
            adapter.setFragments(fragments);
            // The limit equals the page count, 2, so both fragments stay alive and the delayed
            // reset calls have a live target.
            binding.viewPager.setOffscreenPageLimit(fragments.size());
            binding.viewPager.setAdapter(adapter);
            // Swiping is disabled, so pages change only through tab selection.
            binding.viewPager.setUserInputEnabled(false);
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    /** 取消选择 **/
                    View customView = binding.tabLayout.getTabAt(currentTab).getCustomView();
                    TextView tabItemTextView = customView.findViewById(BaseViewIds.tvw_tab);
                    tabItemTextView.setTextSize(14f);// 文字大小
                    tabItemTextView.setTypeface(Typeface.DEFAULT);
                    tabItemTextView.setTextColor(ContextCompat.getColor(CircleHomeActivity.this, ColorIds.common_text_normal));
                    customView.findViewById(BaseViewIds.v_line).setVisibility(View.GONE);

                    View customView2 = binding.tabLayout.getTabAt(position).getCustomView();
                    TextView tabItemTextView2 = customView2.findViewById(BaseViewIds.tvw_tab);
                    tabItemTextView2.setTextSize(14f);// 文字大小
                    tabItemTextView2.setTypeface(Typeface.DEFAULT_BOLD);
                    tabItemTextView2.setTextColor(ContextCompat.getColor(CircleHomeActivity.this, ColorIds.common_blue));
                    View lineView = customView2.findViewById(BaseViewIds.v_line);
                    lineView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
                    // The underline takes the measured width of the selected tab's text.
                    layoutParams.width = tabItemTextView2.getWidth();
                    lineView.setLayoutParams(layoutParams);
                    /** 记录当前选中position **/
                    currentTab = position;
                    if (position == 0) {
                        // The 200ms delay lets the page switch settle before the fragment resets
                        // its header.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postListFragment.resetHeader();
                            }
                        }, 200);
                    } else if (position == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                essenceListFragment.resetTopView();
                            }
                        }, 200);
                        // A statistics event is sent only when page 1 is selected, labelled with
                        // its title "精华".
                        CalvoVanStatistics.eventCircleHomeTab(tabTitles.get(1));
                    }

                }
            };
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
            tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                    (tab, position) -> {
                        // This runs for each tab on every attach. It first gives the tab the
                        // normal style and then highlights the tab matching currentTab, so a
                        // re-attach keeps the current selection highlighted.
                        tab.setCustomView(BaseLayoutIds.base_tab_layout_tag_line);
                        View customView = tab.getCustomView();
                        TextView tabItemTextView = customView.findViewById(BaseViewIds.tvw_tab);
                        View lineView = customView.findViewById(BaseViewIds.v_line);
                        tabItemTextView.setText(tabTitles.get(position));
                        tabItemTextView.setTextSize(14f);// 文字大小
                        tabItemTextView.setTypeface(Typeface.DEFAULT);
                        tabItemTextView.setTextColor(ContextCompat.getColor(this, ColorIds.common_text_normal));
                        lineView.setVisibility(View.GONE);
                        if (currentTab == position) {
                            tabItemTextView.setTextSize(14f);// 文字大小
                            tabItemTextView.setTypeface(Typeface.DEFAULT_BOLD);
                            tabItemTextView.setTextColor(ContextCompat.getColor(CircleHomeActivity.this, ColorIds.common_blue));
                            lineView.setVisibility(View.VISIBLE);

                            ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
                            int tabTextWidth = tabItemTextView.getWidth();
                            // If the text has not been measured yet (width 0, as on the first
                            // attach before layout), the underline falls back to 83px.
                            layoutParams.width = tabTextWidth < 1 ? 83 : tabTextWidth;
                            lineView.setLayoutParams(layoutParams);
                        }

                    });
            tabMediator.attach();

            // After 300ms the message icon is tinted white, the same tint updateTitleAlpha uses
            // while the header is expanded.
            statusView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.setImageTint(binding.headerBinding.msgView.getImageView(), ColorIds.common_white);
                }
            }, 300);

        } else {
            // Reuses the existing fragments. The detach and attach that follow rebuild every tab's
            // custom view through the lambda above.
            postListFragment.setManageMode(isAdmin);
            essenceListFragment.setManageMode(isAdmin);
            tabMediator.detach();
            tabMediator.attach();
        }
    }

    /**
     * The alpha comes from offset = |verticalOffset| / dp2px(118). For example, at density 3, an
     * offset of -177 gives 0.5, so the header is at half alpha with white icons and a left-aligned
     * title. From 354px on, the title turns dark and centered, the icons turn black and the alpha
     * returns to 1.
     */
    public final void updateTitleAlpha(int verticalOffset) {
        float offset = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(DensityUtils.dp2px(118f));
        if (Math.abs(verticalOffset) < DensityUtils.dp2px(118f)) {
            binding.headerBinding.tvwTitle.setTextColor(ContextCompat.getColor(CircleHomeActivity.this, ColorIds.common_white));
            binding.headerBinding.tvwTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            ViewUtils.setImageTint(binding.headerBinding.ivwBack, ColorIds.common_white);
            ViewUtils.setImageTint(binding.headerBinding.ivwSearch, ColorIds.common_white);
            ViewUtils.setImageTint(binding.headerBinding.msgView.getImageView(), ColorIds.common_white);
            statusBarHelper.applyExpandedStyle(binding.appBarLayout);
            binding.headerBinding.motionLayout.setAlpha(1 - offset);
        } else {
            binding.headerBinding.tvwTitle.setTextColor(ContextCompat.getColor(CircleHomeActivity.this, ColorIds.common_text_normal));
            binding.headerBinding.tvwTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            ViewUtils.setImageTint(binding.headerBinding.ivwBack, ColorIds.common_black);
            ViewUtils.setImageTint(binding.headerBinding.ivwSearch, ColorIds.common_black);
            ViewUtils.setImageTint(binding.headerBinding.msgView.getImageView(), ColorIds.common_black);
            statusBarHelper.applyCollapsedStyle(binding.appBarLayout);
            binding.headerBinding.motionLayout.setAlpha(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinCircleEvent(JoinCircleEvent event) {
        if (null == event) {
            return;
        }
        getViewModel().loadDetail();
        if (event.isJoin()) {
            binding.headerBinding.btnJoined.setVisibility(View.VISIBLE);
            binding.headerBinding.btnJoin.setVisibility(View.GONE);
        } else {
            binding.headerBinding.btnJoined.setVisibility(View.GONE);
            binding.headerBinding.btnJoin.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberDeleteEvent(MemberDeleteEvent event) {
        if (null == event) {
            return;
        }
        getViewModel().loadDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostList(RefreshListEvent.COMMUNITY event) {
        onRetry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostListByDelete(PostDeleteEvent event) {
        onRetry();
    }

    @Override
    public void onDestroy() {
        // Bus unregistration pairs with the registration in initParams and happens before the base
        // teardown.
        EventBus.getDefault().unregister(this);
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    @Nullable
    public BarConfig getStatusBarConfig() {
        // The status bar is configured against the appBarLayout view id with the shared white
        // color.
        BarConfig config = new ViewStatusBar(CommunityViewIds.appBarLayout, true, getColor(ColorIds.common_white), this);
        return config;
    }
}
