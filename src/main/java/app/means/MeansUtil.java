/*
 * Static helpers for a "means" file: reporting a view event to analytics, choosing a format icon,
 * and routing the file to a viewer. The two routing methods follow the same order: images and
 * videos go to in-app previewers, formats marked unsupported stop with a notice, and a file
 * already on disk is opened in an external app through an Intent built by createOpenIntent. A
 * missing local file, a format with no Intent, or any failure while launching falls back to an
 * online preview instead.
 */
package app.means;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.download.util.DownloadUtil;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.FileTypeUtils;
import com.welvodor.calvovan.base.utils.IntentFactory;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ResponseFormatter;
import com.welvodor.calvovan.base.widget.dialog.PreviewNotSupportDialog;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.io.File;

import kotlin.Pair;

import app.toast.ToastHelper;
import app.res4.DrawableIds;
import app.res4.StringRes2;
import app.imagecache.AppDirs;
import download.DownloadManager;
import download.model.DownloadExtras;

import org.jetbrains.annotations.Nullable;

public class MeansUtil {

    private static final String TAG = "MeansUtil";

    /**
     * 手段操作埋点
     */
    public static void reportOperateMeans(String title, String operateMeansId, String operateMeansType) {
        // The event depends on static state in StatisticsBridgeConstant: a detail title means the
        // user is on a detail page, otherwise sOperateMeansFrom names the entry point.
        DetailTitleEntity detailTitleEntity = StatisticsBridgeConstant.sDetailTitleEntity;
        // With no detail title and a source value other than 1, 2 or 3, no event is sent at all.
        if (detailTitleEntity == null) {
            //来自仓库
            if (StatisticsBridgeConstant.sOperateMeansFrom == 1) {
                CalvoVanStatistics.eventWarehouseOperateMeans(title, operateMeansId, operateMeansType);
            }
            //来自仓库搜索
            if (StatisticsBridgeConstant.sOperateMeansFrom == 2) {
                CalvoVanStatistics.eventSearchWarehouseOperateMeans(title, operateMeansId, operateMeansType);
            }
            //来自搜索
            if (StatisticsBridgeConstant.sOperateMeansFrom == 3) {
                CalvoVanStatistics.eventSearchOperateMeans(title, operateMeansId, operateMeansType);
            }
        } else {
            //是系列产品
            if (detailTitleEntity.getItemType() == 1) {
                CalvoVanStatistics.eventSeriesDetailOperateMeans(title, operateMeansId, operateMeansType);
            } else {
                CalvoVanStatistics.eventProductDetailOperateMeans(title, operateMeansId, operateMeansType);
            }
        }
    }


    public static void setFormatIcon(ImageView view, String fileFormat) {
        if (view == null) {
            return;
        }
        int formatIconRes = getFormatIconRes(fileFormat);
        view.setImageResource(formatIconRes);
    }

    /**
     * Checks run in a fixed order and the first match wins, so a format that passes more than one
     * check gets the earlier icon; anything unmatched gets the generic "other" icon.
     */
    public static int getFormatIconRes(String fileFormat) {
        if (FileTypeUtils.isPdf(fileFormat)) {
            return DrawableIds.base_format_pdf;
        } else if (FileTypeUtils.isImage(fileFormat)) {
            return DrawableIds.base_format_image;
        } else if (FileTypeUtils.isWord(fileFormat)) {
            return DrawableIds.base_format_word;
        } else if (FileTypeUtils.isExcel(fileFormat)) {
            return DrawableIds.base_format_excel;
        } else if (FileTypeUtils.isPpt(fileFormat)) {
            return DrawableIds.base_format_ppt;
        } else if (FileTypeUtils.isTxt(fileFormat)) {
            return DrawableIds.base_format_txt;
        } else if (FileTypeUtils.isZip(fileFormat)) {
            return DrawableIds.base_format_zip;
        } else if (FileTypeUtils.isVideo(fileFormat)) {
            return DrawableIds.base_format_video;
        } else {
            return DrawableIds.base_format_other;
        }
    }

