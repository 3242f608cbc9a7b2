/*
 * Lists a circle's members with a search box and lets the user remove a member after confirming.
 * The circle id from the launch intent goes to the view model, which is asked for every fetch,
 * page, search and removal. The screen only reacts to the view model's LiveData streams. The full
 * list and the search results each have a first-page stream that replaces the adapter rows and a
 * next-page stream that appends to them. The searchKeyword field is shared state: it is pushed to
 * the view model before loads and picks the wording of the count text after a removal.
 */
package com.welvodor.calvovan.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.mvvm.RefreshPageFragment;

import app.res4.DrawableIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welvodor.calvovan.base.bridge.event.post.MemberDeleteEvent;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.res.style.ColorIds;

import app.community.ui.CircleMemberEditAdapter;

import app.databinding3.SearchNumBindingBase;

import community.res.LayoutIds;
import community.res.ViewIds;

import circle.viewmodel.CircleMemberViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;

import app.toast.SimpleTextWatcher;

import app.toast.ToastHelper;

/**
 * 编辑圈子成员页面
 */
@Route(path = "/module_community/circleEditMember")
public class CircleEditMemberActivity extends RefreshPageFragment<CircleMemberViewModel, SearchNumBindingBase> {
    /**
     * 搜索内容
     */
    public String searchKeyword;
    /**
     * 圈子id
     */
    public String circleId;
    /**
     * User id of the row whose child view was last tapped. It is set on every child click, before
     * the view id is checked, and read only when the confirm action runs, so it holds whichever
     * row was tapped most recently at that moment.
     */
    public String removeUserId;
    /**
     * 圈友数量
     */
    public int memberCount = 0;
    /**
     * 适配器
     */
    public CircleMemberEditAdapter memberAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.community_act_circle_edit_member;
    }


    @Override
    public Class<CircleMemberViewModel> getViewModelClass() {
        return CircleMemberViewModel.class;
    }

    @Nullable
    @Override
    public BarConfig getStatusBarConfig() {
        return new ActivityStatusBar(getColor(ColorIds.common_bg_gray), this);
    }

    @Override
    public void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        Intent intent = getIntent();
        // The id is set only when the intent carries a circleId extra; otherwise circleId stays
        // null and the view model is never given an id.
        if (intent != null && intent.hasExtra("circleId")) {
            circleId = intent.getStringExtra("circleId");
            getViewModel().setCircleId(circleId);
        }
    }


    @Override
    public void initView() {
        super.initView();
        // The binding's status and refresh views are handed to the inherited fields before
        // startLoadMore enables paging.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        startLoadMore();
        binding.toolbar.setTitleContent("圈友");
        // The keyboard opens on the search field as soon as the screen is built; touching the list
        // or pausing the screen closes it again.
        KeyboardUtils.showKeyboard(binding.searchEditText);

        // memberAdapter must exist before observePageState registers its child click listener and
        // the list observers that write to it.
        memberAdapter = new CircleMemberEditAdapter();
        binding.recyclerView.setAdapter(memberAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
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
        // The current keyword is pushed again before each next-page request, so paging uses
        // whatever searchKeyword holds at that moment.
        getViewModel().setKeywords(searchKeyword);
        getViewModel().loadNextPage();
    }

    public final void loadData() {
        // Marks the page as loading and passes the keyword, which is still null on the first load,
        // then defers to the inherited onRetry.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getViewModel().setKeywords(searchKeyword);
        onRetry();
    }


    @Override
    public void observePageState() {
        super.observePageState();
        // The first page of the full member list replaces the rows. A null or empty result clears
        // them with a fresh empty list.
        getViewModel().getMembers().observe(this, new Observer<List<CommentAuthorEntity>>() {
            @Override
            public void onChanged(List<CommentAuthorEntity> list) {
                if (ListUtils.isListEmpty(list)) {
                    memberAdapter.setList(new ArrayList<>());
                } else {
                    memberAdapter.setList(list);
                }
            }
        });
        // Later pages are appended; an empty page is ignored, so the rows already shown stay.
        getViewModel().getMoreMembers().observe(this, new Observer<List<CommentAuthorEntity>>() {
            @Override
            public void onChanged(List<CommentAuthorEntity> list) {
                if (ListUtils.isListEmpty(list)) {
                    return;
                }
                memberAdapter.addData(list);
            }
        });
        // The first page of search results follows the same replace-or-clear rule.
        getViewModel().getSearchResults().observe(this, new Observer<List<CommentAuthorEntity>>() {
            @Override
            public void onChanged(List<CommentAuthorEntity> list) {
                if (ListUtils.isListEmpty(list)) {
                    memberAdapter.setList(new ArrayList<>());

                } else {
                    memberAdapter.setList(list);
                }
            }
        });
        // Later search pages are appended and empty pages are skipped, as for the full list.
        getViewModel().getMoreSearchResults().observe(this, new Observer<List<CommentAuthorEntity>>() {
            @Override
            public void onChanged(List<CommentAuthorEntity> list) {
                if (ListUtils.isListEmpty(list)) {
                    return;
                }
                memberAdapter.addData(list);
            }
        });

        binding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter reruns the query. An empty box reloads the
                // unfiltered first page. Otherwise the keyboard is hidden and the typed text
                // becomes the keyword for a new first-page search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(binding.searchEditText.getText())) {
                        getViewModel().loadFirstPage();
                    } else {
                        //隐藏软键盘
                        KeyboardUtils.hideKeyboard(CircleEditMemberActivity.this);
                        searchKeyword = binding.searchEditText.getText().toString();
                        getViewModel().setKeywords(searchKeyword);
                        getViewModel().searchFirstPage();
                    }
                }
                // Returning false leaves the key event unconsumed, so the edit text still does its
                // own handling of Enter.
                return false;
            }
        });
        // Every edit also re-queries, so typing "ab" starts a search for "a" and then one for
        // "ab". Clearing the box goes back to the unfiltered first page, and pressing Enter
        // repeats a search that typing already started.
        binding.searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                searchKeyword = editable.toString();
                if (TextUtils.isEmpty(searchKeyword)) {
                    getViewModel().loadFirstPage();
                } else {
                    getViewModel().setKeywords(searchKeyword);
                    getViewModel().searchFirstPage();
                }
            }
        });
        memberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item and its user id are read for any child view click, but only the remove
                // button opens the confirmation dialog.
                CommentAuthorEntity item = memberAdapter.getItem(position);
                removeUserId = item.getUserId();
                if (view.getId() == ViewIds.tvw_remove) {
                    DialogHelper.INSTANCE.createConfirmDialog(CircleEditMemberActivity.this, "是否确定移出圈子?", new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View p1) {
                            // The adapter position is passed along so the result stream can report
                            // which row to drop.
                            getViewModel().removeMember(removeUserId, position);
                            return null;
                        }
                    }).show();
                }
            }
        });

        getViewModel().getRemoveResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The result is a row index. A null, -1 or an index at or past the current row
                // count counts as a failure and only shows the failure toast. With 5 rows, index 5
                // fails and index 4 removes the last row.
                if (position == null || position == -1 || position >= memberAdapter.getData().size()) {
                    ToastHelper.INSTANCE.showPlainText("移除失败");
                    return;
                }
                ToastHelper.INSTANCE.showTopIconToast("移除成功", DrawableIds.base_toast_success, false);
                memberAdapter.removeAt(position);
                // A MemberDeleteEvent is posted on the default EventBus only after the row has
                // been removed from the adapter.
                EventBus.getDefault().post(new MemberDeleteEvent());
                //成员数量减一
                memberCount--;
                // The clamp keeps the count from going negative: a count of 0 is decremented to -1
                // and then reset to 0.
                if (memberCount <= 0) {
                    memberCount = 0;
                }
                // The wording follows searchKeyword. An empty keyword shows the joined-members
                // text; any keyword shows the search-match text, so a removal during a search
                // lowers the match count.
                if (TextUtils.isEmpty(searchKeyword)) {
                    binding.numTextView.setText("已有" + memberCount + "人加入");
                } else {
                    binding.numTextView.setText("共" + memberCount + "人符合搜索结果");
                }
            }
        });
        // Touching the list hides the keyboard. Returning false lets scrolling and item clicks go
        // on as usual.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(CircleEditMemberActivity.this);
                return false;
            }
        });
        // The total count and the search total both overwrite memberCount, so whichever arrived
        // last is the base for later removals. Each stream writes its own wording.
        getViewModel().getTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                memberCount = count;
                binding.numTextView.setText("已有" + memberCount + "人加入");
            }
        });
        getViewModel().getSearchTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                memberCount = count;
                binding.numTextView.setText("共" + memberCount + "人符合搜索结果");
            }
        });
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the base onPause runs, so it is closed whenever the screen
        // pauses.
        KeyboardUtils.hideKeyboard(this);
        super.onPause();
    }
}
