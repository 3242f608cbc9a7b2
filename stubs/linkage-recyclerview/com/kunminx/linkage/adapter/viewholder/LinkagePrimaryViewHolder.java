// Stand-in for linkage-recyclerview's LinkagePrimaryViewHolder (library not served here): a group title row of the primary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkagePrimaryViewHolder extends BaseViewHolder {

    public View mGroupTitle;
    public View mLayout;

    public LinkagePrimaryViewHolder(View itemView) {
        super(itemView);
    }
}
