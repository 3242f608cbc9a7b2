/*
 * Turns a CameraX frame into a tightly packed luminance array and hands it to decodeBytes, which
 * subclasses implement. Only YUV_420_888 frames are read, and only plane 0 of them; any other
 * format is logged and yields null. When rotation equals 1, the array is first turned a quarter
 * turn clockwise and its width and height are swapped.
 */
package app.scan.decode;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvodor.calvovan.base.utils.LogUtils;

import com.google.zxing.Result;

import java.nio.ByteBuffer;

/**
 * 抽象解码类
 * 把ImageProxy的亮度数据（需要时先旋转）通过decodeBytes解码
 */
public abstract class BaseBarcodeDecoder implements BarcodeDecoder {

    @Nullable
    public abstract Result decodeBytes(byte[] data, int dataWidth, int dataHeight);

    @Override
    public Result decode(@NonNull ImageProxy imageProxy, int rotation) {
        if (imageProxy.getFormat() == ImageFormat.YUV_420_888) {//只处理YUV_420_888格式
            ByteBuffer bb = imageProxy.getPlanes()[0].getBuffer();
            int rowStride = imageProxy.getPlanes()[0].getRowStride();
            int dataWidth = imageProxy.getWidth();
            int dataHeight = imageProxy.getHeight();
            int ySize = dataWidth * dataHeight;
            byte[] data = new byte[ySize];
            // This copies each row of plane 0 without its row padding, and get advances the buffer's position.
            int start = bb.position();
            for (int y = 0; y < dataHeight; y++) {
                bb.position(start + y * rowStride);
                // Each row copies only dataWidth bytes rather than a full rowStride, because the
                // padding after the last row need not be present in the buffer.
                bb.get(data, y * dataWidth, dataWidth);
            }
            if (rotation == 1) {//矫正旋转后，再解码
                byte[] rotatedData = new byte[ySize];
                for (int y = 0; y < dataHeight; y++) {
                    for (int x = 0; x < dataWidth; x++) {
                        // Pixel (x, y) lands in row x, column dataHeight - 1 - y. For a 4 by 2
                        // frame, the top-left pixel goes to index 1, the right end of the first
                        // rotated row.
                        rotatedData[x * dataHeight + dataHeight - y - 1] = data[x + y * dataWidth];
                    }
                }
                return decodeBytes(rotatedData, dataHeight, dataWidth);
            }
            return decodeBytes(data, dataWidth, dataHeight);
        } else {
            LogUtils.printLog("imageFormat: " + imageProxy.getFormat());
        }
        return null;
    }
}
