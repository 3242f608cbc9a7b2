/*
 * Exercises scanning under Robolectric against a local backend server, which is started before
 * each test and stopped after it. Camera frames are built in memory as a single luminance plane
 * drawn from a ZXing QR matrix. Photos are PNG files written with ImageIO, so decoding runs on
 * real pixels, and the photo tests pick them through the page's activity-for-result flow. Results
 * from the backend or from decoding come back later, so they are awaited by polling the main
 * looper. Store rows seeded per test give the backend a product whose alias is the scanned text,
 * and a fault code whose product number maps to a series.
 */
package com.welvodor.calvovan.common.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import app.camera.DecodeConfig
import app.scan.decode.ZxingBarcodeReader
import app.scanner.CameraScanner
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.QRCodeWriter
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.DecodeHintsConfig
import com.welvodor.calvovan.common.ui.activity.ScanActivity
import com.welvodor.calvovan.common.ui.activity.ScanSNCodeActivity
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import search.viewmodel.ScanViewModel
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

/**
 * Scanning a code: a camera frame showing a QR code is read through the scan page's own
 * ZXing reader (configured as ScanActivity.initData does), and the scan page's view model looks
 * the code up on the backend (api/v1/detail/scanDetail) for the product to open. The SN page
 * (/module_common/scan/snCode) reads a photo of an SN barcode through the same ZXing path and
 * returns its text. On the model tab a code read from a photo is a product's: the backend gives the
 * series of its fault codes (api/server/v1/faultCode/getFaultSeriesByProductCode), whose fault page opens.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /**
     * A fresh server for each test, seeded in setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The alias is the text the camera test encodes, and the id is what the view model should
        // give back for it.
        server.store().insert("product", JsonObject().apply {
            addProperty("id", "P100")
            addProperty("aliasName", "SN-20250901")
            addProperty("name", "Lathe")
        })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aQrCodeInACameraFrameIsReadThroughTheScanPagesReader() {
        // A plain ComponentActivity hosts the scanner: only its lifecycle and decor view are used,
        // not the scan page.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val config = DecodeConfig()
        // Full-area scan with an area ratio of 1.0 decodes the whole 400×400 frame. Luminance
        // inversion and vertical codes are allowed as well.
        config.setHints(DecodeHintsConfig.DEFAULT_HINTS)
            .setSupportVerticalCode(true)
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(1.0f)
            .setFullAreaScan(true)
        var scanned: String? = null
        val scanner = CameraScanner(activity, activity.window.decorView)
            .setAnalyzer(ZxingBarcodeReader(config))
            .setOnScanResultCallback { scanned = it.text; false }

        // Frames of a camera that is not started are not read.
        scanner.analyze(qrFrame("SN-20250901"))
        // Idling lets any result posted to the main thread arrive before the test checks that none
        // came.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(scanned)

        scanner.startCamera()
        scanner.analyze(qrFrame("SN-20250901"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("SN-20250901", scanned)

        // A camera whose rows carry padding past the frame's width is read too.
        val padded = CameraScanner(activity, activity.window.decorView)
            .setAnalyzer(ZxingBarcodeReader(config))
            .setOnScanResultCallback { scanned = it.text; false }
        padded.startCamera()
        // A row stride of 448 leaves 48 padding bytes after each 400-pixel row. The reader has to
        // skip them on every row; otherwise each row would start 48 bytes further off than the one
        // before.
        padded.analyze(qrFrame("SN-20250902", rowStride = 448))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("SN-20250902", scanned)
    }

    @Test
    fun aScannedCodeIsResolvedToItsProductOnTheBackend() {
        val viewModel = ScanViewModel()
        // The lookup finishes asynchronously. await polls the LiveData until the id P100 seeded in
        // setUp appears.
        viewModel.resolveScan("SN-20250901")

        assertEquals("P100", await { viewModel.getScanId().value })
    }

    @Test
    fun aCodeTheBackendDoesNotKnowShowsItsMessageAndOpensNothing() {
        val viewModel = ScanViewModel()
        viewModel.resolveScan("SN-UNKNOWN")

        // The toast carries the backend's message for an unknown code, and the id stays null, so
        // nothing opens.
        assertEquals("未找到该产品", await { (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString() })
        assertNull(viewModel.getScanId().value)
    }

    /**
     * Native graphics mode makes Robolectric decode the PNG into real pixels, which the barcode
     * reader needs in order to find the bars.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anSnBarcodePhotoIsReadByTheSnScanPage() {
        // A 600×200 CODE_128 bitmap. The BitMatrix is indexed [x, y], and a set bit is painted
        // black (0) on white (0xFFFFFF).
        val matrix = MultiFormatWriter().encode("SN-20250901", BarcodeFormat.CODE_128, 600, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val photo = File.createTempFile("snCode", ".png").apply { ImageIO.write(image, "png", this) }
        // Granting the camera permission up front keeps the page from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        CommonJumpUtil.jumpScanSNCodeActivity()
        // The route helper may start the activity after the call returns, so the intent is
        // awaited.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(ScanSNCodeActivity::class.java, intent).setup().get()
        // Choosing a photo starts an activity for result. The test answers it with the PNG's file
        // URI, as a picker would.
        page.mBinding.lltChoicePhoto.performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()

        // The decoded text comes back under scanResult in the page's result intent.
        assertEquals("SN-20250901", shadowOf(page).resultIntent.getStringExtra("scanResult"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProductCodeReadOnTheModelTabOpensTheFaultPageOfItsSeries() {
        // Product number X200 is what the second photo encodes. Its series, X-Series, becomes the
        // name parameter of the fault page URL.
        server.store().insert("faultCode", JsonObject().apply {
            addProperty("code", "E01")
            addProperty("series", "X-Series")
            addProperty("productNo", "X200")
        })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CommonJumpUtil.jumpScanActivity()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        // Selects the model tab, on which a decoded code is looked up as a product code.
        page.findViewById<View>(R.id.search_fault).performClick()

        // A code of no product the backend knows: its message, and the page stays.
        pickPhoto(page, qrPhoto("NOPE-1"))
        assertEquals("未找到该产品的故障码", await { (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString() })
        assertFalse(page.isFinishing)

        pickPhoto(page, qrPhoto("X200"))
        // Several activities may have been started by now. The queue is drained until the
        // CommonWebActivity intent appears; until then the lambda yields null and await keeps
        // polling.
        val web = await {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == CommonWebActivity::class.java.name }
        }
        assertTrue(page.isFinishing)
        // The fault page is opened through WebParams, with the H5 base URL and the series X-Series
        // as the name query parameter.
        assertEquals(BaseConstant.Config.URL_H5 + "h5/app/faultSearch?name=X-Series",
            web.getParcelableExtra<WebParams>("commonParams")!!.url)
    }

    /**
     * Clicks the choose-photo button each time and answers the newest for-result start, so it can
     * be called more than once on the same page.
     */
    private fun pickPhoto(page: ScanActivity, photo: File) {
        page.findViewById<View>(R.id.llt_choice_photo).performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun qrPhoto(text: String): File {
        // Same black-on-white painting as the SN photo, here for a 400×400 QR code.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("qrCode", ".png").apply { ImageIO.write(image, "png", this) }
    }

    /**
     * Each round runs all due main-looper work and then returns the first non-null value. The
     * sleep between rounds gives background threads time. After 20 seconds it throws
     * AssertionError, so the test fails instead of hanging.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /** A 400×400 YUV frame whose luminance plane, rowStride bytes a row, shows the QR code of the text. */
    private fun qrFrame(text: String, rowStride: Int = 400): ImageProxy {
        val size = 400
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Byte i is pixel (i % rowStride, i / rowStride). Columns at 400 or beyond are padding and
        // set to 0; dark modules are 0 and light ones are 255. With a stride of 448, byte 450 is
        // row 1, column 2.
        val luminance = ByteArray(rowStride * size) { i ->
            if (i % rowStride >= size || matrix.get(i % rowStride, i / rowStride)) 0 else 255.toByte()
        }
        // Only a luminance plane is supplied. A pixel stride of 1 means a row's samples are
        // adjacent.
        val plane = object : ImageProxy.PlaneProxy {
            val data: ByteBuffer = ByteBuffer.wrap(luminance)
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer() = data
        }
        // Close does nothing, getImageInfo throws UnsupportedOperationException and getImage
        // returns null. Only the size, format, crop rect and plane carry data.
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, size, size)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = size
            override fun getWidth() = size
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
            override fun getImage() = null
        }
    }
}
