/*
 * Picks an analysis resolution from the screen size once, in the constructor, and applies it only
 * to the image analysis use case. The selector and preview overrides add nothing and build through
 * the parent unchanged.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import com.welvodor.calvovan.base.utils.LogUtils;

/**
 * @Description: CameraX config for targetSize feature.
 */
public class TargetSizeCameraBuilder extends CameraUseCaseBuilder {

    /** 目标分辨率 */
    public final Size targetSize;

    /**
     * Screen pixels are read once, so the target does not follow later rotation unless a new
     * builder is made.
     */
    public TargetSizeCameraBuilder(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        LogUtils.i(String.format("displayMetrics:%d x %d", width, height));

        // 根据屏幕宽高比选择3:4或16:9的目标分辨率，短边不超过1080
        if (width < height) {
            // 竖屏
            int shortLen = Math.min(width, 1080);
            // Example: a 1080x2340 portrait screen gives 1080/2340 ≈ 0.46, not above 0.7, so 16:9
            // yields 1080x1920; a 1536x2048 screen gives 0.75, and with the short side capped at
            // 1080, 3:4 yields 1080x1440.
            if (width / (height * 1.0f) > 0.7) {
                // 宽高比较大，使用3:4
                targetSize = new Size(shortLen, (int) (shortLen / 3f * 4));
            } else {
                // 默认使用16：9
                targetSize = new Size(shortLen, (int) (shortLen / 9f * 16));
            }
        } else {
            // 横屏
            int shortLen = Math.min(height, 1080);
            // A square screen lands here with ratio 1.0 and gets a landscape 3:4 target; width and
            // height are swapped relative to the portrait branch.
            if (height / (width * 1.0f) > 0.7) {
                // 宽高比较大，使用3:4
                targetSize = new Size((int) (shortLen / 3f * 4), shortLen);
            } else {
                // 默认使用16：9
                targetSize = new Size((int) (shortLen / 9f * 16.0), shortLen);
            }
        }
        LogUtils.i("targetSize:" + targetSize);
    }

    @NonNull
    @Override
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        // The resolution is set on the builder before the parent calls build(), so the built use
        // case carries it.
        builder.setTargetResolution(targetSize);
        return super.buildImageAnalysis(builder);
    }

    @NonNull
    @Override
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return super.buildCameraSelector(builder);
    }

    @NonNull
    @Override
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return super.buildPreview(builder);
    }
}
