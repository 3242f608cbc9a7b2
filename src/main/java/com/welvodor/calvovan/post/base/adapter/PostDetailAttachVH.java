/*
 * View holder for one attachment row in a post's detail list. The constructor inflates the row
 * layout, caches its child views and installs two click handlers. Both handlers forward to the
 * AttachmentActionListener together with the holder's layout position and the attachment stored by
 * the most recent bind. bind fills in the icon, the title, a size-and-download line and a price
 * line, and shows or hides the more icon. Clicks are ignored until setListener supplies a
 * listener.
 */
package com.welvodor.calvovan.post.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.means.MeansUtil;

import post.callback.AttachmentActionListener;

public class PostDetailAttachVH extends HouseBaseViewHolder {
    public final ImageView imageView;
    public final RelativeLayout textLayout;
    public final TextView titleView;
    public final TextView descView;
    public final ImageView moreView;
    public final TextView coinView;
    public AttachmentEntity attachment;
    public AttachmentActionListener listener;

    public PostDetailAttachVH(ViewGroup parent) {
        super(parent, com.welvodor.calvovan.post.base.R.layout.post_detail_attach_item_layout);
        imageView = getView(com.welvodor.calvovan.post.base.R.id.ivw_image_text);
        textLayout = getView(com.welvodor.calvovan.post.base.R.id.rlt_text);
        titleView = getView(com.welvodor.calvovan.post.base.R.id.tvw_title);
        descView = getView(com.welvodor.calvovan.post.base.R.id.tvw_desc);
        moreView = getView(com.welvodor.calvovan.post.base.R.id.ivw_more);
        coinView = getView(com.welvodor.calvovan.post.base.R.id.tvw_coin);

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO autotrack SDK before the handler runs.
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    // The more icon requests removal; getLayoutPosition is read at click time, so
                    // it reflects the row's current place in the list.
                    listener.onAttachmentRemove(v, getLayoutPosition(), attachment);
                }
            }
        });

        // A tap anywhere else on the row reports a plain attachment click.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onAttachmentClick(v, getLayoutPosition(), attachment);
                }
            }
        });
    }

    public void bind(AttachmentEntity attachment) {
        // The click handlers read this field, so rebinding a recycled holder makes later clicks
        // refer to the new attachment.
        this.attachment = attachment;
        MeansUtil.setFormatIcon(imageView, attachment.getType());
        String title = BridgeUtil.getMeansTitle(attachment.getName());
        titleView.setText(title);

        // Appends the download count to the size and type text; a count of 12 produces "… 下载：12次".
        descView.setText(BridgeUtil.getMeansDesc(attachment.getFileSize(), attachment.getType()) + " 下载：" + attachment.getDownloadNum() + "次");
        // The price line is built from the coin amount, and the flag is true only when getIsPay()
        // equals 1.
        coinView.setText(PostDataUtil.INSTANCE.getAttachSpannableStringBuilder(attachment.getWattCoin(), attachment.getIsPay() == 1));
        // The icon is hidden only when the flag is exactly "0"; null or any other value shows it.
        // Both branches are set because a recycled holder may still carry the previous row's
        // visibility.
        if (attachment.getIs_download() != null && attachment.getIs_download().equals("0")) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(AttachmentActionListener listener) {
        this.listener = listener;
    }
}
