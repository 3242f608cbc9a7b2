/*
 * Decodes a cropped region of a luminance array with ZXing, reusing one MultiFormatReader across
 * calls. decodeRegion sets the hints and tries the crop as given. If a config enables them, it
 * then tries a quarter-turned copy and an inverted version, stopping at the first result. Every
 * attempt goes through decodeWithReader, which uses a hybrid binarizer and, when asked, a global
 * histogram one. Any exception in decodeRegion ends in a null result, and the reader is reset
 * after every region.
 */
package app.scan.decode;

import androidx.annotation.Nullable;

import com.welvodor.calvovan.base.utils.LogUtils;

import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import com.google.zxing.common.HybridBinarizer;

import app.camera.DecodeConfig;

/**
 * ZXING条码识别器
 */
public class ZxingBarcodeReader extends BarcodeReader {

    public MultiFormatReader reader;

    public ZxingBarcodeReader() {
        this(null);
    }

    public ZxingBarcodeReader(@Nullable DecodeConfig config) {
        super(config);
        initReader();
    }

    public final void initReader() {
        reader = new MultiFormatReader();
    }

    // 从指定数据特定区域内识别解码,依次尝试原数据、旋转和反色解码并返回第一次成功的解码结果
    @Nullable
    @Override
    public Result decodeRegion(byte[] data, int dataWidth, int dataHeight, int cropLeft, int cropTop, int cropWidth, int cropHeight) {
        Result result = null;
        try {
            long start = System.currentTimeMillis();
            // decodeWithState uses the hints last set on the reader instead of taking them as an
            // argument, so they are applied here before every attempt.
            reader.setHints(hints);
            // The crop must lie inside dataWidth by dataHeight, or this constructor throws. The
            // catch below turns that into a null result.
            LuminanceSource source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, cropLeft, cropTop, cropWidth, cropHeight, false);
            result = decodeWithReader(source, tryHarder);
            // Fallbacks run in order, each only while result is still null: first the rotated
            // copy, then source.invert() on the unrotated crop. With no config, neither runs.
            if (result == null) {
                if (config != null) {
                    //同一区域内尝试不同方向解码(竖直、反色)，解码后结果直接返回
                    if (result == null && config.isSupportVerticalCode()) {
                        // The copy is the whole array turned clockwise and needs data.length to be
                        // at least dataWidth * dataHeight. For a 640 by 480 array with a 384
                        // square at left 128 and top 48, the rotated crop starts at left 48 and
                        // top 128.
                        byte[] rotatedData = new byte[data.length];
                        for (int y = 0; y < dataHeight; y++) {
                            for (int x = 0; x < dataWidth; x++) {
                                rotatedData[x * dataHeight + dataHeight - y - 1] = data[x + y * dataWidth];
                            }
                        }
                        // The crop origin is mapped and the size swapped to match the rotated buffer,
                        // which is dataHeight wide.
                        result = decodeWithReader(new PlanarYUVLuminanceSource(rotatedData, dataHeight, dataWidth, dataHeight - cropTop - cropHeight, cropLeft,
                                cropHeight, cropWidth, false), config.isSupportVerticalCodeMultiDecode());
                    }
                    if (result == null && config.isSupportLuminanceInvert()) {
                        result = decodeWithReader(source.invert(), config.isSupportLuminanceInvertMultiDecode());
                    }
                }
            }
            if (result != null) {
                LogUtils.i("Found barcode in " + (System.currentTimeMillis() - start) + " ms");
            }
        } catch (Exception ignored) {
        } finally {
            // This runs after success, a miss and exceptions alike, so the shared reader starts
            // each region from a reset state.
            reader.reset();
        }
        return result;
    }

    // 将处理过的数据进行ZXING解码
    public final Result decodeWithReader(LuminanceSource source, boolean tryHarder) {
        Result result = null;
        try {//第一次快速识别
            // ZXing reports a miss by throwing; the exception is swallowed here, so result stays
            // null.
            result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception ignored) {
        }

        // The second pass runs only when the caller's flag is true and the first pass found
        // nothing. A miss here also leaves null, and null is what the method returns.
        if (tryHarder && result == null) {//深度识别
            try {
                result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(source)));
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