    /**
     * Unlike getFormatIconRes, every check runs and a later match overwrites an earlier one, so
     * video wins over image and image over text. Zip and unmatched formats return null, which
     * callers treat as "cannot open locally".
     */
    public static Intent createOpenIntent(File zipFile, String originFormat) {
        Intent intent = null;
        if (FileTypeUtils.isPdf(originFormat)) {
            intent = IntentFactory.getPdfIntent(zipFile);
        }
        if (FileTypeUtils.isWord(originFormat)) {
            intent = IntentFactory.getWordIntent(zipFile);
        }
        if (FileTypeUtils.isExcel(originFormat)) {
            intent = IntentFactory.getExcelIntent(zipFile);
        }
        if (FileTypeUtils.isPpt(originFormat)) {
            intent = IntentFactory.getPptIntent(zipFile);
        }
        if (FileTypeUtils.isTxt(originFormat)) {
            intent = IntentFactory.getTextIntent(zipFile);
        }
        if (FileTypeUtils.isImage(originFormat)) {
            intent = IntentFactory.getImageIntent(zipFile);
        }
        if (FileTypeUtils.isVideo(originFormat)) {
            intent = IntentFactory.getVideoIntent(zipFile);
        }

        // Read-URI permission lets the receiving app read the file; it is added only when an
        // Intent exists.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    public static void jumpPreview(String md5, String operateMeansId, String title, String url, String fileFormat, boolean isAttach,
                                   boolean isSearch, boolean isSearchRegionalAgency) {
        LogUtils.i(TAG, "jumpByMeans title:" + title + ",url:" + url + ",fileFormat:" + fileFormat + " isAttach:" + isAttach);
        if (FileTypeUtils.isImage(fileFormat)) {
            CommonJumpUtil.jumpPreviewImageActivityFromMeans(md5, operateMeansId, url, isSearch, isSearchRegionalAgency);
            return;
        }
        if (FileTypeUtils.isVideo(fileFormat)) {
            CommonJumpUtil.jumpPreviewVideoActivity(title, url);
            return;
        }
        if (FileTypeUtils.isNotSupportPreview(fileFormat)) {
            ToastHelper.showTextRes(StringRes2.base_not_suppot_preview_means);
            return;
        }
        // The download directory may be absent, leaving files null, which the emptiness check
        // below handles.
        File[] files = null;
        if (AppDirs.getDownloadDir() != null) {
            files = AppDirs.getDownloadDir().listFiles();
        }
        File urlFile = null;
        if (!CollectionUtils.isArrayEmpty(files)) {
            for (File file : files) {
                // The expected name depends only on md5 and format, and the first file in the
                // listing whose name equals it is used.
                String fileName = DownloadManager.getFileName(md5, fileFormat);
                if (TextUtils.equals(file.getName(), fileName)) {
                    urlFile = file;
                    break;
                }
            }
        }

        if (urlFile == null) {
            jumpAttachedOnlinePreview(md5, operateMeansId, title, url, fileFormat, isSearch);
            return;
        }
        try {
            Intent intent = createOpenIntent(urlFile, fileFormat);
            if (intent == null) {
                jumpAttachedOnlinePreview(md5, operateMeansId, title, url, fileFormat, isSearch);
            } else {
                AppContextUtils.getApplication().startActivity(intent);
            }
        } catch (Throwable e) {
            // Any failure, such as no installed app handling the intent, is logged and sent to the
            // online preview rather than thrown to the caller.
            LogUtils.i(TAG, "jumpPreviewMeans Throwable:", e);
            jumpAttachedOnlinePreview(md5, operateMeansId, title, url, fileFormat, isSearch);
        }
    }

    public static void jumpByMeans(String url, @NonNull DownloadExtras extras, @Nullable FeedbackEntity feedbackEntity) {
        // A missing id or name becomes an empty string before logging and reporting; the suffix
        // stays as given and may be null.
        String md5 = BooleanUtils.nullToEmpty(extras.getFileId());
        String title = BooleanUtils.nullToEmpty(extras.getFileName());
        String fileFormat = extras.getFileSuffix();
        LogUtils.i(TAG, "jumpByMeans title:" + title + ",url:" + url + ",fileFormat:,WebParamsExtras:" + ResponseFormatter.format(extras));
        // The view event is reported before routing, so it is sent even when the format turns out
        // to be unsupported or opening fails.
        MeansUtil.reportOperateMeans(title, md5, "查看");
        if (FileTypeUtils.isImage(fileFormat)) {
            CommonJumpUtil.jumpPreviewImageActivity(url, true);
            return;
        }
        if (FileTypeUtils.isVideo(fileFormat)) {
            CommonJumpUtil.jumpPreviewVideoActivity(title, url);
            return;
        }
        if (FileTypeUtils.isNotSupportPreview(fileFormat)) {
            // The dialog needs a fragment manager, so it is shown only when the top activity is an
            // AppCompatActivity; otherwise nothing appears and the method still returns.
            Activity topActivity = ActivityStackUtil.getTopActivity();
            if (topActivity instanceof AppCompatActivity) {
                PreviewNotSupportDialog.Companion.newInstance(new Pair<>("previewUrl", url))
                        .showSafely(((AppCompatActivity) topActivity).getSupportFragmentManager());
            }
            return;
        }
        // Here DownloadUtil decides from the url and extras whether a local copy exists, instead
        // of scanning the download folder by md5 as jumpPreview does.
        boolean downloaded = DownloadUtil.isDownloaded(url, extras);
        if (!downloaded) {
            jumpDocPreviewH5(url, extras, feedbackEntity);
            return;
        }
        try {
            Intent intent = createOpenIntent(DownloadUtil.getLocalFile(url, extras), fileFormat);
            if (intent == null) {
                jumpDocPreviewH5(url, extras, feedbackEntity);
            } else {
                AppContextUtils.getApplication().startActivity(intent);
            }
        } catch (Throwable e) {
            LogUtils.i(TAG, "jumpPreviewMeans Throwable:", e);
            // Any failure while building or starting the Intent falls back to the web document
            // preview.
            jumpDocPreviewH5(url, extras, feedbackEntity);
        }
    }

    public static void jumpAttachedOnlinePreview(String md5, String operateMeansId, String title, String url, String fileFormat, boolean isAllowDown) {
        CommonJumpUtil.jumpAttachedOnlinePreviewActivity(md5, operateMeansId, title, url, fileFormat, isAllowDown);
    }

    /**
     * Passes the file name, url, suffix and converted download extras to the web document preview;
     * feedbackEntity may be null.
     */
    public static void jumpDocPreviewH5(String url, @NonNull DownloadExtras extras, @Nullable FeedbackEntity feedbackEntity) {
        CommonJumpUtil.jumpDocPreviewH5Activity(extras.getFileName(), url, extras.getFileSuffix(), DownloadConverter.convertDocExtras(extras), feedbackEntity);
    }
}
