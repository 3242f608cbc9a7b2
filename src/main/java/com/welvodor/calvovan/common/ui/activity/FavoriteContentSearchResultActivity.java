/*
 * Result screen for favorite content search. It receives the query text and favorite ID as intent
 * extras and hosts a result fragment, which it keys by the favorite ID and gives the first query
 * through searchDelayed. Later searches from the search button or the keyboard stay on this screen
 * and call the fragment's showLoadingState with the new text. The handler acts only on message 2:
 * onRestart posts it after 200 ms when there is text, and dispatchMessage then reruns search with
 * the current text. onPause removes messages 1 and 2 so neither is delivered after the pause.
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

import app.res4.DrawableIds;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.res.style.ColorIds;
import app.topic.model.AppViewModel;
import app.toast.SimpleTextWatcher;
import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;
import search3.FavoriteSearchResultFragment;

import baseui.BaseActivity2;

@Route(path = "/module_common/favoriteContent/searchResult")
public class FavoriteContentSearchResultActivity extends BaseActivity2<AppViewModel, SearchResultBindingBase> {
    /**
     * Starts from the searchText extra, then follows every edit of the input field.
     */
    public String searchText;
    //公藏ID
    public String favoriteId = "";

    public FavoriteSearchResultFragment resultFragment;

    /**
     * Read only by hideRecyclerView, which checks it for null before use.
     */
    public RecyclerView recyclerView;
    public SearchResultHandler handler;

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        Intent intent = getIntent();
        // Both flags are false when the intent is null, so each field keeps its initial value.
        boolean hasSearchText = intent != null && intent.hasExtra("searchText");
        boolean hasFavoriteId = intent != null && intent.hasExtra("favoriteId");
        if (hasSearchText) {
            searchText = intent.getStringExtra("searchText");
        }
        if (hasFavoriteId) {
            favoriteId = intent.getStringExtra("favoriteId");
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.backIcon.setOnClickListener(v -> finishActivity());
        // Opens the scanner when there is no text. Otherwise it clears the field and reopens the
        // keyboard, and the clear runs the text watcher.
        binding.scanIcon.setOnClickListener(v -> {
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
                searchText = s.toString();
                if (TextUtils.isEmpty(s)) {
                    binding.scanIcon.setImageResource(DrawableIds.base_search_scan);
                    // When the field becomes empty the watcher hides the list, where the history
                    // screen refreshes its history instead.
                    hideRecyclerView();
                } else {
                    binding.scanIcon.setImageResource(DrawableIds.base_delete);
                }
                // Message 1 is debounced to 1000 ms after the last edit, but this handler's
                // dispatchMessage acts only on message 2.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        binding.searchText.setOnClickListener(v -> search(searchText));
        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchText);
                    return true;
                }
                return false;
            }
        });

        // The watcher is already attached, so this setText runs it. The watcher shows the delete
        // icon for non-empty prefilled text.
        binding.inputEdit.setText(searchText);
        // Moves the cursor to the end of the prefilled text; for "abc" the index is 3.
        binding.inputEdit.setSelection(searchText.length());
    }


    @Override
    public void initView() {
        super.initView();
        handler = new SearchResultHandler(this);
        resultFragment = new FavoriteSearchResultFragment();
        // Adds the fragment to the result container before giving it the keyword and the first
        // query.
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, ViewIds.flt_content_result);
        resultFragment.setKeyword(favoriteId);
        // The first query goes through searchDelayed, while later queries use showLoadingState
        // from search().
        resultFragment.searchDelayed(searchText);
    }

    /**
     * Does nothing while recyclerView is null.
     */
    public final void hideRecyclerView() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike the history screens, a non-empty query stays here and is handed to the fragment. Null
     * or "" returns right after logging.
     */
    public void search(String searchText) {
        this.searchText = searchText;
        LogUtils.i(logTag, "clickSearch searchText:" + this.searchText);

        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        KeyboardUtils.hideSoftInput(binding.inputEdit);
        // setText runs the text watcher, which stores the same text and posts a new message 1.
        binding.inputEdit.setText(searchText);
        binding.inputEdit.setSelection(searchText.length());
        resultFragment.showLoadingState(searchText);
    }

    public final void finishActivity() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(1);
            // Message 2 is removed here, so a rerun posted by onRestart does not fire once the
            // screen is paused.
            handler.removeMessages(2);
        }
        KeyboardUtils.hideSoftInput(binding.inputEdit);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return to this screen, the current query is rerun only when it is non-empty. Removing
        // message 2 first leaves one pending rerun, which fires after 200 ms.
        if (!TextUtils.isEmpty(searchText)) {
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 200);
        }
    }

    @Override
    public void onBackPressed() {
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
        return LayoutIds.common_pack_search_result;
    }

    public static class SearchResultHandler extends WeakHandler<FavoriteContentSearchResultActivity> {
        public SearchResultHandler(FavoriteContentSearchResultActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(FavoriteContentSearchResultActivity activity, int msgId, Object extra, Message msg) {
            // Message 2 calls search with the activity's current text, which again skips null or
            // "".
            if (msgId == 2) {
                activity.search(activity.searchText);
            }
        }
    }


}
