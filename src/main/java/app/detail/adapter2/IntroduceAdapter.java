/*
 * Shows each introduction image at the full content width with a height that keeps its aspect
 * ratio, and loads it through Glide into an UpdateImageView. The Glide target of each load is kept
 * in the view's tag, so a recycled row cancels its previous request before starting a new one. The
 * view's layout size is set only after the bitmap arrives.
 */
package app.detail.adapter2;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;
import com.shizhefei.view.largeimage.UpdateImageView;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.image.BitmapCustomTarget;
import app.res4.DrawableIds;

public class IntroduceAdapter extends BaseQuickAdapter<DetailIntroduceEntity, HouseBaseViewHolder> {

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailIntroduceEntity entity) {
        FragmentActivity activity = helper.getActivity();
        // Glide refuses to start a load for a destroyed activity, so binding stops here in that
        // case.
        if (AppContextUtils.isActivityDestroyed(activity)) {
            return;
        }
        String imageUrl = entity.getImageUrl();

        UpdateImageView imageView = helper.getView(DetailViewId.imageView);

        // The tag holds the Target of the last load on this view. Clearing it stops a late bitmap
        // from an earlier row landing in the recycled view.
        Object previousTarget = imageView.getTag();
        if (previousTarget instanceof Target) {
            Glide.with(activity).clear((Target<?>) previousTarget);
        }
        // into() returns the target it was given, so this line both starts the load and stores the
        // target for the next bind to clear.
        imageView.setTag(Glide.with(activity)
                .asBitmap()
                .placeholder(DrawableIds.base_default_banner)
                .error(DrawableIds.base_default_banner)
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(ScreenUtils.getScreenWidth(), Integer.MIN_VALUE)
                .into(new BitmapCustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        super.onResourceReady(bitmap, transition);

                        // The cast requires the image view's parent in the item layout to be a
                        // FrameLayout.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();

                        // The width is the screen minus 32dp, and the height keeps the bitmap's
                        // ratio. For example, a 1080px screen at density 3 gives 984, and a
                        // 1000x2000 bitmap then gives 984*2000/1000 = 1968. Multiplying before
                        // dividing avoids losing precision to integer division.
                        int itemWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32.0F);
                        int itemHeight = itemWidth * bitmap.getHeight() / bitmap.getWidth();
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemHeight;
                        imageView.setLayoutParams(layoutParams);

                        // The target size is passed to the view before the bitmap, so the view can
                        // lay the image out at that size.
                        imageView.setImageSize(itemWidth, itemHeight);
                        imageView.setImage(bitmap);
                    }
                }));
    }

    public IntroduceAdapter() {
        super(DetailLayout.detail_item_introduce);
    }

}
