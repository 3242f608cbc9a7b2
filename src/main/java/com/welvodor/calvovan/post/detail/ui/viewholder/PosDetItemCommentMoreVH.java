/*
 * Inflates posd_item_comment_more and keeps its tvw_more text view in a public field for the
 * adapter.
 */
package com.welvodor.calvovan.post.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import resources.IdRes;
import resources.ids.PosdLayoutRes;

public class PosDetItemCommentMoreVH extends HouseBaseViewHolder {
    public TextView moreView;

    public PosDetItemCommentMoreVH(ViewGroup parent) {
        super(parent, PosdLayoutRes.posd_item_comment_more);
        moreView = getView(IdRes.tvw_more);
        // The listener only reports the click to ViewClickInjector, so a tap has no other effect
        // unless a caller sets its own listener, which replaces this one.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
            }
        });
    }
}
