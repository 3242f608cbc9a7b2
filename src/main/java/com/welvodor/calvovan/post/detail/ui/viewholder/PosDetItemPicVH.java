/*
 * Picture row holder: inflates posd_item_pic, keeps its ImageView and, on a click, opens the image
 * preview with the holder's picList and picUrl.
 */
package com.welvodor.calvovan.post.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import resources.IdRes;
import resources.ids.PosdLayoutRes;

import java.util.ArrayList;

public class PosDetItemPicVH extends HouseBaseViewHolder {
    /**
     * picList and picUrl are not set here; the binding code must assign them before a click,
     * because the listener reads their values at click time.
     */
    public ArrayList<String> picList;
    public String picUrl;
    public ImageView imageView;

    public PosDetItemPicVH(ViewGroup parent) {
        super(parent, PosdLayoutRes.posd_item_pic);
        imageView = getView(IdRes.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                CommonJumpUtil.jumpPreviewImageActivity(picList, picUrl);
            }
        });
    }
}
