/*
 * Feeds banner entities to a carousel. Each page inflates the banner item layout once, and each
 * bind loads the entity's image URL into that page's ImageView through ImageLoader. The adapter
 * starts with an empty list, so no pages show until data is set on it.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.bridge.home.entity.BannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.base.res.HomeLayouts;
import app.base.res.HomeViewIds;
import app.ui.util.ImageLoader;

public class BannerImageAdapter extends BannerAdapter<BannerEntity, BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(HomeLayouts.home_item_banner, parent, false));
    }


    @Override
    public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
        ImageLoader.loadBanner(holder.imageView, data.getImgUrl());
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so later binds reuse it without
            // searching the view tree.
            imageView = itemView.findViewById(HomeViewIds.ivw_banner);
        }
    }
}
