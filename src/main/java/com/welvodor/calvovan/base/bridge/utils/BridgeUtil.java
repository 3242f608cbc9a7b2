/*
 * Formats values for display and builds or unpacks document-preview links. Counts are capped at
 * 99+ or scaled to 万 units, file sizes are scaled by powers of 1024, dates are redrawn with a
 * year-and-month pattern from string resources, and tag responses become TagEntity objects.
 * Preview links come in three pairs: getOnlinePreviewUrl and getPreviewUrl use URL-safe Base64 in
 * a url= query, the 2 variants use percent-encoding in a path, and the 3 variants use Base58 in a
 * path. Most string helpers give an empty string on empty input or a failed step, and the link
 * helpers log why.
 */
package com.welvodor.calvovan.base.bridge.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.welvodor.calvovan.base.bridge.R;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.FileTypeUtils;
import com.welvodor.calvovan.base.utils.Base58;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.DateUtils;
import com.welvodor.calvovan.base.utils.ActivityUtil;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class BridgeUtil {

    private static final String TAG = BridgeUtil.class.getSimpleName();

    // 99+
    public static String get99Count(String info) {
        // Parses the text with BooleanUtils.toLong and leaves the capping to the long overload.
        return get99Count(BooleanUtils.toLong(info));
    }

    // 99+
    public static String get99Count(long count) {
        // Zero and negative counts give an empty string, which set99Count uses to hide its view;
        // otherwise 150 gives 99+ and 7 gives 7.
        if (count <= 0) {
            return "";
        }

        if (count > 99) {
            return "99+";
        } else {
            return count + "";
        }
    }

    // 修改年份显示
    public static String changeYear(String time) {
        // Parses with the DateUtils default pattern and formats again with getYearFormat; empty
        // input, a null parse result or a ParseException all give an empty string.
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        try {
            SimpleDateFormat simpleDateFormat = DateUtils.getDefaultFormat();
            Date date = simpleDateFormat.parse(time);
            if (date == null) {
                return "";
            }

            return getYearFormat().format(date);
        } catch (ParseException e) {
            LogUtils.i("changeYear:" , e);

            return "";
        }
    }

    // 时间转上市
    public static String getToMarketTime(String time) {
        // The resource suffix is added only when changeYear succeeded, so an unparsable time gives
        // an empty string rather than a bare suffix.
        String distributeTime = changeYear(time);
        if (TextUtils.isEmpty(distributeTime)) {
            return "";
        }

        return distributeTime + ActivityUtil.getApplication().getResources().getString(R.string.base_to_market);
    }

    /**
     * Always returns the size and format parts, with 0.01M and other standing in for empty inputs;
     * the view part appears only for a non-null count, and passing "0" to numTransW shows zero or
     * negative counts as 0.
     */
    public static String getMeansDesc(String meanFileSizeStr, String meanFileTypeStr, Long viewCount) {
        String meansFileSize;
        if (!TextUtils.isEmpty(meanFileSizeStr)) {
            meansFileSize = ActivityUtil.getApplication().getString(R.string.base_size) + readableFileSize(meanFileSizeStr) + "  ";
        } else {
            meansFileSize = ActivityUtil.getApplication().getString(R.string.base_size) + "0.01M  ";
        }

        String meanFileType;
        if (!TextUtils.isEmpty(meanFileTypeStr)) {
            meanFileType = ActivityUtil.getApplication().getString(R.string.base_format) + meanFileTypeStr.toLowerCase() + "  ";
        } else {
            meanFileType = ActivityUtil.getApplication().getString(R.string.base_format) + "other" + "  ";
        }

        String view = "";
        if (viewCount != null) {
            view = "浏览量：" + numTransW(viewCount, "0");
        }

        return meansFileSize + meanFileType + view;
    }

    /**
     * Unlike the three-argument form, returns empty when both inputs are empty and leaves out a
     * missing part instead of filling in a default.
     */
    public static String getMeansDesc(String meanFileSizeStr, String meanFileTypeStr) {
        if (TextUtils.isEmpty(meanFileSizeStr) && TextUtils.isEmpty(meanFileTypeStr)) {
            return "";
        }

        String meansFileSize = "";
        if (!TextUtils.isEmpty(meanFileSizeStr)) {
            meansFileSize = ActivityUtil.getApplication().getString(R.string.base_size) + readableFileSize(meanFileSizeStr) + " ";
        }

        String meanFileType = "";
        if (!TextUtils.isEmpty(meanFileTypeStr)) {
            meanFileType = ActivityUtil.getApplication().getString(R.string.base_format) + meanFileTypeStr.toLowerCase();
        }

        return meansFileSize + meanFileType;
    }

    public static String readableFileSize(String size) {
        return readableFileSize(BooleanUtils.toDouble(size));
    }

    /**
     * The unit comes from the base-1024 logarithm cut to an int: 1536 gives 1.057, so group 1,
     * 1536/1024 = 1.5 and the result 1.5KB. The check above keeps log10 from seeing zero or a
     * negative.
     */
    public static String readableFileSize(double size) {
        if (size <= 0) {
            return "";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,###.##").format(size / Math.pow(1024, digitGroups)) + units[digitGroups];
    }

    // 数字转万
    public static String numTransW(String info) {
        return numTransW(info, "");
    }

    // 数字转万
    public static String numTransW(String info, String config) {
        return numTransW(BooleanUtils.toLong(info), config);
    }

    // 数字转万
    public static String numTransW(@Nullable Long info) {
        return numTransW(info, "");
    }

    // 数字转万
    public static String numTransW(@Nullable Long info, String config) {
        // A null or non-positive value returns the caller's fallback, such as "0" from
        // getMeansDesc or "" from the shorter overloads.
        if (info == null || info <= 0) {
            return config;
        }

        if (info < 10000) {
            return BooleanUtils.longToString(info);

        } else {
            // Divides by 10000 to one decimal, rounding toward zero: 123456 gives 12.3456, cut to
            // 12.3, shown as 12.3万, while exactly 10000 shows as 1.0万.
            BigDecimal tenThousand = BigDecimal.valueOf(info).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);

            return tenThousand + "万";
        }
    }

    // 获取标题
    public static String getMeansTitle(String meansName) {
        if (TextUtils.isEmpty(meansName)) {
            return "";
        }

        // Cuts only at the last dot, so report.v2.pdf becomes report.v2; a name with no dot comes
        // back whole.
        int lastIndex = meansName.lastIndexOf(".");
        if (lastIndex < 0) {
            return meansName;
        } else {
            return meansName.substring(0, lastIndex);
        }
    }

    public static List<String> getIds(String meansJson) {
        List<String> idList = new ArrayList<>();
        if (TextUtils.isEmpty(meansJson)) {
            return idList;

        }
        // Empty pieces from leading or doubled commas are dropped, so a,,b gives [a, b]; pieces
        // are not trimmed, so " a" is kept as it is.
        String[] split = meansJson.split(",");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                idList.add(split[i]);
            }
        }

        return idList;
    }

    public static SimpleDateFormat getYearFormat() {
        Resources resources = ActivityUtil.getApplication().getResources();
        // Joins the pattern letters yyyy and MM with year and month suffixes taken from string
        // resources, so the output follows the resources of the current configuration.
        String format = "yyyy" + resources.getString(R.string.base_year) + "MM" + resources.getString(R.string.base_month);

        return DateUtils.getDateFormat(format);
    }

    public static List<TagEntity> getTagEntitys(List<CommonTagRes> commonTags) {
        List<TagEntity> tagEntities = new ArrayList<>();

        // Null elements are skipped, and each other response's id and name become the entity's id
        // and title.
        if (ListUtils.isListEmpty(commonTags)) {
            return tagEntities;
        }
        for (CommonTagRes commonTag : commonTags) {
            if (commonTag == null) {
                continue;
            }

            TagEntity tagEntity = new TagEntity();
            tagEntity.setId(commonTag.getId());
            tagEntity.setTitle(commonTag.getName());
            tagEntities.add(tagEntity);
        }

        return tagEntities;
    }

    /**
     * Hides the view when get99Count gives an empty string; the text is set either way, so a
     * hidden view is also cleared.
     */
    public static void set99Count(TextView textView, String info) {
        if (textView == null) {
            return;
        }

        String count99 = BridgeUtil.get99Count(info);
        if (TextUtils.isEmpty(count99)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        textView.setText(count99);
    }

    /**
     * Puts the URL-safe Base64 of the address into the onlinePreview query on URL_PREVIEW_MEANS;
     * getPreviewUrl reverses this.
     */
    public static String getOnlinePreviewUrl(String minio) {
        String encode = base64EncodeUrl(minio);
        if (TextUtils.isEmpty(encode)) {
            LogUtils.i(TAG, "getOnlinePreviewUrl TextUtils.isEmpty(encodeUrl)");
            return "";
        }

        return BaseConstant.Config.URL_PREVIEW_MEANS + "onlinePreview?url=" + encode;
    }

    public static String getPreviewUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "getPreviewUrl TextUtils.isEmpty(url)");
            return "";
        }
        // Only links on the URL_PREVIEW_MEANS onlinePreview endpoint that carry url= pass;
        // anything else gives empty.
        if (!url.contains(BaseConstant.Config.URL_PREVIEW_MEANS + "onlinePreview?") || !url.contains("url=")) {
            LogUtils.i(TAG, "getPreviewUrl !url.contains");
            return "";
        }

        // split reads url= as a regex, but it holds no special characters, so the piece after the
        // first url= is taken as the Base64 payload.
        String[] split = url.split("url=");
        if (split.length < 2) {
            LogUtils.i(TAG, "getPreviewUrl split.length < 2");
            return "";
        }

        String decode = "";
        try {
            // Decodes with URL_SAFE to match base64EncodeUrl; a malformed payload throws, is
            // logged and leaves decode empty.
            byte[] bytes = Base64.decode(split[1], Base64.URL_SAFE);
            decode = new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "getPreviewUrl TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }

    public static String getOnlinePreviewUrl2(String name) {
        // Percent-encodes the name into a path under URL_H5 h5/system/read/, which getPreviewUrl2
        // reverses.
        String encodeUrl = BridgeUtil.urlEncode(name);
        if (TextUtils.isEmpty(encodeUrl)) {
            LogUtils.i(TAG, "getOnlinePreviewUrl2 TextUtils.isEmpty(encodeUrl)");
            return "";
        }

        return BaseConstant.Config.URL_H5 + "h5/system/read/" + encodeUrl;
    }

    public static String getOnlinePreviewUrl3(String type, String minio) {
        String encode = base58EncodeUrl(minio);
        if (TextUtils.isEmpty(encode)) {
            LogUtils.i(TAG, "getOnlinePreviewUrl3 TextUtils.isEmpty(encodeUrl)");
            return "";
        }

        // PDF types get the h5pdf viewer with the Base58 text as a url= query; other types get the
        // readByBase58 path, the only form getPreviewUrl3 accepts.
        if (FileTypeUtils.isPdf(type)) {
            return BaseConstant.Config.URL_H5 + "download/h5pdf/index.html?url=" + encode;
        }

        return BaseConstant.Config.URL_H5 + "h5/system/readByBase58/" + encode;
    }

    public static String getPreviewUrl2(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "getPreviewUrl2 TextUtils.isEmpty(url)");
            return "";
        }
        if (!url.contains(BaseConstant.Config.URL_H5 + "h5/system/read/")) {
            LogUtils.i(TAG, "getPreviewUrl2 !url.contains");
            return "";
        }

        String[] split = url.split("h5/system/read/");
        if (split.length < 2) {
            LogUtils.i(TAG, "getPreviewUrl2 split.length < 2");
            return "";
        }

        String decode = "";
        try {
            // URLDecoder also turns + back into spaces, matching the output of URLEncoder in
            // urlEncode.
            decode = URLDecoder.decode(split[1], String.valueOf(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "getPreviewUrl2 TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }

    public static String getPreviewUrl3(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "getPreviewUrl3 TextUtils.isEmpty(url)");
            return "";
        }
        if (!url.contains(BaseConstant.Config.URL_H5 + "h5/system/readByBase58/")) {
            LogUtils.i(TAG, "getPreviewUrl3 !url.contains");
            return "";
        }

        String[] split = url.split("h5/system/readByBase58/");
        if (split.length < 2) {
            LogUtils.i(TAG, "getPreviewUrl3 split.length < 2");
            return "";
        }

        String decode = "";
        try {
            // A Base58 decode failure is caught as Throwable and logged, so the empty-result check
            // below returns "".
            byte[] bytes = Base58.decode(split[1]);
            decode = new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "getPreviewUrl3 TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }

    public static String base64EncodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "base64EncodeUrl TextUtils.isEmpty(url)");
            return "";
        }

        String decode = "";
        try {
            // URL_SAFE replaces + and / with - and _, and NO_WRAP leaves out line breaks, so the
            // output holds neither.
            decode = Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "base64EncodeUrl TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }

    public static String base58EncodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "base58EncodeUrl TextUtils.isEmpty(url)");
            return "";
        }

        String decode = "";
        try {
            decode = Base58.encode(url.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "base58EncodeUrl TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }

    public static String urlEncode(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "urlEncode TextUtils.isEmpty(url)");
            return "";
        }

        String decode = "";
        try {
            // String.valueOf(StandardCharsets.UTF_8) gives the charset name UTF-8 for the
            // name-taking overload; spaces become +, which URLDecoder in decodeUrl and
            // getPreviewUrl2 turns back.
            decode = URLEncoder.encode(url, String.valueOf(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "urlEncode TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }

    /**
     * Mirrors urlEncode; malformed percent escapes throw, are logged and give an empty string.
     */
    public static String decodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "decodeUrl TextUtils.isEmpty(url)");
            return "";
        }

        String decode = "";
        try {
            decode = URLDecoder.decode(url, String.valueOf(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        if (TextUtils.isEmpty(decode)) {
            LogUtils.i(TAG, "decodeUrl TextUtils.isEmpty(decode)");
            return "";
        }

        return decode;
    }
}
