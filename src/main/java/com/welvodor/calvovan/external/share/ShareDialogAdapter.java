/*
 * Binds each ShareDialogEntity into a grid cell, setting the icon from its drawable resource id
 * and the label from its text resource id. ShareDialog supplies the list and handles the clicks.
 */
package com.welvodor.calvovan.external.share;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

public class ShareDialogAdapter extends BaseQuickAdapter<ShareDialogEntity, HouseBaseViewHolder> {
    public ShareDialogAdapter() {
        super(R.layout.share_item_dialog_share);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, ShareDialogEntity item) {

        ImageView imageView = holder.getView(R.id.imageView);
        TextView textView = holder.getView(R.id.textView);
        imageView.setImageResource(item.getDrawableResId());
        textView.setText(item.getTextResId());
    }
}
