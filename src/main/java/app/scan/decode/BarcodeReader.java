/*
 * Chooses which part of a luminance array to decode and passes that rectangle to a subclass
 * through decodeRegion. The constructor copies the hints, the multi-decode flag and the crop ratio
 * and offsets from a DecodeConfig. Without a config, it keeps the field defaults and the shared
 * default hints. decodeBytes then scans the whole array, uses the config's analysis rectangle, or
 * falls back to a centred square.
 */
package app.scan.decode;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.zxing.DecodeHintType;
import com.welvodor.calvovan.base.utils.DecodeHints;

import app.camera.DecodeConfig;

import com.google.zxing.Result;

import java.util.Map;

/**
 * 条码识别抽象类
 */
public abstract class BarcodeReader extends BaseBarcodeDecoder {

    public Map<DecodeHintType, ?> hints;
    /**
     * This is the default when no config is given. With a config, the constructor overwrites it
     * with the config's multi-decode setting.
     */
    public boolean tryHarder = true;
    public DecodeConfig config;
    public float cropRatio = 0.8f;
    public int cropOffsetX = 0;
    public int cropOffsetY = 0;

    // 带解码配置的构造函数
    public BarcodeReader(@Nullable DecodeConfig config) {
        this.config = config;
        if (config != null) {
            hints = config.getHints();
            tryHarder = config.isMultiDecode();
            cropRatio = config.getAreaRectRatio();
            cropOffsetX = config.getAreaRectHorizontalOffset();
            cropOffsetY = config.getAreaRectVerticalOffset();
        } else {
            hints = DecodeHints.DEFAULT_HINTS;
        }
    }

    // 在指定区域内解码数据返回解码结果，子类需实现
    @Nullable
    public abstract Result decodeRegion(byte[] data, int dataWidth, int dataHeight, int cropLeft, int cropTop, int cropWidth, int cropHeight);

    // 计算解码区域后，交由子类具体实现解码
    @Nullable
    @Override
    public Result decodeBytes(byte[] data, int dataWidth, int dataHeight) {
        // 全区域扫码或按配置的分析区域扫码
        if (null != config) {
            if (config.isFullAreaScan()) {//不带截取的扫码
                return decodeRegion(data, dataWidth, dataHeight, 0, 0, dataWidth, dataHeight);
            } else {//根据分析区域截取后再转交给ZXING解码
                Rect analyzeAreaRect = config.getAnalyzeAreaRect();
                // A config whose analysis rectangle is null is not full-area and falls through to
                // the centred square below, built from the ratio and offsets the constructor took
                // from the same config.
                if (analyzeAreaRect != null) {
                    return decodeRegion(data, dataWidth, dataHeight,
                            analyzeAreaRect.left, analyzeAreaRect.top,
                            analyzeAreaRect.width(), analyzeAreaRect.height());
                }
            }
        }
        int width = dataWidth;
        int height = dataHeight;
        // The square's side comes from the shorter edge. For a 640 by 480 array with ratio 0.8 and
        // no offsets, cropSize is 384, left is 128 and top is 48. left and top are not clamped, so
        // the offsets must keep the square inside the array.
        int cropSize = (int) (Math.min(width, height) * cropRatio);
        int left = (width - cropSize) / 2 + cropOffsetX;
        int top = (height - cropSize) / 2 + cropOffsetY;
        return decodeRegion(data, dataWidth, dataHeight, left, top, cropSize, cropSize);
    }
}
