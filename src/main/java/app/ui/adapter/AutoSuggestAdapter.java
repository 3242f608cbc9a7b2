/*
 * Binds each suggestion TagEntity into a row whose title shows the current keyword highlighted,
 * and passes a tap on the row to the listener with that title. The keyword and listener are plain
 * fields read at bind time, so after setKeyword the rows must be rebound before the new highlight
 * shows.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.utils.TextHighlighter;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import listener.OnKeywordClickListener;

import org.jetbrains.annotations.NotNull;

public class AutoSuggestAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    /**
     * Starts as an empty string, not null, and is passed to TextHighlighter on every bind.
     */
    public String keyword = "";

    public OnKeywordClickListener listener;

    public AutoSuggestAdapter() {
        super(LayoutIds.common_item_search_history_auto);
    }


    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, TagEntity tagEntity) {
        String title = tagEntity.getTitle();
        TextView tvw_title = viewHolder.getView(ViewIds.tvw_title);
        // An empty or null title sets empty text instead of calling highlight, so a recycled row
        // never keeps the previous item's title.
        if (!TextUtils.isEmpty(title)) {
            tvw_title.setText(TextHighlighter.highlight(title, keyword, false));
        } else {
            tvw_title.setText("");
        }
        RelativeLayout rlt_content = viewHolder.getView(ViewIds.rlt_content);
        rlt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to GrowingIO auto-tracking before the app's own handling runs.
                ViewClickInjector.viewOnClick(this, v);
                // With no listener set, a tap does nothing; the title captured at bind time is
                // passed, and it may be empty.
                if (null != listener) {
                    listener.onKeywordClick(title);
                }
            }
        });
    }

    public void setListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
