package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

/**
 * Turns text into a QR_CODE BitMatrix, scaled by a whole-number factor and centred.
 */
public final class QrCodeWriter {
    /**
     * The quiet zone is counted on both sides but never drawn; it stays as unset bits in the
     * padding. The output is never smaller than the code plus margins. Example: a 21-module code
     * with quietZone 4 needs 29. At 100x100 the factor is 3, and the 63-pixel code starts 18
     * pixels in.
     */
    public static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        } else {
            int inputWidth = input.getWidth();
            int inputHeight = input.getHeight();
            int margin = quietZone * 2;
            int qrWidth = inputWidth + margin;
            int qrHeight = margin + inputHeight;
            int outputWidth = Math.max(width, qrWidth);
            int outputHeight = Math.max(height, qrHeight);
            // Integer division floors the scale, so leftover pixels become extra padding rather
            // than stretched modules.
            int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
            int leftPadding = (outputWidth - inputWidth * multiple) / 2;
            int topPadding = (outputHeight - inputHeight * multiple) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);

            int inputY = 0;

            for(int outputY = topPadding; inputY < inputHeight; outputY += multiple) {
                int outputX = leftPadding;

                for(int inputX = 0; inputX < inputWidth; outputX += multiple) {
                    if (input.get(inputX, inputY) == 1) {
                        output.setRegion(outputX, outputY, multiple, multiple);
                    }

                    ++inputX;
                }

                ++inputY;
            }

            return output;
        }
    }

    /**
     * Width or height 0 is allowed and yields the minimum size; negatives are rejected. Hint
     * values are read through toString, so enums or strings both work. An unknown level name or a
     * non-numeric margin throws.
     */
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        } else if (width >= 0 && height >= 0) {
            // These defaults apply when no hint is given: level L and a 4-module quiet zone.
            ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
            int quietZone = 4;
            if (hints != null) {
                EncodeHintType hintType = EncodeHintType.ERROR_CORRECTION;
                if (hints.containsKey(hintType)) {
                    errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(hintType).toString());
                }

                hintType = EncodeHintType.MARGIN;
                if (hints.containsKey(hintType)) {
                    quietZone = Integer.parseInt(hints.get(hintType).toString());
                }
            }

            // The whole hints map, MARGIN included, is also passed to the encoder.
            QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
            return renderResult(code, width, height, quietZone);
        } else {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
    }
}
