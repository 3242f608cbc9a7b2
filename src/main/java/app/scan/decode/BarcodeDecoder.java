package app.scan.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;

// 条码解码接口
public interface BarcodeDecoder {

    // 解码ImageProxy数据返回解码结果
    @Nullable
    Result decode(@NonNull ImageProxy imageProxy, int degree);
}
