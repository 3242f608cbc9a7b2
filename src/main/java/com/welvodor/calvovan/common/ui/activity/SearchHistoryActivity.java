/*
 * Hosts a search input whose typed text drives debounced keyword suggestions. Each edit, or a tap
 * on a field that already has text, replaces a pending message on the handler; 800 ms later that
 * message calls autoSearch and then showAutoSearch. showAutoSearch inflates the suggestion list
 * from a view stub on first use and asks the view model for tags, and the tags observer fills and
 * shows the list. The search button, the keyboard search action and a suggestion tap each open the
 * result screen through CommonJumpUtil. Every path reads the shared searchText field, and back
 * hides a visible suggestion list before it finishes the screen.
 */
package com.welvodor.calvovan.common.ui.activity;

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
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;
import com.welvodor.calvovan.common.ui.fragment.SearchHistoryFragment;
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil;

import java.util.List;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import app.databinding4.SearchInputBaseBinding;

import app.res4.DrawableIds;

import app.res.style.ColorIds;

import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;

import app.toast.SimpleTextWatcher;

import listener.OnKeywordClickListener;

import app.ui.adapter.AutoSuggestAdapter;

import baseui.BaseActivity2;

/**
 * 搜索历史
 */
@Route(path = "/module_common/searchHistory")
public class SearchHistoryActivity extends BaseActivity2<AutoSearchViewModel, SearchInputBaseBinding> {

    public SearchHistoryFragment searchHistoryFragment;
    public HistoryHandler handler;
    /**
     * Latest text of the edit field, refreshed on each change and on touch. It stays null until
     * the first change, and TextUtils.isEmpty counts null as empty, so the empty checks also cover
     * that case.
     */
    public String searchText;
    /**
     * Null until showAutoSearch first inflates the stub. Most users null-check it; the tags
     * observer does not.
     */
    public RecyclerView autoSearchRecycler;
    public AutoSuggestAdapter autoSearchAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_search_history;
    }

    @Override
    public void initView() {
        super.initView();

        handler = new HistoryHandler(this);
        searchHistoryFragment = (SearchHistoryFragment) getSupportFragmentManager().findFragmentById(ViewIds.flt_content_history);
    }

    @Override
    public void initData() {
        super.initData();
        StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.getSEARCH()));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Raises the keyboard on entry so the user can type at once.
        KeyboardUtils.showKeyboard(binding.editText);
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.searchIcon.setOnClickListener(v -> onClearClick());

        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchText = s.toString();
                // Empty text shows the scan icon, and onClearClick then opens the scanner.
                // Non-empty text shows the delete icon, and the same click clears the field.
                if (TextUtils.isEmpty(searchText)) {
                    binding.searchIcon.setImageResource(DrawableIds.base_search_scan);
                    hideAutoSearch();
                } else {
                    binding.searchIcon.setImageResource(DrawableIds.base_delete);
                }
                // Debounce: dropping the pending message before posting means only the last edit
                // in any 800 ms gap triggers autoSearch. For example, typing "a" and then "ab" 300
                // ms later fires once, 800 ms after "ab". The message is posted for empty text
                // too, and autoSearch ignores it then.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 800);
            }
        });

        binding.searchText.setOnClickListener(v -> onSearchClick());
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearch(searchText);
                    return true;
                }
                // Returning false for other actions leaves them to the field's default handling.
                return false;
            }
        });

        binding.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching a field that already holds text re-arms the timer, so suggestions come
                // back after back or a search hid them. Returning false lets the field still take
                // focus and place the cursor.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchText = binding.editText.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 800);
                    }
                }
                return false;
            }
        });

        getViewModel().getTags().observe(this, new Observer<List<TagEntity>>() {
            @Override
            public void onChanged(List<TagEntity> tagEntities) {
                // A response that arrives after the field was cleared is dropped, so it cannot
                // reopen the list over empty input. An empty result hides the list.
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
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * A visible suggestion list takes the first back press and is only hidden; the activity
     * finishes only when the list was never inflated or is already gone.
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

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Cancels a queued suggestion request so none fires while the screen is paused.
            handler.removeMessages(1);
        }
        KeyboardUtils.hideKeyboard(binding.editText);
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
            // Clearing the text fires afterTextChanged, which hides the suggestions and switches
            // the icon back to scan.
            binding.editText.setText("");
            KeyboardUtils.showKeyboard(binding.editText);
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

    /**
     * The first call inflates the stub and wires the adapter, layout manager and listeners; later
     * calls reuse them. The list is not shown here: visibility is left to the tags observer once
     * loadAutoSearchTags delivers.
     */
    public final void showAutoSearch(String text) {
        if (autoSearchRecycler == null) {
            View inflate = binding.stubLayout.getViewStub().inflate();
            autoSearchRecycler = inflate.findViewById(ViewIds.recyclerViewAuto);
            autoSearchAdapter = new AutoSuggestAdapter();
            autoSearchRecycler.setAdapter(autoSearchAdapter);
            autoSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
            autoSearchAdapter.setListener(new OnKeywordClickListener() {
                @Override
                public void onKeywordClick(String keyword) {
                    // Opens the result screen with the tapped keyword directly, without writing it
                    // into the field or searchText.
                    CommonJumpUtil.jumpSearchResultActivity(keyword);
                    hideAutoSearch();
                }
            });
            autoSearchRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Dragging or touching the list hides the keyboard; returning false keeps
                    // scrolling working.
                    KeyboardUtils.hideSoftInput(SearchHistoryActivity.this);
                    return false;
                }
            });
        }
        autoSearchAdapter.setKeyword(text);
        getViewModel().loadAutoSearchTags(text);
    }

    public final void hideAutoSearch() {
        if (autoSearchRecycler != null) {
            autoSearchRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null text does nothing. Otherwise the keyboard is hidden, the timer cancelled, the
     * field synced and the result screen opened.
     */
    public final void clickSearch(String text) {
        searchText = text;
        LogUtils.i(logTag, "clickSearch searchText:" + searchText);
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        KeyboardUtils.hideKeyboard(binding.editText);
        handler.removeMessages(1);
        // Writing the text back runs the text watcher again, which posts a new timer message.
        binding.editText.setText(searchText);
        // Moves the caret to the end of the restored text.
        binding.editText.setSelection(searchText.length());
        CommonJumpUtil.jumpSearchResultActivity(searchText);
        if (autoSearchRecycler != null) {
            autoSearchRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Maps message code 1 to autoSearch on the target activity; other codes are ignored.
     */
    public static class HistoryHandler extends WeakHandler<SearchHistoryActivity> {

        public HistoryHandler(SearchHistoryActivity target) {
            super(target);
        }

        @Override
        public void handleTargetMessage(SearchHistoryActivity target, int what, Object msgObj, Message msg) {
            if (what == 1) {
                target.autoSearch();
            }
        }
    }

}
