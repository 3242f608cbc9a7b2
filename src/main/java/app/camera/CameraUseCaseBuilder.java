/*
 * Turns caller-supplied CameraX builders into the camera selector, image analysis and preview use
 * cases by calling build() alone. A subclass changes one use case by configuring its builder and
 * then delegating here, as the target-size builder does.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

/**
 * @description 用来构建CameraX用例对象，如ImageAnalysis、Preview等对象，可继承此类，以选择性覆盖构建方法，修改配置逻辑
 */
public class CameraUseCaseBuilder {

    /**
     * 构建摄像头选择器
     */
    @NonNull
    public CameraSelector buildCameraSelector(@NonNull CameraSelector.Builder builder) {
        return builder.build();
    }

    /**
     * 构建图片分析组件
     */
    @NonNull
    public ImageAnalysis buildImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        return builder.build();
    }

    /**
     * 构建预览组件
     */
    @NonNull
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return builder.build();
    }
}
