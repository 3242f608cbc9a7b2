/*
 * Search screen that takes an initial search text and a warehouse id from the launching intent,
 * hosts a result fragment, and runs searches from an input field. Typing keeps searchText in step
 * with the field and switches the right-hand icon between scan and delete. The search button and
 * the keyboard's search action both go through search(), which closes the keyboard, writes the
 * text back into the field and asks the fragment to show its loading state for that text. A
 * handler that holds the activity weakly carries delayed messages: onPause drops pending ones, and
 * onRestart queues message 2, which runs search() again for the current text after 200 ms.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.FragmentUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;

import app.databinding4.SearchResultBindingBase;

import icons.DrawableIds;

import app.res2.LayoutIds;

import app.res2.ViewIds;

import app.res.style.ColorIds;

import app.topic.model.AppViewModel;

import app.statusbar.ActivityStatusBar;

import app.statusbar.BarConfig;

import app.search2.SearchResultFragment2;

import app.toast.SimpleTextWatcher;

import baseui.BaseActivity2;

@Route(path = "/module_common/packSearchResult")
public class PackSearchResultActivity extends BaseActivity2<AppViewModel, SearchResultBindingBase> {
    /**
     * Holds the activity weakly. Only message 2 is acted on, and it searches with whatever
     * searchText holds when the message arrives, not when it was posted.
     */
    public static class SearchHandler extends WeakHandler<PackSearchResultActivity> {

        public SearchHandler(PackSearchResultActivity activity) {
            super(activity);
        }

        @Override
        public void onMessage(PackSearchResultActivity activity, int what, Object obj, Message msg) {
            // 页面重新可见时延迟触发的搜索
            if (what == 2) {
                activity.search(activity.searchText);
            }
        }
    }

    /**
     * Current text of the input field. The text watcher and search() keep it up to date, and
     * onRestart and the handler read it.
     */
    public String searchText;
    public SearchResultFragment2 resultFragment;
    public RecyclerView resultView;
    public SearchHandler handler;

    /**
     * Empty unless the intent carries a warehouseId. It is handed to the result fragment as its
     * keyword.
     */
    public String warehouseId = "";

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        super.readIntentExtras(savedInstanceState);
        Intent intent = getIntent();
        // Each field is written only when its extra is present, so an absent extra keeps the
        // field's initial value.
        boolean bSearchText = intent != null && intent.hasExtra("searchText");
        boolean bWarehouseId = intent != null && intent.hasExtra("warehouseId");
        if (bSearchText) {
            searchText = intent.getStringExtra("searchText");
        }
        if (bWarehouseId) {
            warehouseId = intent.getStringExtra("warehouseId");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.backIcon.setOnClickListener(v -> closeActivity());
        // The same icon opens the scanner when the field is empty and clears the field otherwise.
        // Clearing fires the text watcher, which switches the icon back to scan.
        mBinding.scanIcon.setOnClickListener(v -> {
            if (TextUtils.isEmpty(searchText)) {
                CommonJumpUtil.jumpScanActivity();
            } else {
                mBinding.inputEdit.setText("");
                KeyboardUtils.hideKeyboard(mBinding.inputEdit);
            }
        });

        mBinding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchText = s.toString();
                // An empty field hides the result list and shows the scan icon. Any text shows the
                // delete icon instead.
                if (TextUtils.isEmpty(s)) {
                    mBinding.scanIcon.setImageResource(DrawableIds.base_search_scan);
                    hideResultView();
                } else {
                    mBinding.scanIcon.setImageResource(DrawableIds.base_delete);
                }
                // Removing before re-posting keeps only one pending message. For example, three
                // letters typed within a second leave a single message, due 1000 ms after the
                // third letter.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        mBinding.searchIcon.setOnClickListener(v -> clickSearch());
        mBinding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions return false, so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchText);
                    return true;
                }
                return false;
            }
        });
        // Seeds the field with the intent text and puts the cursor at its end. This also runs the
        // text watcher above.
        mBinding.inputEdit.setText(searchText);
        mBinding.inputEdit.setSelection(searchText.length());
    }

    @Override
    public void initView() {
        super.initView();
        // The fragment is added to the result container before it receives the keyword and the
        // delayed initial search.
        handler = new SearchHandler(this);
        resultFragment = new SearchResultFragment2();
        FragmentUtils.addFragment(getSupportFragmentManager(), resultFragment, ViewIds.flt_content_result);
        resultFragment.setKeyword(warehouseId);
        resultFragment.searchWithDelay(searchText);
    }

    /**
     * Does nothing while resultView is null.
     */
    public final void hideResultView() {
        if (resultView != null) {
            resultView.setVisibility(View.GONE);
        }
    }

    private void clickSearch() {
        search(searchText);
    }

    /**
     * Stores the text even when it is empty, but in that case returns before touching the
     * keyboard, field or fragment. Rewriting the field runs the text watcher again with the same
     * text.
     */
    public void search(String searchText) {
        this.searchText = searchText;
        LogUtils.i(logTag, "clickSearch searchText:" + this.searchText);
        if (TextUtils.isEmpty(this.searchText)) {
            return;
        }
        KeyboardUtils.closeKeyboard(this.mBinding.inputEdit);
        this.mBinding.inputEdit.setText(this.searchText);
        this.mBinding.inputEdit.setSelection(this.searchText.length());
        resultFragment.showLoadingState(this.searchText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping both message kinds stops a queued message from being handled while the screen
        // is not in the foreground.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        KeyboardUtils.closeKeyboard(this.mBinding.inputEdit);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Nothing is queued for an empty text. Otherwise any pending message 2 is replaced by one
        // due in 200 ms.
        if (!TextUtils.isEmpty(this.searchText)) {
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 200);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_pack_search_result;
    }

    public final void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same finish() path as the back icon.
        closeActivity();
    }

    @Nullable
    @Override
    public BarConfig createStatusBarConfig() {
        return new ActivityStatusBar(ContextCompat.getColor(this, ColorIds.common_bg_gray), this);
    }
}
