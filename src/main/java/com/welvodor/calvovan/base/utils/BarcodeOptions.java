package com.welvodor.calvovan.base.utils;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** The hints {@link BarcodeDecoder#decode} reads a picture with. */
public final class BarcodeOptions {

    private BarcodeOptions() {
    }

    public static final Map<DecodeHintType, Object> DEFAULT = DecodeHints.DEFAULT_HINTS;
}
