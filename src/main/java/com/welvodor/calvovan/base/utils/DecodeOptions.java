package com.welvodor.calvovan.base.utils;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** The hints {@link BarcodeUtils#parse} reads a picture with. */
public final class DecodeOptions {

    private DecodeOptions() {
    }

    public static final Map<DecodeHintType, Object> DEFAULT = DecodeHints.DEFAULT_HINTS;
}
