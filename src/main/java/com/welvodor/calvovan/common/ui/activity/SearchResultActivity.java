/*
 * Shows search results in place under a search bar that offers debounced keyword suggestions. The
 * first query comes from the "searchText" intent extra; it is handed to the result fragment and
 * written into the input. Edits and taps on a non-empty field replace a pending handler message,
 * and 300 ms later it runs autoSearch, which inflates a suggestion list on first use and asks the
 * view model for tags. The autoSearchPending flag stops text this code writes itself from opening
 * suggestions. The search button, the keyboard action and a suggestion tap all go through
 * clickSearch, which reruns the fragment's search and hides the list.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import search.viewmodel.AutoSearchViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import app.databinding4.SearchBarStubBaseBinding;

import app.res.style.ColorIds;

import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;

import app.toast.SimpleTextWatcher;

import app.res4.DrawableIds;

import listener.OnKeywordClickListener;

import app.ui.adapter.AutoSuggestAdapter;

import search.SearchResultActivityBase;

/**
 * 搜索结果
 */
@Route(path = "/module_common/searchResult")
@AndroidEntryPoint
public class SearchResultActivity extends SearchResultActivityBase<AutoSearchViewModel, SearchBarStubBaseBinding> {

    public SearchResultFragment resultFragment;
    public ResultHandler handler;
    public String searchText;
    public RecyclerView autoSearchRecycler;
    public AutoSuggestAdapter autoSearchAdapter;
    /**
     * Set true just before this code writes into the field, so the next afterTextChanged skips
     * scheduling suggestions; the watcher resets it to false after every change.
     */
    public boolean autoSearchPending = false;

    @Override
    public void initParams(Bundle b) {
        super.initParams(b);

        Intent intent = getIntent();
        boolean flag = intent != null && intent.hasExtra("searchText");
        if (flag) {
            searchText = intent.getStringExtra("searchText");
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_search_result;
    }

    @Override
    public void initView() {
        super.initView();

        handler = new ResultHandler(SearchResultActivity.this);
        resultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentById(ViewIds.flt_content_result);
        // Passes the query read from the intent to the fragment for the first results.
        resultFragment.searchDelayed(searchText);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.searchIcon.setOnClickListener(v -> onClearClick());

        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                searchText = s.toString();
                if (TextUtils.isEmpty(s)) {
                    binding.searchIcon.setImageResource(DrawableIds.base_search_scan);
                    hideAutoSearch();
                } else {
                    binding.searchIcon.setImageResource(DrawableIds.base_delete);
                }
                // For example, when clickSearch writes "shoes", the flag is true, so no timer is
                // posted. The flag is then cleared, so the next key press schedules suggestions
                // again.
                if (!autoSearchPending) {
                    handler.removeMessages(1);
                    // Debounce of 300 ms: only the last edit in a burst triggers autoSearch.
                    handler.sendEmptyMessageDelayed(1, 300);
                }
                autoSearchPending = false;
            }
        });

        binding.searchText.setOnClickListener(v -> onSearchClick());
        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearch(searchText);
                    return true;
                }
                return false;
            }
        });

        binding.inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching a field that already has text re-arms the timer, so hidden suggestions
                // can return. Returning false keeps normal focus and cursor handling.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchText = binding.inputEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 300);
                    }
                }
                return false;
            }
        });

        getViewModel().getTags().observe(this, new Observer<List<TagEntity>>() {
            @Override
            public void onChanged(List<TagEntity> tagEntities) {
                // A late response after the field was cleared is ignored; an empty result hides
                // the list.
                if (tagEntities == null || TextUtils.isEmpty(searchText)) {
                    return;
                }
                if (tagEntities.isEmpty()) {
                    autoSearchRecycler.setVisibility(View.GONE);
                } else {
                    autoSearchAdapter.setList(tagEntities);
                    autoSearchRecycler.setVisibility(View.VISIBLE);
                }
            }
        });

        // Prefills the field with the incoming query. This runs after the watcher is added, so the
        // watcher sees this write, skips the timer and clears the flag; suggestions therefore do
        // not pop up on arrival.
        autoSearchPending = true;
        binding.inputEdit.setText(searchText);
        binding.inputEdit.setSelection(searchText.length());
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (handler != null) {
            handler.removeMessages(1);
        }
        KeyboardUtils.hideKeyboard(binding.inputEdit);
    }

    @Nullable
    @Override
    public BarConfig getStatusBarConfig() {
        return new ActivityStatusBar(ContextCompat.getColor(this, ColorIds.common_bg_gray), this);
    }

    private void onClearClick() {
        if (TextUtils.isEmpty(searchText)) {
            CommonJumpUtil.jumpScanActivity();
        } else {
            binding.inputEdit.setText("");
            KeyboardUtils.showKeyboard(binding.inputEdit);
        }
    }

    private void onSearchClick() {
        clickSearch(searchText);
    }

    public final void autoSearch() {
        LogUtils.i(logTag, "autoSearch searchText:" + searchText);
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        showAutoSearch(searchText);
    }

    public final void showAutoSearch(String text) {
        if (autoSearchRecycler == null) {
            View inflate = binding.contentStub.getViewStub().inflate();
            autoSearchRecycler = inflate.findViewById(ViewIds.recyclerViewAuto);
            autoSearchAdapter = new AutoSuggestAdapter();
            autoSearchRecycler.setAdapter(autoSearchAdapter);
            autoSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
            autoSearchAdapter.setListener(new OnKeywordClickListener() {
                @Override
                public void onKeywordClick(String keyword) {
                    // Unlike a plain jump, a tap searches in place: clickSearch fills the field,
                    // reruns the fragment search and hides the list.
                    clickSearch(keyword);
                }
            });
            autoSearchRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftInput(SearchResultActivity.this);
                    return false;
                }
            });
        }
        autoSearchAdapter.setKeyword(text);
        // Only requests tags; the observer decides whether the list becomes visible.
        getViewModel().loadAutoSearchTags(text);
    }

    public final void hideAutoSearch() {
        if (autoSearchRecycler != null) {
            autoSearchRecycler.setVisibility(View.GONE);
        }
    }

    public final void clickSearch(String text) {
        searchText = text;
        LogUtils.i(logTag, "clickSearch searchText:" + searchText);
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        // Set before setText so the watcher does not schedule suggestions for the submitted query.
        autoSearchPending = true;
        handler.removeMessages(1);
        KeyboardUtils.hideKeyboard(binding.inputEdit);
        binding.inputEdit.setText(searchText);
        binding.inputEdit.setSelection(searchText.length());
        // Reruns the search in the existing fragment instead of opening a new screen.
        resultFragment.doSearch(searchText);
        if (autoSearchRecycler != null) {
            autoSearchRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * The first back press only hides a visible suggestion list; the screen finishes only when the
     * list is absent or already hidden.
     */
    public final void handleBack() {
        boolean isBack = true;
        if (autoSearchRecycler != null && autoSearchRecycler.getVisibility() == View.VISIBLE) {
            isBack = false;
        }
        if (isBack) {
            finish();
        } else {
            autoSearchRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Maps message code 1 to autoSearch on the target activity; other codes are ignored.
     */
    public static class ResultHandler extends WeakHandler<SearchResultActivity> {

        public ResultHandler(SearchResultActivity target) {
            super(target);
        }

        @Override
        public void handleTargetMessage(SearchResultActivity target, int what, Object msgObj, Message msg) {
            if (what == 1) {
                target.autoSearch();
            }
        }
    }

}
