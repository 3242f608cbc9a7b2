/*
 * Searches posts inside one circle, whose id and the viewer's manager flag arrive as intent
 * extras. searchPosts and loadDefaultPosts both build a request for page 1 with page size 10 and
 * pass it to the CircleSearchViewModel; onRetry, called from initData, uses an empty keyword.
 * Results come back on two LiveData streams. getPostItems replaces the list and hides the
 * RecyclerView when it is empty, while getPosts appends to the list. Each batch is labelled by
 * tagPosts and then markPostsSource before it reaches a PostListAdapter, which gets its own
 * PostViewModel. Load-more and refresh call loadMore and loadData on the view model.
 */
package com.welvodor.calvovan.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import dagger.hilt.android.AndroidEntryPoint;

import app.community.inject.CircleSearchVelvaVanActivity;
import post.PostLayoutIds;
import app.post.classify.PostListAdapter;
import search.viewmodel.CircleSearchViewModel;
import search.viewmodel.PostViewModel;
import app.databinding4.SearchListBindingBase;
import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;
import app.res.style.ColorIds;

import java.util.List;

/**
 * 检索作品 Activity<br>
 * 功能：<br>
 * 1.搜索圈子内的作品<br>
 * 2.不传关键字默认加载一页作品<br>
 */
@Route(path = "/module_community/circleSearchPost")
@AndroidEntryPoint
public class CircleSearchPostActivity extends CircleSearchVelvaVanActivity<CircleSearchViewModel, SearchListBindingBase> {
    /**
     * A PostViewModel scoped to this activity and created in initView. It is handed to
     * PostListAdapter and is separate from the view model returned by getViewModel().
     */
    public PostViewModel viewModel;

    public PostListAdapter adapter;
    /**
     * Read from the "circleId" extra; if the extra is missing it stays null and is sent unchanged
     * in every request.
     */
    public String circleId;
    public String keyword;
    /**
     * Read from the "circleIsManager" extra, defaulting to false; tagPosts copies it into every
     * post.
     */
    public boolean isManager;

    @Override
    public int getLayoutId() {
        return PostLayoutIds.circle_search_post;
    }

