/*
 * Shows a paged list of circles, and each row has a status button to join or leave that circle.
 * Loading, paging, joining and leaving are all requested from the view model, and the screen
 * redraws from its LiveData results. Join and exit results set the row's membership flag locally
 * to "0" or "1" and refresh only that row instead of reloading the list. After each change a
 * RefreshFocusCircleEvent is posted on the default EventBus.
 */
package com.welvodor.calvovan.community.ui.activity;

import app.base.mvvm.RefreshPageFragment;

import app.dialog.TwoButtonDialog;

import app.res.style.ColorIds;

import app.community.ui.ExpectCircleAdapter;

import app.databinding3.ListPageBindingBase;

import community.res.LayoutIds;
import community.res.ViewIds;

import circle.viewmodel.MyCircleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welvodor.calvovan.base.bridge.event.RefreshFocusCircleEvent;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择感兴趣的圈子页面
 */
@Route(path = "/module_community/expectCircle")
public class CircleExpectActivity extends RefreshPageFragment<MyCircleViewModel, ListPageBindingBase> {
    /**
     * Created in initView and used by every observer in observePageState, so initView must have
     * run before any list result arrives.
     */
    public ExpectCircleAdapter adapter = null;
    /**
     * A single confirm dialog field. It is rebuilt whenever no dialog exists or the current one is
     * not showing.
     */
    public TwoButtonDialog dialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.community_act_circle_expect;
    }


    @Override
    public Class<MyCircleViewModel> getViewModelClass() {
        return MyCircleViewModel.class;
    }

    @Nullable
    @Override
    public BarConfig getStatusBarConfig() {
        return new ActivityStatusBar(getColor(ColorIds.common_bg_gray), this);
    }

    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        startLoadMore();
        binding.toolbar.setTitleContent("选择您感兴趣的圈子");
        adapter = new ExpectCircleAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the status button reacts; other child clicks in the row are ignored.
                if (view.getId() == ViewIds.tv_status) {
                    QueryCircleByTypeRes info = CircleExpectActivity.this.adapter.getItem(position);
                    // "0" 表示已加入该圈子
                    boolean isMember = info.isMember() != null && !StringUtils.isEmpty(info.isMember()) && info.isMember().equalsIgnoreCase("0");
                    // A null or empty flag counts as not joined, so such a row goes to the join
                    // branch.
                    if (isMember) {
                        if (dialog == null || !dialog.isShowing()) {
                            // Building a new dialog whenever none is showing binds its positive
                            // action to this tap's position and circle id. The action dismisses
                            // the dialog before asking the view model to exit.
                            dialog = DialogHelper.INSTANCE.createTipDialog(CircleExpectActivity.this, "是否退出圈子？", new Function1<View, Unit>() {
                                @Override
                                public Unit invoke(View p1) {
                                    dialog.dismiss();
                                    getViewModel().exitCircle(position, info.getId());
                                    return null;
                                }
                            });
                        }
                        // The button labels are set on every pass, whether the dialog was just
                        // built or reused.
                        dialog.setButtonTexts("退出", "我再想想");

                        // The dialog is shown only when it is not already visible, so a repeated
                        // tap does not show it twice.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        // A circle not yet joined is joined at once, with no confirmation. The row
                        // position is passed so the result can update that row.
                        getViewModel().joinCircle(position, info.getId(), "");
                    }

                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Next-page loading has no keyword, unlike the member screen; it only asks for more
        // circles.
        getViewModel().loadMoreCircles();
    }

    public final void loadData() {
        // Marks the page as loading, then defers to the inherited onRetry.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        onRetry();
    }


    @Override
    public void observePageState() {
        super.observePageState();
        getViewModel().getCircleList().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> circles) {
                // The first page goes straight to setNewInstance with no empty check, so whatever
                // list is emitted replaces the rows.
                adapter.setNewInstance(circles);
            }
        });
        getViewModel().getMoreCircles().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> circles) {
                // Empty later pages are ignored, so the rows already shown stay.
                if (ListUtils.isListEmpty(circles)) {
                    return;
                }
                adapter.addData(circles);
            }
        });
        getViewModel().getJoinResult().observe(this, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> info) {
                // The pair holds the row position and a result code. Only a code of 1 changes the
                // row; a null pair or any other code leaves it as it was. For example (3, 1) marks
                // row 3 joined with "0" and redraws just that row.
                if (info != null && info.second == 1) {
                    adapter.getItem(info.first).setMember("0");
                    adapter.notifyItemChanged(info.first);
                    EventBus.getDefault().post(new RefreshFocusCircleEvent());
                }
            }
        });
        getViewModel().getExitResult().observe(this, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> info) {
                // Mirrors the join result: a code of 1 sets the flag to "1" (not joined), redraws
                // only that row and posts the same refresh event.
                if (info != null && info.second == 1) {
                    adapter.getItem(info.first).setMember("1");
                    adapter.notifyItemChanged(info.first);
                    EventBus.getDefault().post(new RefreshFocusCircleEvent());
                }
            }
        });
    }

}
