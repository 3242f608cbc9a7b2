/*
 * Shows a searchable list of circles that is fed by a view model through four LiveData streams:
 * first-page results replace the adapter's list, and next-page results are appended to it. Each
 * text change and each Enter press resets the refresh layout's no-more-data state and then asks
 * for a new first page. An empty text chooses the unfiltered load, and any other text is first
 * passed to the view model as the keyword. Load-more re-sends the stored keyword before paging.
 * Tapping a row opens that circle's home and records a statistics event, while touching the list
 * or pausing the screen hides the soft keyboard.
 */
package com.welvodor.calvovan.community.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import app.community.ui.CircleSearchAdapter;
import circle.viewmodel.CircleSearchViewModel;
import community.LayoutIds;
import app.databinding3.SearchListBindingBase;
import app.base.mvvm.RefreshPageFragment;
import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;
import app.res.style.ColorIds;
import app.toast.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_community/searchCircle")
public class CircleSearchActivity extends RefreshPageFragment<CircleSearchViewModel, SearchListBindingBase> {

    /**
     * Holds the QueryCircleByTypeRes rows; the click handler uses the clicked position as an index
     * into this adapter's data.
     */
    public CircleSearchAdapter adapter;
    /**
     * Last text taken from the search field; it stays null until the user types or presses Enter,
     * so the first startSearch passes null to setKeyword.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return LayoutIds.community_search_circle;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // These inherited fields are bound to this layout's views here because the observers and
        // listeners below call refreshLayout.resetNoMoreData.
        statusView = ((SearchListBindingBase) binding).statusView;
        refreshLayout = ((SearchListBindingBase) binding).refreshLayout;
        startLoadMore();
        ((SearchListBindingBase) binding).toolbar.setTitleContent("\u641c\u7d22\u5708\u5b50");
        // Opens the keyboard on the search field as soon as the screen is built, so the user can
        // start typing without tapping first.
        KeyboardUtils.showSoftInput(((SearchListBindingBase) binding).searchEditText);


        // The adapter is created here, and observePageState later attaches its click listener and
        // fills it with results.
        adapter = new CircleSearchAdapter();
        ((SearchListBindingBase) binding).recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ((SearchListBindingBase) binding).recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        super.initData();
        // The initial load uses whatever keyword is stored at this point, which is null on a fresh
        // start.
        startSearch();

    }

    @Override
    public void observePageState() {
        super.observePageState();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // The bounds check skips stale positions: with 3 items loaded, a click reported at
                // position 3 does nothing.
                if (adapter.getData() != null && position < adapter.getData().size()) {
                    QueryCircleByTypeRes item = adapter.getData().get(position);
                    CommunityJumpUtil.jumpCircleHomeActivity(item.getId());
                    CalvoVanStatistics.eventSearchCircleEnterCircle(item.getId(), item.getName());

                }
            }
        });

        // A null or empty first page replaces the list with a new empty ArrayList so results from
        // the previous query do not remain. resetNoMoreData then allows paging again for the new
        // query.
        getViewModel().getFirstPageResults().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> views) {
                if (CollectionUtils.isListEmpty(views)) {
                    adapter.setList(new ArrayList<>());
                } else {
                    adapter.setList(views);
                }
                refreshLayout.resetNoMoreData();
            }
        });
        // Keyword first pages are handled exactly like unfiltered first pages.
        getViewModel().getKeywordFirstPageResults().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> views) {
                if (CollectionUtils.isListEmpty(views)) {
                    adapter.setList(new ArrayList<>());
                } else {
                    adapter.setList(views);
                }
                refreshLayout.resetNoMoreData();
            }
        });
        // An empty next page leaves the list unchanged, and a non-empty one is appended after the
        // existing rows.
        getViewModel().getNextPageResults().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> views) {
                if (CollectionUtils.isListEmpty(views)) {
                    return;
                }
                adapter.addData(views);
            }
        });
        getViewModel().getKeywordNextPageResults().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> views) {
                if (CollectionUtils.isListEmpty(views)) {
                    return;
                }
                adapter.addData(views);
            }
        });
        // 回车键触发搜索
        ((SearchListBindingBase) binding).searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN event of Enter acts, so the key-up of the same press does
                // not start a second search. Returning false lets the field still receive the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    refreshLayout.resetNoMoreData();
                    // Non-empty text starts a keyword search. Empty text loads the default first
                    // page and leaves the stored keyword as it was.
                    if (!TextUtils.isEmpty(((SearchListBindingBase) binding).searchEditText.getText())) {
                        KeyboardUtils.hideSoftInput(CircleSearchActivity.this);
                        keyword = ((SearchListBindingBase) binding).searchEditText.getText().toString();
                        getViewModel().setKeyword(keyword);
                        getViewModel().loadKeywordFirstPage();
                    } else {
                        getViewModel().loadFirstPage();
                    }
                }
                return false;
            }
        });
        // 输入内容变化时重新搜索
        ((SearchListBindingBase) binding).searchEditText.addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        // Every edit starts a new first-page load, including deleting all text.
                        // For example, typing "ab" issues a keyword load for "a" and then one for
                        // "ab".
                        keyword = s.toString();
                        refreshLayout.resetNoMoreData();
                        if (TextUtils.isEmpty(keyword)) {
                            getViewModel().loadFirstPage();
                        } else {
                            getViewModel().setKeyword(keyword);
                            getViewModel().loadKeywordFirstPage();
                        }
                    }
                });
        ((SearchListBindingBase) binding).recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(CircleSearchActivity.this);
                // Returns false so scrolling and item clicks still receive the touch after the
                // keyboard is hidden.
                return false;
            }
        });
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Routes the no-network state through the view model's status LiveData rather than setting
        // the status view directly.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The keyword is re-sent before loadMore so the next page matches the text currently in
        // the field.
        getViewModel().setKeyword(keyword);
        getViewModel().loadMore();
    }

    /**
     * Shows the loading status, stores the keyword in the view model, and then relies on the
     * inherited onRetry to perform the actual load.
     */
    public final void startSearch() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getViewModel().setKeyword(keyword);
        onRetry();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the base pause logic runs, so it does not stay open over
        // the next screen.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    @Override
    public Class<CircleSearchViewModel> getViewModelClass() {
        return CircleSearchViewModel.class;
    }

    @Override
    public BarConfig createBarConfig() {
       // Gives the status bar the common gray background color.
       return new ActivityStatusBar(getColor(ColorIds.common_bg_gray), this);
    }


}
