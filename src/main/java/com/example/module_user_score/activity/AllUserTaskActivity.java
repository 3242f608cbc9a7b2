/*
 * Shows the user's task list in a pull-to-refresh, load-more list, and reloads it when check-in,
 * circle-join or community list refresh events arrive. initView() builds the adapter and connects
 * the inherited refresh and empty views. The view model's two task LiveData streams then either
 * replace the adapter's rows or append a further page. Refresh and load-more gestures go to the
 * view model's refresh() and loadNextPage(). The activity is registered with the default EventBus
 * in onPreInit() and unregistered in onDestroy(), so its subscriber methods receive events only in
 * between.
 */
package com.example.module_user_score.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.level.ui.AllUserTaskAdapter;
import app.res.style.ColorIds;
import app.resources.IdRes2;
import app.resources.LayoutRes2;
import app.score.TaskListViewModel;
import app.statusbar.BarConfig;
import app.statusbar.ViewStatusBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.bridge.event.CheckInEvent;
import com.welvodor.calvovan.base.bridge.event.JoinCircleEvent;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskEntity;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

import base.BaseListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import calvovan.level.binding.AllUserTaskActivityBinding;

@Route(path = "/module_user_score/allUserTask")
@AndroidEntryPoint
public class AllUserTaskActivity extends BaseListActivity<TaskListViewModel, AllUserTaskActivityBinding> {


    private AllUserTaskAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes2.all_user_task_activity;
    }

    @Override
    public Class<TaskListViewModel> getViewModelClass() {
        return TaskListViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();

        loadData();
    }

    @Override
    public void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
        // Registration happens before the view is built, so events posted during setup reach the
        // subscriber methods. This register call must stay matched by the unregister in
        // onDestroy().
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        getViewModel().getTaskList().observe(this, new Observer<List<AllUserTaskEntity>>() {
            @Override
            public void onChanged(List<AllUserTaskEntity> taskTaskEntities) {
                // A null or empty first page leaves the adapter's current rows as they are.
                if (ListUtils.isEmpty(taskTaskEntities)) {
                    return;
                }
                adapter.setList(taskTaskEntities);
            }
        });

        // The title bar's right action records a statistics event and then opens the level rule
        // web page. Returning null satisfies the Kotlin Unit return type.
        binding.titleBar.setRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                CalvoVanStatistics.eventAllTaskEnterRule();
                UserJumpUtil.INSTANCE.jumpLevelRuleH5();
                return null;
            }
        });
        getViewModel().getMoreTaskList().observe(this, new Observer<List<AllUserTaskEntity>>() {
            @Override
            public void onChanged(List<AllUserTaskEntity> moreTaskTaskEntities) {
                if (moreTaskTaskEntities == null || ListUtils.isEmpty(moreTaskTaskEntities)) {
                    return;
                }
                // addData() appends, so later pages extend the list set from getTaskList() instead
                // of replacing it.
                adapter.addData(moreTaskTaskEntities);
            }
        });

    }


    @Override
    public void initView() {
        super.initView();

        // The inherited refreshLayout and emptyView fields are pointed at this layout's views
        // before initRefresh() is called.
        refreshLayout = binding.refreshView;
        emptyView = binding.emptyView;
        initRefresh();
        adapter = new AllUserTaskAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getViewModel().refresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadNextPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so
     * loadData() can touch the UI. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkInEvent(CheckInEvent event) {//签到消息
        if (event == null) {
            return;
        }
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinCircleEvent(JoinCircleEvent event) {//加入心圈
        if (event == null) {
            return;
        }
        loadData();
    }


    /**
     * Only the COMMUNITY variant of RefreshListEvent is subscribed here, and it reloads the task
     * list just as the other two events do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPostList(RefreshListEvent.COMMUNITY event) {
        if (event == null) {
            return;
        }
        loadData();
    }


    @Override
    @Nullable
    public BarConfig getBarConfig() {
        // Colors the status bar area tied to the toolbar id with the common white color, through a
        // ViewStatusBar bound to this activity.
        return new ViewStatusBar(IdRes2.toolbar, true, getColor(ColorIds.common_white), this);
    }
}