    @Override
    public void initData() {
        super.initData();
        // onRetry is overridden to call loadDefaultPosts, so the first load uses an empty keyword.
        onRetry();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            circleId = intent.getStringExtra("circleId");
            isManager = intent.getBooleanExtra("circleIsManager", false);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();
        ((SearchListBindingBase) binding).inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (v != null && v.getText() != null) {
                    // Only the search action triggers a query. Returning false leaves the editor's
                    // default action handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String keyWord = v.getText().toString();
                        keyword = keyWord;
                        searchPosts();
                    }
                }
                return false;
            }
        });
        ((SearchListBindingBase) binding).inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString() != null) {
                    // Each text change sets the loading state to true, which re-enables load-more
                    // through the observer below, and then searches with the new text. Clearing
                    // the field searches with an empty keyword, which matches the default load.
                    getViewModel().getLoadingState().setValue(true);
                    String keyWord = s.toString();
                    keyword = keyWord;
                    searchPosts();
                }
            }
        });
        getViewModel().getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Load-more is re-enabled on every loading-state change, whether the value is true
                // or false.
                refreshLayout.setEnableLoadMore(true);
            }
        });

        /**
         * 输入框监听键盘状态<br>
         * rootLayout/recyclerView/refreshLayout获取到触摸事件就需要主动拦截键盘
         */
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(CircleSearchPostActivity.this);
                // Returns false so the touched view still handles the event after the keyboard is
                // hidden.
                return false;
            }
        };
        ((SearchListBindingBase) binding).rootLayout.setOnTouchListener(onTouchListener);
        ((SearchListBindingBase) binding).refreshLayout.setOnTouchListener(onTouchListener);
        ((SearchListBindingBase) binding).recyclerView.setOnTouchListener(onTouchListener);

        getViewModel().getPostItems().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postInfos) {
                // A null or empty result only hides the RecyclerView; the adapter keeps its
                // previous items behind it.
                if (CollectionUtils.isListEmpty(postInfos)) {
                    ((SearchListBindingBase) binding).recyclerView.setVisibility(View.GONE);
                    return;
                }
                ((SearchListBindingBase) binding).recyclerView.setVisibility(View.VISIBLE);
                // Both helpers set "from" on each post. Because markPostsSource runs second, the
                // posts end with "SearchResultPostFragment", and the manage flag set by tagPosts
                // stays.
                List<PostItemEntity> list = tagPosts(postInfos);
                markPostsSource(list);
                adapter.setList(list);
            }
        });

        // Appends the next page. An empty page is ignored so the current list is unchanged.
        getViewModel().getPosts().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postInfos) {
                if (CollectionUtils.isListEmpty(postInfos)) {
                    return;
                }
                List<PostItemEntity> items = tagPosts(postInfos);
                markPostsSource(items);
                adapter.addData(items);
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        // Fills this activity's route-injected fields through ARouter.
        ARouter.getInstance().inject(CircleSearchPostActivity.this);
        statusView = ((SearchListBindingBase) binding).statusView;
        refreshLayout = ((SearchListBindingBase) binding).refreshLayout;
        startLoadMore();
        viewModel  = new ViewModelProvider(this).get(PostViewModel.class);
        adapter = new PostListAdapter(viewModel);
        ((SearchListBindingBase) binding).recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ((SearchListBindingBase) binding).recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * 默认加载
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadDefaultPosts();
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        ((SearchListBindingBase) binding).statusView.setStatus(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Paging state lives in the view model; no keyword or circle id is passed here.
        getViewModel().loadMore();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getViewModel().loadData();
    }

    /**
     * 标记作品来源
     *
     * @param postItems 作品数组
     */
    public final void markPostsSource(List<PostItemEntity> postItems) {
        // Null or empty input returns at once, and null entries are skipped; the items are changed
        // in place.
        if (CollectionUtils.isListEmpty(postItems)) {
            return;
        }
        for (PostItemEntity postItem : postItems) {
            if (postItem == null) {
                continue;
            }
            postItem.setFrom("SearchResultPostFragment");
        }
    }

    public final void searchPosts() {
        // A null keyword, as before any input, is replaced with "" so the request never carries
        // null.
        if (keyword == null) {
            keyword = "";
        }
        CircleSearchRequestEntity requestEntity = new CircleSearchRequestEntity();
        // Page number and page size are sent as strings. Each request asks for page 1 with page
        // size 10 and an empty excludeIds.
        requestEntity.setPageNum("1");
        requestEntity.setPageSize("10");
        requestEntity.setCircleId(circleId);
        requestEntity.setKeyword(keyword);
        requestEntity.setExcludeIds("");
        getViewModel().search(requestEntity);
    }

    /**
     * Builds the same request as searchPosts, but forces the keyword to "" and does not change the
     * keyword field.
     */
    public final void loadDefaultPosts() {
        CircleSearchRequestEntity requestEntity = new CircleSearchRequestEntity();
        requestEntity.setPageNum("1");
        requestEntity.setPageSize("10");
        requestEntity.setCircleId(circleId);
        requestEntity.setKeyword("");
        requestEntity.setExcludeIds("");
        getViewModel().search(requestEntity);
    }

    /**
     * Mutates the posts in place and returns the same list. It returns null for empty input, but
     * both observers call it only after checking that the list is not empty.
     */
    public final List<PostItemEntity> tagPosts(List<PostItemEntity> postItems) {
        if (CollectionUtils.isListEmpty(postItems)) {
            return null;
        }
        for (PostItemEntity postItem : postItems) {
            if (postItem == null) {
                continue;
            }
            postItem.setFrom("CircleSearchPost");
            postItem.setManage(isManager);
        }
        return postItems;
    }

    @Override
    public Class<CircleSearchViewModel> getViewModelClass() {
        return CircleSearchViewModel.class;
    }

    @Override
    public BarConfig createBarConfig() {
        return new ActivityStatusBar(getColor(ColorIds.common_bg_gray), this);
    }
}
