/*
 * View holder that only inflates posd_item_comment_empty through HouseBaseViewHolder, looks up no
 * child views and keeps no state.
 */
package com.welvodor.calvovan.post.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import resources.ids.PosdLayoutRes;

public class PosDetItemCommentEmptyVH extends HouseBaseViewHolder {
    public PosDetItemCommentEmptyVH(ViewGroup parent) {
        super(parent, PosdLayoutRes.posd_item_comment_empty);
    }
}
