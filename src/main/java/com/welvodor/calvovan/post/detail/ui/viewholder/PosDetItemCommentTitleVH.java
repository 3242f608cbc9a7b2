/*
 * Inflates posd_item_comment_title and looks up its three text views once in the constructor. It
 * keeps them in public fields so the binding code can fill them without repeated lookups.
 */
package com.welvodor.calvovan.post.detail.ui.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import resources.IdRes;
import resources.ids.PosdLayoutRes;

public class PosDetItemCommentTitleVH extends HouseBaseViewHolder {
    public TextView commentNumView;
    public TextView commentNewView;
    public TextView commentHotView;

    public PosDetItemCommentTitleVH(ViewGroup parent) {
        super(parent, PosdLayoutRes.posd_item_comment_title);
        commentNumView = getView(IdRes.tvw_comment_num);
        commentNewView = getView(IdRes.tvw_comment_new);
        commentHotView = getView(IdRes.tvw_comment_hot);
    }
}
