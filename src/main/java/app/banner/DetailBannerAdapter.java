/*
 * Feeds image URLs to a banner carousel, one URL per page, each page inflated from an item layout
 * holding a content container and an image. A non-empty URL is loaded through ImageLoader, and
 * when a PictureClickListener is set, taps on the image or container report the whole URL list and
 * the page position. An empty or null URL shows a placeholder with click handling removed.
 * setListener must be called before pages bind for clicks to be wired.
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

public class DetailBannerAdapter extends BannerAdapter<String, DetailBannerAdapter.BannerViewHolder> {
    public PictureClickListener listener;
    public DetailBannerAdapter(){
        // Starts from an empty ArrayList; the click handler later casts the base class's data list
        // back to ArrayList.
        super(new ArrayList<String>());
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.base_detail_item_banner, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindView(BannerViewHolder holder, String url, final int position, int size) {
        if (TextUtils.isEmpty(url)) {
            applyDefaultImage(holder.banner);
            // Clearing both listeners keeps a reused holder from still firing the handler of the
            // page it showed before.
            holder.banner.setOnClickListener(null);
            holder.content.setOnClickListener(null);
        } else {
            ImageLoader.loadDetailBanner(holder.banner, url);
            // Without a listener the image still loads but no handler is attached here; position
            // is the final parameter captured now, so page 2 reports 2 when tapped.
            if(listener !=null){
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //图片点击事件
                        listener.onImageItemClick(view,(ArrayList<String>) mDatas,position);
                    }
                };
                // One shared handler on both views, so a tap on the image or the surrounding
                // container reports the same page.
                holder.banner.setOnClickListener(clickListener);
                holder.content.setOnClickListener(clickListener);
            }
        }
    }

    public void setListener(PictureClickListener listener) {
        this.listener = listener;
    }

    public final void applyDefaultImage(ImageView imageView) {
        // FIT_XY stretches the placeholder to fill the banner bounds whatever its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(DrawableIds.base_default_detail_banner);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content;
        public ImageView banner;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.content = view.findViewById(ViewIds.llt_content);
            this.banner = view.findViewById(ViewIds.ivw_banner);
        }
    }

}
