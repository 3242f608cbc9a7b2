/*
 * Search-entry screen for favorite content: it shows a history fragment, tracks the typed text in
 * searchText, and on submit opens the favorite search result screen with favoriteId and that text.
 * initParams reads the favoriteId extra. initView creates the handler and adds the history
 * fragment, keyed by favoriteId. initListener wires the back button, the scan/clear button, the
 * text watcher and the keyboard search action. The text watcher and search() both call the
 * handler, so they depend on initView having created it first.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.FragmentUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;

import app.databinding4.SearchBarBinding3;

import app.res4.DrawableIds;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.res.style.ColorIds;
import app.topic.model.AppViewModel;
import app.toast.SimpleTextWatcher;
import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;
import search3.SearchHistoryFragment2;

import baseui.BaseActivity2;

@Route(path = "/module_common/favoriteContent/searchHistory")
public class FavoriteContentSearchHistoryActivity extends BaseActivity2<AppViewModel, SearchBarBinding3> {
    /**
     * Holds the current input text. It is null until the first edit or search; TextUtils.isEmpty
     * treats null the same as "".
     */
    public String searchText;
    /**
     * Defaults to "" when the intent has no favoriteId extra. The same value is given to the
     * history fragment as its keyword and passed on to the result screen.
     */
    public String favoriteId = "";
    public SearchHistoryFragment2 historyFragment;
    public SearchHistoryHandler handler;

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        Intent intent = getIntent();
        // Checks for a null intent first, so a missing intent leaves favoriteId at its default.
        boolean hasFavoriteId = intent != null && intent.hasExtra("favoriteId");
        if (hasFavoriteId) {
            // If the extra exists but is not a String, getStringExtra returns null, and null
            // replaces the "" default.
            favoriteId = intent.getStringExtra("favoriteId");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        KeyboardUtils.showSoftInput(binding.inputEdit);

        binding.backButton.setOnClickListener(v -> finishActivity());
        // The same button either scans or clears. With no text it opens the scanner; otherwise it
        // empties the field and reopens the keyboard. Emptying the field runs the text watcher,
        // which restores the scan icon and refreshes the history.
        binding.scanButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(searchText)) {
                CommonJumpUtil.jumpScanActivity();
            } else {
                binding.inputEdit.setText("");
                KeyboardUtils.showSoftInput(binding.inputEdit);
            }
        });
        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Editable.toString() is never null, so after a clear searchText is "", not null.
                searchText = s.toString();
                if (TextUtils.isEmpty(searchText)) {
                    binding.scanButton.setImageResource(DrawableIds.base_search_scan);
                    refreshHistory();
                } else {
                    binding.scanButton.setImageResource(DrawableIds.base_delete);
                }
                // Removing message 1 before posting it again keeps at most one pending, due 1000
                // ms after the last edit. For example, edits at 0, 300 and 600 ms leave a single
                // message due at 1600 ms.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        binding.searchText.setOnClickListener(v -> search(searchText));
        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true. Any other
                // action returns false, so its default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchText);
                    return true;
                }
                return false;
            }
        });
    }

    public final void refreshHistory() {
        historyFragment.showHistory();
    }

    @Override
    public void initView() {
        super.initView();
        // The handler must exist before any text change or search, because both call
        // removeMessages on it.
        handler = new SearchHistoryHandler(this);
        historyFragment = new SearchHistoryFragment2();
        FragmentUtils.add(getSupportFragmentManager(), historyFragment, ViewIds.flt_content_history);
        historyFragment.setKeyword(favoriteId);
    }

    /**
     * Stores the text and logs it even when it is empty, then returns early for null or "". A
     * non-empty query hides the keyboard and cancels pending message 1. It then writes the text
     * back into the field and opens the result screen.
     */
    public void search(String searchText) {
        this.searchText = searchText;
        LogUtils.i(logTag, "clickSearch searchText:" + this.searchText);
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        KeyboardUtils.hideSoftInput(binding.inputEdit);
        handler.removeMessages(1);

        // setText runs the text watcher again, which sets searchText to the same value and posts a
        // new message 1.
        binding.inputEdit.setText(searchText);
        // Puts the cursor after the last character; for "abc" the selection index is 3.
        binding.inputEdit.setSelection(searchText.length());
        CommonJumpUtil.jumpFavoriteContentSearchResultActivity(favoriteId, this.searchText);
    }

    public final void finishActivity() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checks handler for null so the method does not fail if the activity pauses before
        // initView has run.
        if (handler != null) {
            handler.removeMessages(1);
        }
        KeyboardUtils.hideSoftInput(binding.inputEdit);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Nullable
    @Override
    public BarConfig getBarConfig() {
        // Resolves the gray background color for the status bar configuration.
        int bgColor = ContextCompat.getColor(this, ColorIds.common_bg_gray);
        return new ActivityStatusBar(bgColor, this);
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout resource as PackSearchHistoryActivity.
        return LayoutIds.common_pack_search_history;
    }

    public static class SearchHistoryHandler extends WeakHandler<com.welvodor.calvovan.common.ui.activity.FavoriteContentSearchHistoryActivity> {
        public SearchHistoryHandler(com.welvodor.calvovan.common.ui.activity.FavoriteContentSearchHistoryActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(com.welvodor.calvovan.common.ui.activity.FavoriteContentSearchHistoryActivity activity, int msgId, Object extra, Message msg) {

        }
    }
}
