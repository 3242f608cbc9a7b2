/*
 * Search-entry screen scoped to a warehouse. It shows a history fragment keyed by warehouseId,
 * follows the input text, and on submit opens the pack search result screen with the warehouse ID
 * and query. initParams reads the warehouseId extra. initView creates the handler and the history
 * fragment. initListener wires the back button, the scan/clear button, the text watcher and the
 * keyboard search action, and the last two reach the handler. Each edit posts message 1 again with
 * a 1000 ms delay, and search and onPause cancel it.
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
import app.search2.SearchHistoryFragment2;

import baseui.BaseActivity2;

@Route(path = "/module_common/packSearchHistory")
public class PackSearchHistoryActivity extends BaseActivity2<AppViewModel, SearchBarBinding3> {
    //仓库ID
    public String warehouseId = "";
    /**
     * Null until the first edit or search; the isEmpty checks treat null and "" alike.
     */
    public String searchText;
    public SearchHistoryFragment2 historyFragment;
    public PackSearchHandler handler;

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        Intent intent = getIntent();
        // A null intent or a missing extra leaves warehouseId as "".
        boolean hasWarehouseId = intent != null && intent.hasExtra("warehouseId");
        if (hasWarehouseId) {
            // getStringExtra returns null when the stored value is not a String, and that null
            // replaces the "" default.
            warehouseId = intent.getStringExtra("warehouseId");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The keyboard opens as soon as listeners are set up, so the user can type right away.
        KeyboardUtils.showSoftInput(binding.inputEdit);

        binding.backButton.setOnClickListener(v -> finishActivity());
        // Scans when the field is empty and clears it otherwise. The clear runs the text watcher,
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
                // toString() on the Editable never returns null, so a cleared field gives "".
                searchText = s.toString();
                if (TextUtils.isEmpty(searchText)) {
                    binding.scanButton.setImageResource(DrawableIds.base_search_scan);
                    refreshHistory();
                } else {
                    binding.scanButton.setImageResource(DrawableIds.base_delete);
                }
                // Cancelling before posting keeps a single message 1, due 1000 ms after the latest
                // edit. Edits at 0 and 500 ms leave one message due at 1500 ms.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        binding.searchText.setOnClickListener(v -> search(searchText));
        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; other actions return false and keep their
                // default behavior.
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
        // Created here because the watcher and search() call removeMessages on it.
        handler = new PackSearchHandler(this);
        historyFragment = new SearchHistoryFragment2();
        FragmentUtils.add(getSupportFragmentManager(), historyFragment, ViewIds.flt_content_history);
        // The history fragment is keyed by the warehouse ID, which is "" when no extra was passed.
        historyFragment.setKeyword(warehouseId);
    }

    /**
     * Empty or null input only logs and returns. Otherwise it hides the keyboard, cancels message
     * 1, writes the text back into the field and opens the pack result screen.
     */
    public void search(String searchText) {
        this.searchText = searchText;
        LogUtils.i(logTag, "clickSearch searchText:" + this.searchText);
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        KeyboardUtils.hideSoftInput(binding.inputEdit);
        handler.removeMessages(1);

        // Running the watcher through setText posts message 1 again after the cancel just above.
        binding.inputEdit.setText(searchText);
        binding.inputEdit.setSelection(searchText.length());
        CommonJumpUtil.jumpPackSearchResultActivity(warehouseId, this.searchText);
    }

    public final void finishActivity() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before initView has created the handler.
        if (handler != null) {
            handler.removeMessages(1);
        }
        KeyboardUtils.hideSoftInput(binding.inputEdit);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed().
        finishActivity();
    }

    @Nullable
    @Override
    public BarConfig getBarConfig() {
        int bgColor = ContextCompat.getColor(this, ColorIds.common_bg_gray);
        return new ActivityStatusBar(bgColor, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_pack_search_history;
    }

    public static class PackSearchHandler extends WeakHandler<PackSearchHistoryActivity> {
        public PackSearchHandler(PackSearchHistoryActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(PackSearchHistoryActivity activity, int msgId, Object extra, Message msg) {

        }
    }
}
