/*
 * Holds everything one share action needs: a share type, text, title, URLs, location, tag and
 * visibility fields, a ShareSDK action listener, and either an image path or an in-memory bitmap.
 * Most setters return the same instance so calls can be chained, but setNeedLogin, setShareId and
 * setWxPath return nothing. A bitmap given to setImageData is kept at once and later replaced by a
 * background copy shrunk toward SHARE_MAX_IMAGE_SIZE. A lock and a reference check make sure only
 * the latest bitmap is kept. getSaveImagePath and then getSaveImageUri turn that bitmap into a
 * temporary JPEG file and its Uri string, and each result is cached once its field is non-empty.
 */
package com.welvodor.calvovan.external.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;

import app.imagecache.AppDirs;
import app.util.FileUtils;

import com.welvodor.calvovan.base.utils.BitmapUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ThreadUtils;
import com.welvodor.calvovan.base.utils.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * 功能：分享内容的实体类
 */
public class ShareEntity {

    /**
     * 分享类型：文本类型
     */
    public static final int SHARE_TEXT = 1;
    /**
     * 分享类型：图片
     */
    public static final int SHARE_IMAGE = 2;
    /**
     * 分享类型：网页URL
     */
    public static final int SHARE_WEBPAGE = 4;

    public static final int SHARE_WX_MINI_PROGRAM = 11;

    /**
     * ShareSDK中的一个回调接口，用于分享过程状态监听
     */
    private PlatformActionListener callback;

    /**
     * Defaults to true; only setNeedLogin changes it.
     */
    private boolean needLogin = true;
    /**
     * Volatile so getImageData() on any thread sees the latest value, whether that is the caller's
     * bitmap or the shrunk copy the background task wrote; writes happen under the instance lock.
     */
    private volatile Bitmap imageData;
    private String shareId;
    private int shareType;
    private String url;
    private String wxPath;
    private String text;
    private String title;
    //点击分享进入的URL
    private String titleUrl;
    //图片URL
    private String imageUrl;
    private String musicUrl;
    private String site;
    private String siteUrl;
    private String address;
    private float latitude;
    private float longitude;
    private String gropuId;
    private String comment;
    // 自定义去分享的平台
    private String[] customFlag;
    private String filePath;
    private String[] imageArray;
    private String notebook;
    private String stack;
    private String[] tags;
    private boolean isPublic;
    private boolean isFriend;
    private boolean isFamily;
    private int safetyLevel;
    private int contentType;
    private int hidden;
    private String venueName;
    private String venueDescription;
    private String author;
    private String originUrl;

    private static final String TAG = "ShareEntity";
    /*
     * 分享图片最大值
     */
    public static final long SHARE_MAX_IMAGE_SIZE = 2_097_152;//2048*1024(2M)


    /**
     * Returns whichever bitmap is current: right after setImageData this is the caller's bitmap,
     * and once the background task finishes it may be the shrunk copy.
     */
    public Bitmap getImageData() {
        return imageData;
    }


    /**
     * Writes the bitmap to the temporary share file only while imagePath is empty. The first
     * successful call fixes the path, and a path given through setImagePath does the same; after
     * that no further writes happen even if the bitmap changes.
     */
    public String getSaveImagePath() {
        if (TextUtils.isEmpty(imagePath)) {
            try {
                File cacheUrl = AppDirs.getShareTempImage();
                FileOutputStream fos = new FileOutputStream(cacheUrl);
                try {
                    // Shrinks again through getImageData(Bitmap), so an oversized bitmap is
                    // reduced even if the task started by setImageData has not replaced it yet;
                    // 100 is the highest JPEG quality setting.
                    getImageData(imageData).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    // Closed in finally so the stream is released even when compress throws.
                    fos.close();
                }
                // Reached only when compress and close did not throw, so a failed write leaves
                // imagePath empty and the next call tries again.
                imagePath = FileUtils.getPathOrDefault(cacheUrl, "");
            } catch (Throwable throwable) {
                LogUtils.error(TAG, "getSaveImagePath Throwable2:", throwable);
            }
        }
        return imagePath;
    }

