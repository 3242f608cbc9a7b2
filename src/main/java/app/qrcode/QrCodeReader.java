package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import java.util.List;
import java.util.Map;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

/**
 * Reader for QR symbols. With the PURE_BARCODE hint it samples an axis-aligned symbol directly.
 * Otherwise it runs the full Detector before decoding.
 */
public class QrCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * One Decoder instance is reused by every decode call on this reader.
     */
    public final Decoder detector = new Decoder();

    /**
     * Reads one bit per module from the box between leftTopBlack and rightBottomBlack. Any of
     * these throws NotFoundException: a null corner, an inverted box, a zero-size grid, or a grid
     * that is not square.
     */
    public static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException{
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack != null && rightBottomBlack != null) {
            float moduleSize = calculateModuleSize(leftTopBlack, image);
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            if (left < right && top < bottom) {
                int height = bottom - top;
                if (height != right - left) {
                    // force a square region
                    right = left + height;
                    if (right >= image.getWidth()) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                }

                // Both edge pixels are counted. At moduleSize 4.0, 82 pixels round to 21 modules.
                int matrixWidth = Math.round((float)(right - left + 1) / moduleSize);
                int matrixHeight = Math.round((float)(height + 1) / moduleSize);
                if (matrixWidth > 0 && matrixHeight > 0) {
                    // Width and height rounding to different counts means the box is not a whole
                    // square of modules.
                    if (matrixHeight != matrixWidth) {
                        throw NotFoundException.getNotFoundInstance();
                    } else {
                        // Sampling starts half a module in, so each read lands near a module
                        // centre. With moduleSize 4.0 the nudge is 2.
                        int nudge = (int)(moduleSize / 2.0F);
                        int sampleTop = top + nudge;
                        int sampleLeft = left + nudge;
                        // This is how far the last sample column lands past right. Up to half a
                        // module is absorbed by shifting left; more than that rejects the
                        // estimate. Example: left 0, right 81, moduleSize 4.0 and 21 modules put
                        // the last column at 80 + 2 = 82, so sampleLeft drops to 1.
                        int overshootX = (int)((float)(matrixWidth - 1) * moduleSize) + sampleLeft - right;
                        if (overshootX > 0) {
                            if (overshootX > nudge) {
                                throw NotFoundException.getNotFoundInstance();
                            }

                            sampleLeft -= overshootX;
                        }

                        // Same correction for the bottom edge.
                        int overshootY = (int)((float)(matrixHeight - 1) * moduleSize) + sampleTop - bottom;
                        if (overshootY > 0) {
                            if (overshootY > nudge) {
                                throw NotFoundException.getNotFoundInstance();
                            }

                            sampleTop -= overshootY;
                        }

                        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);

                        for(int y = 0; y < matrixHeight; ++y) {
                            // Offsets are recomputed from the index, so truncation error does not
                            // build up across rows or columns.
                            int rowOffset = (int)((float)y * moduleSize) + sampleTop;

                            for(int x = 0; x < matrixWidth; ++x) {
                                if (image.get((int)((float)x * moduleSize) + sampleLeft, rowOffset)) {
                                    bits.set(x, y);
                                }
                            }
                        }

                        return bits;
                    }
                } else {
                    throw NotFoundException.getNotFoundInstance();
                }
            } else {
                throw NotFoundException.getNotFoundInstance();
            }
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Estimates pixels per module by walking the diagonal from leftTopBlack, which must sit on the
     * outer corner of a 7-module finder pattern. Starting in black, the fifth colour change falls
     * 7 modules in (1:1:3:1:1). A walk of 21 pixels therefore gives 3.0.
     */
    public static float calculateModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;

        int transitions;
        for(transitions = 0; x < width && y < height; ++y) {
            if (inBlack != image.get(x, y)) {
                ++transitions;
                if (transitions == 5) {
                    break;
                }

                inBlack ^= true;
            }

            ++x;
        }

        // Hitting the right or bottom edge before the fifth change means no finder pattern was
        // crossed.
        if (x != width && y != height) {
            return (float)(x - leftTopBlack[0]) / 7.0F;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Nothing is kept between images, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the key's presence is checked; its value is never read. Pure mode skips detection,
        // so no result points are reported.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = this.detector.decode(bits, hints);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = (new Detector(image.getBlackMatrix())).detect(hints);
            decoderResult = this.detector.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }

        // Mirrored-symbol metadata adjusts the reported points; in pure mode there are none to
        // adjust.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData)decoderResult.getOther()).applyMirroredCorrection(points);
        }

        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }

        // AIM symbology identifiers for QR Code start with ]Q; the rest comes from the decoder
        // result.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]Q" + decoderResult.getSymbologyModifier());
        return result;
    }
}
