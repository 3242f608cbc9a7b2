package pdf417;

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
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 此实现可以解码此格式的图像:PDF417。*/
public final class Pdf417Reader implements Reader {

    public static final Result[] EMPTY_RESULTS = new Result[0];

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    /**
     * 定位并解码图像中的 PDF417 代码。
     *
     * @param image 二进制位图图
     * @param hints 解码提示
     * @return 解码结果
     * @throws NotFoundException 如果未检测到 PDF417 代码
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        // The single-code path detects with multiple set to false and returns only the first
        // result.
        Result[] result = decodeAll(image, hints, false);
        // An empty array or a null first slot both end in NotFoundException rather than a null
        // return.
        if (result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return result[0];
    }

    /**
     * Returns one Result per detected symbol, in detector order. When nothing is detected, the
     * shared EMPTY_RESULTS instance itself is returned.
     */
    public static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList<>();
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        // Each points array is indexed 0 to 7. Slots 4 to 7 go to the decoder, and all eight feed
        // the width bounds.
        for (ResultPoint[] points : detectorResult.getPoints()) {
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
                    points[4],
                    points[5],
                    points[6],
                    points[7],
                    minWidth(points),
                    maxWidth(points));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            Pdf417Metadata pdf417Result = (Pdf417Metadata) decoderResult.getOther();
            if (pdf417Result != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417Result);
            }
            // The symbology identifier is "]L" followed by decoderResult.getSymbologyModifier().
            result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]L" + decoderResult.getSymbologyModifier());
            results.add(result);
        }
        return results.toArray(EMPTY_RESULTS);
    }

    // 估算码字宽度上限（两侧边的距离按 17/18 折算）
    public static int maxWidth(ResultPoint[] p) {
        // The p[6]/p[2] and p[7]/p[3] distances are scaled by 17/18. Multiplication comes first,
        // so 180 gives 170 and 100 gives 94.
        return Math.max(Math.max(pointDistance(p[0], p[4]), pointDistance(p[6], p[2]) * 17 / 18),
                Math.max(pointDistance(p[1], p[5]), pointDistance(p[7], p[3]) * 17 / 18));
    }

    // 估算码字宽度下限（两侧边的距离按 17/18 折算）
    public static int minWidth(ResultPoint[] p) {
        // A missing point gives Integer.MAX_VALUE, so that pair cannot become the minimum.
        return Math.min(Math.min(pointDistanceOrMax(p[0], p[4]), pointDistanceOrMax(p[6], p[2]) * 17 / 18),
                Math.min(pointDistanceOrMax(p[1], p[5]), pointDistanceOrMax(p[7], p[3]) * 17 / 18));
    }

    /**
     * Absolute difference of c(), truncated to int. A null point yields 0, so it cannot become the
     * maximum.
     */
    public static int pointDistance(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * Same measure as pointDistance, but a null point yields MAX_VALUE for use with min.
     */
    public static int pointDistanceOrMax(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /** 重置读卡器*/
    @Override
    public void reset() {
        // 未实现
    }
}
