/*
 * Holds the settings for barcode decoding: the ZXing hint map, switches for multi-code,
 * luminance-inverted and vertical decoding, and how much of the frame to analyse. Every field is
 * public and mutable, and the setters return this so calls can be chained. The multi-decode
 * inversion and vertical flags, the analyse rect and both offsets have no setter, so they are
 * changed by assigning the field directly.
 */
package app.camera;

import android.graphics.Rect;

import androidx.annotation.FloatRange;

import com.google.zxing.DecodeHintType;
import com.welvodor.calvovan.base.utils.DecodeHints;

import java.util.Map;

/**
 * @Description: 解码配置参数
 */
public class DecodeConfig {
    /** 解析配置 */
    public Map<DecodeHintType, Object> hints = DecodeHints.READER_CONFIG;

    /** 是否进行多码解析 */
    public boolean isMultiDecode = true;
    /** 是否支持亮度反转解析 */
    public boolean isSupportLuminanceInvert;
    /** 是否支持多码的亮度反转解析 */
    public boolean isSupportLuminanceInvertMultiDecode;
    /** 是否支持竖向解析 */
    public boolean isSupportVerticalCode;
    /** 是否支持多码的竖向解析 */
    public boolean isSupportVerticalCodeMultiDecode;
    /** 解析区域 */
    public Rect analyzeAreaRect;
    /** 是否全区域解析*/
    public boolean isFullAreaScan = false;
    /** 用于计算解析区域的比例，默认值为0.8 */
    public float areaRectRatio = 0.8f;
    /** 区域解析位置的垂直偏移像素值 */
    public int areaRectVerticalOffset;
    /** 区域解析位置的水平偏移像素值 */
    public int areaRectHorizontalOffset;

    /**
     * Until setHints is called, this returns the shared DecodeHints.READER_CONFIG object, so every
     * new config starts with the same map reference.
     */
    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    /**
     * Keeps the caller's map reference as given, so later changes the caller makes to that map are
     * seen through this config.
     */
    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public boolean isMultiDecode() {
        return isMultiDecode;
    }

    public boolean isSupportLuminanceInvert() {
        return isSupportLuminanceInvert;
    }

    public boolean isSupportVerticalCode() {
        return isSupportVerticalCode;
    }

    public boolean isSupportVerticalCodeMultiDecode() {
        return isSupportVerticalCodeMultiDecode;
    }

    public boolean isSupportLuminanceInvertMultiDecode() {
        return isSupportLuminanceInvertMultiDecode;
    }

    /**
     * 是否支持亮度反转解析
     */
    public DecodeConfig setSupportLuminanceInvert(boolean isSupportLuminanceInvert) {
        this.isSupportLuminanceInvert = isSupportLuminanceInvert;
        return this;
    }

    /** 是否支持竖向解析 */
    public DecodeConfig setSupportVerticalCode(boolean isSupportVerticalCode) {
        this.isSupportVerticalCode = isSupportVerticalCode;
        return this;
    }

    public Rect getAnalyzeAreaRect() {
        return analyzeAreaRect;
    }

    public boolean isFullAreaScan() {
        return isFullAreaScan;
    }

    /**
     * True asks for the whole frame to be analysed; the ratio and offsets describe the smaller
     * area used otherwise.
     */
    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        isFullAreaScan = fullAreaScan;
        return this;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    /**
     * @param areaRectRatio 用于计算解析区域的比例
     */
    public DecodeConfig setAreaRectRatio(@FloatRange(from = 0.5, to = 1) float areaRectRatio) {
        // @FloatRange only feeds lint checks; the value is stored without clamping, so keeping it
        // between 0.5 and 1 is left to the caller.
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public int getAreaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }

    public int getAreaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }

    @Override
    public String toString() {
        // Prints every field, including the full hint map, for logging.
        return "DecodeConfig{" +
            "hints=" + hints +
            ", isMultiDecode=" + isMultiDecode +
            ", isSupportLuminanceInvert=" + isSupportLuminanceInvert +
            ", isSupportLuminanceInvertMultiDecode=" + isSupportLuminanceInvertMultiDecode +
            ", isSupportVerticalCode=" + isSupportVerticalCode +
            ", isSupportVerticalCodeMultiDecode=" + isSupportVerticalCodeMultiDecode +
            ", analyzeAreaRect=" + analyzeAreaRect +
            ", isFullAreaScan=" + isFullAreaScan +
            ", areaRectRatio=" + areaRectRatio +
            ", areaRectVerticalOffset=" + areaRectVerticalOffset +
            ", areaRectHorizontalOffset=" + areaRectHorizontalOffset +
            '}';
    }
}
