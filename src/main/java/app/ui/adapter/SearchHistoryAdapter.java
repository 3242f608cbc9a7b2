/*
 * Renders search-history sections, each made of a title and a flex box of tappable keyword chips;
 * a chip tap sends that chip's title to the listener. Type 0 sections get a max line of 3 and a
 * clear icon. The icon's dialog empties the saved history and removes the first row of the list.
 * The clear dialog is built on first use and reused after that.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;

import app.dialog.TwoButtonDialog;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.search.SearchHistoryHelper;
import listener.OnKeywordClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistotyEntity, BaseViewHolder> {
    /**
     * Supplies the context for the clear dialog and its tip string.
     */
    public final Activity activity;
    /**
     * Created lazily in showClearDialog and then kept, so its confirm callback is built only once.
     */
    public TwoButtonDialog clearDialog;
    public OnKeywordClickListener listener;

    public SearchHistoryAdapter(Activity activity) {
        super(LayoutIds.common_item_search_history);
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, SearchHistotyEntity searchHistotyEntity) {
        int type = searchHistotyEntity.getType();
        viewHolder.setText(ViewIds.tvw_title, searchHistotyEntity.getTitle());
        ImageView ivw_clean = viewHolder.getView(ViewIds.ivw_clean);
        FlexBoxLayoutMaxLines flexbox_layout = viewHolder.getView(ViewIds.flexbox_layout);
        // Both branches set the icon visibility and the max line, so a recycled holder never keeps
        // the previous section's state.
        if (type == 0) {
            flexbox_layout.setMaxLine(3);
            ivw_clean.setVisibility(View.VISIBLE);
            ivw_clean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    showClearDialog();
                }
            });
        } else {
            ivw_clean.setVisibility(View.GONE);
            flexbox_layout.setMaxLine(-1);
        }
        // Clearing first stops a recycled holder's old chips from piling up alongside the new
        // ones.
        flexbox_layout.removeAllViews();
        for (TagEntity entity : searchHistotyEntity.getTags()) {
            // Null tags are skipped rather than drawn as empty chips.
            if (entity == null) continue;
            // Inflating with a null parent means the chip's root layout attributes are not
            // applied; addView then gives it the flex box's default layout params.
            View inflate = LayoutInflater.from(flexbox_layout.getContext()).inflate(LayoutIds.common_item_flex_search_history, null, false);
            ((TextView) inflate.findViewById(ViewIds.tvw_text)).setText(entity.getTitle());
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    if (listener != null) {
                        // Passes the chip's own title; with no listener set, the tap does nothing.
                        listener.onKeywordClick(entity.getTitle());
                    }
                }
            });
            flexbox_layout.addView(inflate);
        }
    }

    public final void showClearDialog() {
        // The dialog is built only when it is first needed, and the same instance serves later
        // taps.
        if (clearDialog == null) {
            clearDialog = DialogHelper.INSTANCE.createTipsDialog(activity, activity.getString(StringIds.common_clean_history_tips), new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(View view) {
                    // The stored history is emptied first, then the first row of the adapter's
                    // data is removed and the whole list is redrawn.
                    SearchHistoryHelper.saveSearchHistory(new ArrayList<String>());
                    getData().remove(0);
                    notifyDataSetChanged();
                    return null;
                }
            });
        }
        // The isShowing check keeps a second tap from showing the same dialog twice.
        if (!clearDialog.isShowing()) {
            clearDialog.show();
        }
    }

    public void setListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }
}
