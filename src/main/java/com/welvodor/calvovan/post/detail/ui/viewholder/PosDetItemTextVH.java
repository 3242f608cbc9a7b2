/*
 * Inflates posd_item_text and keeps its tvw_content TextView in a final field, so the reference is
 * fixed for the holder's lifetime.
 */
package com.welvodor.calvovan.post.detail.ui.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import resources.IdRes;
import resources.ids.PosdLayoutRes;

public class PosDetItemTextVH extends HouseBaseViewHolder {
    public final TextView contentView;

    public PosDetItemTextVH(ViewGroup parent) {
        super(parent, PosdLayoutRes.posd_item_text);
        contentView = getView(IdRes.tvw_content);
    }
}
