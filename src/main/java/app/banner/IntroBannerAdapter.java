/*
 * Binds image URLs to banner pages inflated from the introduce item layout, each with a content
 * container and an image view. Pages with a URL load it through ImageLoader's detail banner loader
 * and, once a PictureClickListener is set, forward taps on either view with the full URL list and
 * the page index. Null or empty URLs get the default detail banner drawable and no click handlers.
 * The listener is read at bind time, so it should be set before the banner shows data.
 */
package app.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.post.listener.PictureClickListener;
import app.res4.DrawableIds;
import app.res4.LayoutRes2;
import app.res4.ViewIds;
import app.ui.util.ImageLoader;

public class IntroBannerAdapter extends BannerAdapter<String, IntroBannerAdapter.IntroBannerViewHolder> {

    public PictureClickListener listener;

    public IntroBannerAdapter() {
        // The initial list is an ArrayList, matching the cast done when a page is tapped.
        super(new ArrayList<String>());
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public IntroBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.base_introduce_item_banner, parent, false);
        IntroBannerViewHolder holder = new IntroBannerViewHolder(view);
        return holder;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindView(IntroBannerViewHolder holder, String url, final int position, int size) {
        if (TextUtils.isEmpty(url)) {
            applyDefaultImage(holder.banner);
            // Reused holders could still carry a handler from an earlier URL page, so both views
            // are cleared for placeholder pages.
            holder.banner.setOnClickListener(null);
            holder.content.setOnClickListener(null);
        } else {
            ImageLoader.loadDetailBanner(holder.banner, url);
            // position is captured final at bind time, e.g. the third page always reports index 2.
            if (listener != null) {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //图片点击事件
                        listener.onImageItemClick(view, (ArrayList<String>)mDatas,position);
                    }
                };
                // The same handler is set on image and container so either area triggers one
                // callback.
                holder.banner.setOnClickListener(clickListener);
                holder.content.setOnClickListener(clickListener);
            }
        }
    }

    public void setListener(PictureClickListener listener) {
        this.listener = listener;
    }

    public final void applyDefaultImage(ImageView imageView) {
        // The placeholder is scaled with FIT_XY, filling the banner without keeping its
        // proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(DrawableIds.base_default_detail_banner);
    }

    public static class IntroBannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content;
        public ImageView banner;

        public IntroBannerViewHolder(@NonNull View view) {
            super(view);
            this.content = view.findViewById(ViewIds.llt_content);
            this.banner = view.findViewById(ViewIds.ivw_banner);
        }
    }

}
