/*
 * Binds each DetailIntroduceEntity row by loading its image URL into one image view with Glide.
 * BaseQuickAdapter inflates the layout passed to the constructor and calls convert once per bound
 * item. convert takes the hosting activity from the holder and returns early if that activity is
 * destroyed. Otherwise it starts a bitmap request sized to the screen width, shows a banner
 * drawable while loading or on failure, and logs the decoded byte size when the bitmap arrives.
 */
package app.detail.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.constant.LogTag;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.ActivityUtil;
import com.welvodor.calvovan.base.utils.FileSizeUtil;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;

import app.res4.DrawableIds;
import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;

public class DetailIntroduceAdapter extends BaseQuickAdapter<DetailIntroduceEntity, HouseBaseViewHolder> {

    /**
     * BaseQuickAdapter inflates this layout for every row, so the layout must contain the
     * ivw_introduction view that convert looks up.
     */
    public DetailIntroduceAdapter() {
        super(ServiceLayoutIds.srvb_introduce_detail_item);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder holder, DetailIntroduceEntity entity) {
        FragmentActivity activity = holder.getActivity();
        // Glide.with throws for a destroyed activity, so binding stops before any request is built
        // and the row keeps whatever it last showed.
        if (ActivityUtil.isActivityDestroyed(activity)) {
            return;
        }
        String url = entity.getImageUrl();
        AppCompatImageView mIvIntroduction = holder.getView(ViewIds.ivw_introduction);

        // RGB_565 takes two bytes per pixel, so a 1080×1920 decode is 1080 × 1920 × 2 = 4,147,200
        // bytes, the figure getByteCount reports in the log. The memory cache is skipped, but
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded resource on disk. The
        // height passed is Integer.MIN_VALUE, the value of Glide's Target.SIZE_ORIGINAL.
        com.bumptech.glide.Glide.with(activity)
                .asBitmap()
                .placeholder(DrawableIds.base_default_banner)
                .error(DrawableIds.base_default_banner)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(ScreenUtils.getScreenWidth(), Integer.MIN_VALUE)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves Glide to handle the failure itself, which shows
                        // the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        LogUtils.d(LogTag.ThirdParty.GLIDE ,"图片大小 :" + FileSizeUtil.formatSize(bitmap.getByteCount()));
                        // Returning false after logging lets Glide still place the bitmap into the
                        // image view.
                        return false;
                    }
                })
                .into(mIvIntroduction);
    }
}
