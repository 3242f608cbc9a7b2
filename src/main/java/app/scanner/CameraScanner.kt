/*
 * analyze checks the started and analysing flags and decodes the frame. When it finds a result, it
 * switches analysis off and posts the result to the main thread. There, onScanResult optionally
 * beeps and vibrates, then lets the callback's return value decide whether analysis resumes. The
 * setters return this so they can be chained before startCamera. release stops the scanner and
 * frees the tone generator.
 */
package app.scanner

import android.content.res.Configuration
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.camera.CameraUseCaseBuilder
import app.scan.decode.BarcodeDecoder
import barcode.BarcodeResult

/**
 * 相机扫码：相机的每帧画面交给解码器，解出的结果回调给页面（可响铃、振动）。
 * 相机设备在这里只记下开关与闪光灯状态；没有相机时不产生画面。
 */
class CameraScanner(
    private val activity: ComponentActivity,
    private val previewView: View
) : ImageAnalysis.Analyzer {

    private var cameraConfig: CameraUseCaseBuilder = CameraUseCaseBuilder()
    private var analyzer: BarcodeDecoder? = null
    private var playBeep = false
    private var vibrate = false
    /**
     * Volatile because analyze writes it on the analysis thread while the main thread also reads
     * and writes it.
     */
    @Volatile
    private var analyzeImage = true
    private var torchEnabled = false
    private var cameraStarted = false
    private var scanResultCallback: ((BarcodeResult) -> Boolean)? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var toneGenerator: ToneGenerator? = null

    fun setCameraConfig(config: CameraUseCaseBuilder): CameraScanner = apply { cameraConfig = config }

    fun setPlayBeep(playBeep: Boolean): CameraScanner = apply { this.playBeep = playBeep }

    fun setVibrate(vibrate: Boolean): CameraScanner = apply { this.vibrate = vibrate }

    fun setAnalyzer(analyzer: BarcodeDecoder?): CameraScanner = apply { this.analyzer = analyzer }

    /**
     * 是否分析画面；关闭时画面照常显示但不解码
     */
    fun setAnalyzeImage(analyzeImage: Boolean): CameraScanner = apply { this.analyzeImage = analyzeImage }

    /**
     * 回调返回 true 时继续分析后面的画面，返回 false 时停止分析
     */
    fun setOnScanResultCallback(callback: (BarcodeResult) -> Boolean): CameraScanner =
        apply { scanResultCallback = callback }

    fun startCamera() {
        cameraStarted = true
        // Starting again re-enables analysis, even after a callback returned false.
        analyzeImage = true
        previewView.keepScreenOn = true
    }

    fun stopCamera() {
        cameraStarted = false
        // Stopping also clears the torch state.
        torchEnabled = false
        previewView.keepScreenOn = false
    }

    fun isTorchEnabled(): Boolean = torchEnabled

    /**
     * Before startCamera or after stopCamera, the request is dropped and false is stored.
     */
    fun enableTorch(torch: Boolean) {
        // The torch belongs to a running camera.
        torchEnabled = torch && cameraStarted
    }

    /**
     * A result already posted still reaches onScanResult. With the callback cleared, analysis then
     * stays off.
     */
    fun release() {
        stopCamera()
        scanResultCallback = null
        toneGenerator?.release()
        toneGenerator = null
    }

    override fun analyze(image: ImageProxy) {
        try {
            // Even on this early return the finally block closes the image; CameraX delivers no
            // further frames while an ImageProxy stays open.
            if (!cameraStarted || !analyzeImage) return
            val portrait =
                activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // Passes 1 in portrait and 0 otherwise. A missing analyzer or a null decode result
            // skips the frame.
            val result = analyzer?.decode(image, if (portrait) 1 else 0) ?: return
            val barcodeResult =
                BarcodeResult(result.text, result.rawBytes, result.resultPoints, result.barcodeFormat)
            // Later frames are not analysed while the result is handed over.
            analyzeImage = false
            // Posted so that the beep, the vibration and the callback all run on the main thread.
            mainHandler.post { onScanResult(barcodeResult) }
        } finally {
            image.close()
        }
    }

    private fun onScanResult(result: BarcodeResult) {
        if (playBeep) {
            // Created once at volume 80 of ToneGenerator's 0 to 100 range and reused; each beep
            // lasts 150 ms.
            val tone = toneGenerator ?: ToneGenerator(AudioManager.STREAM_MUSIC, 80).also { toneGenerator = it }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        }
        if (vibrate) {
            val vibrator = activity.getSystemService(Vibrator::class.java)
            // Vibrates for 200 ms; getSystemService may return null, hence the safe call.
            vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        // Without a callback the result is false, so analysis stays off until
        // setAnalyzeImage(true) or startCamera.
        analyzeImage = scanResultCallback?.invoke(result) ?: false
    }
}
