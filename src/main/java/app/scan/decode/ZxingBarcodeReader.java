package app.scan.decode;

import androidx.annotation.Nullable;

import com.welvodor.calvovan.base.utils.LogUtils;

import d4.d_2;
import d4.e_2;
import d4.f_2;
import d4.i_2;

import g4.k_2;

import app.camera.DecodeConfig;

/**
 * ZXING条码识别器
 */
public class ZxingBarcodeReader extends BarcodeReader {

    /**
     * One instance is shared by every decode and is reset in the finally block of decodeRegion.
     */
    public e_2 reader;

    public ZxingBarcodeReader() {
        this(null);
    }

    public ZxingBarcodeReader(@Nullable DecodeConfig config) {
        super(config);
        initReader();
    }

    public final void initReader() {
        reader = new e_2();
    }

    // 从指定数据特定区域内识别解码,依次尝试原数据、旋转和反色解码并返回第一次成功的解码结果
    @Nullable
    @Override
    public i_2 decodeRegion(byte[] data, int dataWidth, int dataHeight, int cropLeft, int cropTop, int cropWidth, int cropHeight) {
        i_2 result = null;
        try {
            long start = System.currentTimeMillis();
            // The hints field is read on each call, so a reassigned field is passed on the next
            // decode.
            reader.d(hints);
            d_2 source = new f_2(data, dataWidth, dataHeight, cropLeft, cropTop, cropWidth, cropHeight, false);
            result = decodeWithReader(source, tryHarder);
            // Fallbacks run in order, each only while result is still null: first the rotated
            // copy, then source.e() on the unrotated crop. With no config, neither runs.
            if (result == null) {
                if (config != null) {
                    //同一区域内尝试不同方向解码(竖直、反色)，解码后结果直接返回
                    if (result == null && config.isSupportVerticalCode()) {
                        byte[] rotatedData = new byte[data.length];
                        for (int y = 0; y < dataHeight; y++) {
                            for (int x = 0; x < dataWidth; x++) {
                                rotatedData[x * dataHeight + dataHeight - y - 1] = data[x + y * dataWidth];
                            }
                        }
                        // The crop origin and size swap to match the rotated buffer, which is
                        // dataHeight wide.
                        result = decodeWithReader(new f_2(rotatedData, dataHeight, dataWidth, cropTop, cropLeft,
                                cropHeight, cropWidth, false), config.isSupportVerticalCodeMultiDecode());
                    }
                    if (result == null && config.isSupportLuminanceInvert()) {
                        result = decodeWithReader(source.e(), config.isSupportLuminanceInvertMultiDecode());
                    }
                }
            }
            if (result != null) {
                LogUtils.i("Found barcode in " + (System.currentTimeMillis() - start) + " ms");
            }
        } catch (Exception ignored) {
        } finally {
            // This runs on success too, so every call ends with a reset reader.
            reader.reset();
        }
        return result;
    }

    // 将处理过的数据进行ZXING解码
    public final i_2 decodeWithReader(d_2 source, boolean tryHarder) {
        i_2 result = null;
        try {//第一次快速识别
            result = reader.c(new d4.b(new k_2(source)));
        } catch (Exception ignored) {
        }

        if (tryHarder && result == null) {//深度识别
            try {
                result = reader.c(new d4.b(new g4.i_2(source)));
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
