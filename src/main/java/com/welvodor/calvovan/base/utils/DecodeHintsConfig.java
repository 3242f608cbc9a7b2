package com.welvodor.calvovan.base.utils;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** The name some modules call {@link DecodeHints} by. */
public final class DecodeHintsConfig {

    private DecodeHintsConfig() {
    }

    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = DecodeHints.DEFAULT_HINTS;
}
