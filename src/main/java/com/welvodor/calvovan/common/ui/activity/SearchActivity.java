/*
 * Search screen that switches between a history pane and a results pane. Typing stores the text in
 * searchText. While the history pane is showing, typing also posts a delayed message to
 * SearchHandler, which runs search when it fires, so a search starts one second after the last
 * keystroke. The IME search action and the search label search at once. search switches to the
 * results pane, sends the query to the result fragment and saves it to history. showingResult
 * records the visible pane. The handler is recreated in onStart, its messages are dropped in
 * onPause, and onRestart re-runs a shown search.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;
import com.welvodor.calvovan.common.ui.fragment.SearchHistoryFragment;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import app.res2.ViewIds;

import app.databinding4.SearchBarBaseBinding;

import search.SearchActivityBase;

import app.res.style.ColorIds;

import baseres.DrawableIds;

import app.topic.model.AppViewModel;

import app.toast.SimpleTextWatcher;

import app.res2.LayoutIds;

import app.statusbar.ActivityStatusBar;

import app.statusbar.BarConfig;

import app.search.SearchHistoryHelper;

@Route(path = "/module_common/search")
@AndroidEntryPoint
public class SearchActivity extends SearchActivityBase<AppViewModel, SearchBarBaseBinding> {
    /**
     * MSG_ID_REAL_SEARCH and MSG_ID_SEARCH are handled here; both re-run the search with the
     * activity's current searchText.
     */
    public static class SearchHandler extends WeakHandler<SearchActivity> {
        public SearchHandler(SearchActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(SearchActivity activity, int msgId, Object msgObj, Message msg) {
            switch (msgId) {
                case MSG_ID_REAL_SEARCH:
                case MSG_ID_SEARCH:
                    activity.search(activity.searchText);
                    break;
            }
        }
    }

    /**
     * searchText mirrors the input box and is what the handler messages search for.
     */
    public String searchText;
    public boolean showingResult;

    public SearchHistoryFragment historyFragment;
    public SearchResultFragment resultFragment;

    public SearchHandler handler;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_search;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The keyboard is shown as soon as the listeners are attached, so the user can type right
        // away.
        KeyboardUtils.showKeyboard(binding.searchInput);
        binding.backButton.setOnClickListener(v -> handleBack());
        binding.searchButton.setOnClickListener(v -> onClearOrScanClick(v));
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchText = s.toString();
                // With empty input the button becomes the scan icon and the history pane returns.
                // With text it becomes the delete icon.
                if (TextUtils.isEmpty(s)) {
                    binding.searchButton.setImageResource(DrawableIds.base_search_scan);
                    returnToHistory();
                } else {
                    binding.searchButton.setImageResource(DrawableIds.base_delete);
                }

                // Each change cancels the pending message before posting a new one, so only the
                // last keystroke fires. For example, typing at 0 ms and at 300 ms gives one search
                // at 1300 ms. While results are shown, edits do not schedule a search.
                if (!showingResult) {
                    handler.removeMessages(MSG_ID_REAL_SEARCH);
                    handler.sendEmptyMessageDelayed(MSG_ID_REAL_SEARCH, REAL_SEARCH_DELAY_MILLIS);
                }
            }
        });
        binding.searchText.setOnClickListener(v -> search(searchText));
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchText);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        historyFragment = new SearchHistoryFragment(this);
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.flt_content_history, historyFragment)
                .commitAllowingStateLoss();
    }

    /**
     * The same button opens the scanner when the box is empty and clears the text otherwise.
     */
    private void onClearOrScanClick(View view) {
        if (TextUtils.isEmpty(searchText)) {
            CommonJumpUtil.jumpScanActivity();
        } else {
            binding.searchInput.setText("");
        }
    }

    public void search(String searchText) {
        this.searchText = searchText;
        LogUtils.i(logTag, "clickSearch searchText:" + this.searchText);
        // An empty query only updates searchText and leaves the pane and keyboard as they are.
        if (TextUtils.isEmpty(this.searchText)) {
            return;
        }
        KeyboardUtils.hideKeyboard(binding.searchInput);
        // showResult runs before setText so that showingResult is already true when the watcher
        // fires, which stops the echoed text from scheduling another search.
        showResult();
        this.binding.searchInput.setText(this.searchText);
        this.binding.searchInput.setSelection(this.searchText.length());
        // resultFragment is created in onResume, so this call depends on the activity having
        // resumed.
        this.resultFragment.doSearch(this.searchText);
        SearchHistoryHelper.saveSearchKeyword(this.searchText);
    }

    public final void returnToHistory() {
        showHistory();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * 返回键(ToolBar 的返回图标和物理键)的消费处理
     */
    public final void handleBack() {
        // The pane is judged from the history container's visibility, not from showingResult.
        final boolean isHistory = this.binding.historyContainer.getVisibility() == View.VISIBLE;
        if (isHistory) {
            finish();
        } else {
            showingResult = false;
            // Clearing the text triggers the watcher's empty branch, which brings back the history
            // pane.
            this.binding.searchInput.setText("");
        }

        KeyboardUtils.hideKeyboard(binding.searchInput);
    }

    public final void showHistory() {
        showingResult = false;
        this.binding.historyContainer.setVisibility(View.VISIBLE);
        this.binding.resultContainer.setVisibility(View.GONE);
    }

    public final void showResult() {
        showingResult = true;
        this.binding.resultContainer.setVisibility(View.VISIBLE);
        this.binding.historyContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(MSG_ID_REAL_SEARCH);
            handler.removeMessages(MSG_ID_SEARCH);
        }
        KeyboardUtils.hideKeyboard(binding.searchInput);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A restart re-runs the search only if results were showing with a non-empty query, and it
        // waits 200 ms before doing so.
        final boolean pendingRestore = showingResult && !TextUtils.isEmpty(searchText);
        if (pendingRestore) {
            handler.removeMessages(MSG_ID_SEARCH);
            handler.sendEmptyMessageDelayed(MSG_ID_SEARCH, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result fragment is added only on the first resume and kept after that.
        if (resultFragment == null) {
            resultFragment = new SearchResultFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.flt_content_result, resultFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh handler is made on each start; onPause has already removed the messages queued
        // on the previous one.
        handler = new SearchHandler(this);
    }

    private static final int MSG_ID_REAL_SEARCH = 1;
    private static final int MSG_ID_SEARCH = 2;
    /**
     * The typing pause, in milliseconds, that the watcher waits before an automatic search.
     */
    private static final long REAL_SEARCH_DELAY_MILLIS = 1000L;

    @Override
    @Nullable
    public BarConfig getStatusBarConfig() {
        // The status bar is tinted with the common gray background color.
        return new ActivityStatusBar(ContextCompat.getColor(this, ColorIds.common_bg_gray), this);
    }
}
