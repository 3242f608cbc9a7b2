package com.welvodor.calvovan.base.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The zxing hints of the scans: which codes to look for, and how hard. */
public final class DecodeHints {

    private DecodeHints() {
    }

    /** QR and the common 1D and 2D codes, in UTF-8, trying harder. */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = hints(Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC,
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF));

    /** Every format zxing reads. */
    public static final Map<DecodeHintType, Object> ALL_HINTS = hints(Arrays.asList(BarcodeFormat.values()));

    /** The hints a camera decode config starts with. */
    public static final Map<DecodeHintType, Object> READER_CONFIG = DEFAULT_HINTS;

    private static Map<DecodeHintType, Object> hints(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
