package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint

/** What a scan of a picture found: the text, its bytes, where it is and its kind of code. */
class BarcodeResult(
    val text: String?,
    val rawBytes: ByteArray?,
    val resultPoints: Array<ResultPoint>?,
    val format: BarcodeFormat?,
) {
    override fun toString(): String = "BarcodeResult(text=$text, format=$format)"
}
