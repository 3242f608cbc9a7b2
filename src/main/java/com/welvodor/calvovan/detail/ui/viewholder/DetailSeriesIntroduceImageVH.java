/*
 * Shows one introduction image of a detail page at full content width, keeping its aspect ratio
 * when its size is known. bindImage reads the introduction list from the view model's product
 * detail. If that list is non-empty, tapping the image opens a preview of all introduction images
 * starting at this one, and sets the view model's enabled flag to false.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import commonres.CommonDrawableIds;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

import app.detail.model.DetailSection;

import app.detail.PkDetailViewModel;

/**
 * - 描述：详情页：详情介绍。图片
 */
public class DetailSeriesIntroduceImageVH extends HouseBaseViewHolder{

    public DetailSeriesIntroduceImageVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_series_vh_introduce_image);
    }

    public void bindImage(DetailSection section, PkDetailViewModel viewModel) {

        ImageView image = (ImageView) getView(DetailViewId.imageView);
        DetailEntity detailEntity = viewModel.getProductDetail().getValue();
        List<DetailIntroduceEntity> entitys = detailEntity == null ? null : detailEntity.getIntroduceEntitys();
        // With no introduction entries, no click listener is attached.
        if (!CollectionUtils.isListEmpty(entitys)) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    List<String> list = entitys.stream().map(DetailIntroduceEntity::getImageUrl).collect(Collectors.toList());
                    // The preview starts at this section's entry, or at the first image when
                    // indexOf returns -1.
                    int index = entitys.indexOf(section.introduce);
                    CommonJumpUtil.jumpPreviewImageActivity(new ArrayList<>(list), index == -1 ? 0 : index, true);
                    viewModel.getEnabled().setValue(false);
                }
            });
        }

        float aspectRatio = getAspectRatio(section.introduce);

        //宽高比未知时为Integer.MIN_VALUE，按原图尺寸加载
        int weightSize = Integer.MIN_VALUE;
        int heightSize = Integer.MIN_VALUE;
        // Example: on a 1080 px screen at density 3, the width is 1080 - 96 = 984. An image
        // reported as 1200x600 has a ratio of 2.0, so the height is round(984 / 2.0) = 492.
        if (aspectRatio > 0) {
            //宽高，都是横向页边距16 * 2
            weightSize = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(32);
            heightSize = Math.round(weightSize / aspectRatio);
        }

        LogUtils.w("详情图片加载的目标尺寸：w=" + weightSize + ",h=" + heightSize);

        // The load skips the memory cache but caches on disk, prefers RGB_565 decoding, and with
        // AT_MOST only scales down toward the override size.
        com.bumptech.glide.Glide.with(image.getContext())
                .load(section.introduce.getImageUrl())
                .placeholder(CommonDrawableIds.base_default_banner)
                .error(CommonDrawableIds.base_default_banner)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)//设置该项指明加载过程中使用的默认编码
                .downsample(DownsampleStrategy.AT_MOST)
                .override(weightSize,heightSize)
                .into(image);
    }

    /**
     * Returns width divided by height, or -1 when either one is null or not positive; bindImage
     * then loads the image at its original size. Example: 1200x600 gives 2.0.
     */
    private float getAspectRatio(DetailIntroduceEntity entity) {
        //默认-1
        float aspectRatio = -1f;
        if (entity.getWidth() != null && entity.getWidth() > 0
                && entity.getHeight() != null && entity.getHeight() > 0) {
            aspectRatio = entity.getWidth() * 1.0f / entity.getHeight();
        }
        return aspectRatio;
    }
}