    /**
     * Builds on getSaveImagePath, so calling it may also write the temporary file; imageUri has no
     * setter and is filled only here.
     */
    public String getSaveImageUri() {
        if (TextUtils.isEmpty(imageUri)) {
            String path = getSaveImagePath();
            try {
                Uri uri = UriUtils.getUriForFile(new File(path));
                // A null Uri leaves imageUri empty, so the next call retries the lookup.
                if (null != uri) {
                    imageUri = uri.toString();
                }
            } catch (Throwable throwable) {
                LogUtils.error(TAG, "getSaveImageUri Throwable2:", throwable);
            }
        }
        return imageUri;
    }

    /**
     * Path of the image file to share, either set through setImagePath or filled by
     * getSaveImagePath; once non-empty, no temporary file is written.
     */
    private String imagePath;
    /**
     * Not cleared when imagePath changes, so after setImagePath it can still point at the earlier
     * file.
     */
    private String imageUri;//uri对应imagePath

    /**
     * 直接使用Bitmap去分享
     *
     * @param imageData :实际的数据，而不是存储地址
     */
    public ShareEntity setImageData(Bitmap imageData) {
        // The field is set under the lock before the task starts, so the task's reference check
        // compares against this bitmap or a newer one.
        synchronized (this) {
            this.imageData = imageData;
        }
        // 在后台线程中按大小压缩后再替换
        ThreadUtils.execute(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Keeps the size check and shrinking off the calling thread; the result is the
                // same object when no shrinking was needed or it failed.
                Bitmap compressed = getImageData(imageData);
                synchronized (ShareEntity.this) {
                    // Replaces the field only if it still holds the bitmap this task started with.
                    // For example, with setImageData(A) then setImageData(B) before A's task ends,
                    // A's task finds B in the field and drops its shrunk A, so B stays.
                    if (ShareEntity.this.imageData == imageData) {
                        ShareEntity.this.imageData = compressed;
                    }
                }
                return null;
            }

            // Nothing to do after the swap; the task's result is always null.
            @Override
            public void onSuccess(Object result) {

            }
        });


        return this;
    }




    /**
     * Lists most fields for logging but reads imagePath through the plain getter, so printing
     * never writes the temporary file; the bitmap, shareId, imageArray, originUrl and imageUri are
     * left out.
     */
    @Override
    public String toString() {
        return "ShareEntity{" +
                "text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", titleUrl='" + titleUrl + '\'' +
                ", imagePath='" + getImagePath() + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", notebook='" + notebook + '\'' +
                ", stack='" + stack + '\'' +
                ", tags=" + Arrays.toString(tags) +
                ", isPublic=" + isPublic +
                ", isFriend=" + isFriend +
                ", isFamily=" + isFamily +
                ", safetyLevel=" + safetyLevel +
                ", contentType=" + contentType +
                ", hidden=" + hidden +
                ", venueName='" + venueName + '\'' +
                ", venueDescription='" + venueDescription + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", comment='" + comment + '\'' +
                ", address='" + address + '\'' +
                ", site='" + site + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", gropuId='" + gropuId + '\'' +
                ", shareType=" + shareType +
                ", musicUrl='" + musicUrl + '\'' +
                ", autdor='" + author + '\'' +
                ", customFlag=" + Arrays.toString(customFlag) +
                ", url='" + url + '\'' +
                ", needLogin='" + needLogin + '\'' +
                ", wxPath='" + wxPath + '\'' +
                ", callback=" + callback +
                '}';
    }

    /**
     * Returns the bitmap unchanged when it is null or when BitmapUtils.getBitmapSize reports no
     * more than SHARE_MAX_IMAGE_SIZE. Otherwise it compresses toward that size, decodes the result
     * into a new bitmap and returns that.
     */
    private Bitmap getImageData(Bitmap imageData) {
        if (null == imageData) return null;
        if (BitmapUtils.getBitmapSize(imageData) > SHARE_MAX_IMAGE_SIZE) {//超过2M，进行压缩
            try {
                imageData = BitmapUtils.decodeBitmap(BitmapUtils.compressToSize(imageData, SHARE_MAX_IMAGE_SIZE));
            } catch (Throwable throwable) {
                LogUtils.error(TAG, "getImageData Throwable1:", throwable);
            }
        }
        return imageData;
    }

    public String getAddress() {
        return address;
    }

    public String getAuthor() {
        return author;
    }

    public PlatformActionListener getCallback() {
        return callback;
    }

    public String getComment() {
        return comment;
    }

    public int getContentType() {
        return contentType;
    }

    public String[] getCustomFlag() {
        return customFlag;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getGropuId() {
        return gropuId;
    }

    public int getHidden() {
        return hidden;
    }

    public String[] getImageArray() {
        return imageArray;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsFamily() {
        return isFamily;
    }

    public boolean getIsFriend() {
        return isFriend;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getNotebook() {
        return notebook;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public int getSafetyLevel() {
        return safetyLevel;
    }

    public String getShareId() {
        return shareId;
    }

    public int getShareType() {
        return shareType;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getStack() {
        return stack;
    }

    public String[] getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getVenueDescription() {
        return venueDescription;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getWxPath() {
        return wxPath;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public ShareEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public ShareEntity setAuthor(String author) {
        this.author = author;
        return this;
    }

    public ShareEntity setCallback(PlatformActionListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareEntity setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public ShareEntity setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show
     * through in getCustomFlag and toString.
     */
    public ShareEntity setCustomFlag(String[] customFlag) {
        this.customFlag = customFlag;
        return this;
    }

    public ShareEntity setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public ShareEntity setGropuId(String gropuId) {
        this.gropuId = gropuId;
        return this;
    }

    public ShareEntity setHidden(int hidden) {
        this.hidden = hidden;
        return this;
    }

    public ShareEntity setImageArray(String[] imageArray) {
        this.imageArray = imageArray;
        return this;
    }

    /**
     * A non-empty path here makes getSaveImagePath return it without writing the bitmap to the
     * temporary file.
     */
    public ShareEntity setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public ShareEntity setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareEntity setIsFamily(boolean isFamily) {
        this.isFamily = isFamily;
        return this;
    }

    public ShareEntity setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
        return this;
    }

    public ShareEntity setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public ShareEntity setLatitude(float latitude) {
        this.latitude = latitude;
        return this;
    }

    public ShareEntity setLongitude(float longitude) {
        this.longitude = longitude;
        return this;
    }

    public ShareEntity setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        return this;
    }

    /**
     * Returns void, unlike most setters, so it cannot sit in a setter chain.
     */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public ShareEntity setNotebook(String notebook) {
        this.notebook = notebook;
        return this;
    }

    public ShareEntity setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public ShareEntity setSafetyLevel(int safetyLevel) {
        this.safetyLevel = safetyLevel;
        return this;
    }

    /**
     * Also returns void; SharePicNextDialog calls it after shareImage.
     */
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * Any int is stored as given; the SHARE_ constants above are the values this class defines.
     */
    public ShareEntity setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareEntity setSite(String site) {
        this.site = site;
        return this;
    }

    public ShareEntity setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
        return this;
    }

    public ShareEntity setStack(String stack) {
        this.stack = stack;
        return this;
    }

    /**
     * Stored as the caller's array reference, like customFlag.
     */
    public ShareEntity setTags(String[] tags) {
        this.tags = tags;
        return this;
    }

    public ShareEntity setText(String text) {
        this.text = text;
        return this;
    }

    public ShareEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareEntity setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
        return this;
    }

    public ShareEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareEntity setVenueDescription(String venueDescription) {
        this.venueDescription = venueDescription;
        return this;
    }

    public ShareEntity setVenueName(String venueName) {
        this.venueName = venueName;
        return this;
    }

    /**
     * Returns void, so it cannot be chained either.
     */
    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }
}
