/*
 * Builds the app's storage locations as Files and path strings. Per-user folders sit under a
 * folder named by UserUtils.getUserIdByMd5 inside the app cache or files directory, while log and
 * video_cache sit under cache without a user folder. Most directory getters pass through
 * FileUtils.getDirOrDefault, and getCachePath and getFilesPath resolve their bases through
 * getCacheDir2 and getFilesDir2. Every call recomputes its path; nothing is stored.
 */
package app.imagecache;

import android.os.Environment;

import app.util.FileUtils;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.AppUtils;
import com.welvodor.calvovan.base.utils.RootDirProvider;
import com.welvodor.calvovan.base.utils.UserUtils;

import java.io.File;

public class AppDirs {

    /**
     * Http Cache Dir <br>
     * cache/userMD5ID/http_cache/
     */
    public static File getHttpCacheDir() {
        // File plus String uses the File's path text, giving for example
        // <cache>/<userMd5>/http_cache.
        String path = getCacheUserDir() + File.separator + "http_cache";
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * Log Dir <br>
     * cache/log/
     */
    public static File getLogDir() {
        // Built on the app cache directory, not the per-user one, so every user's logs share one
        // folder.
        String path = getCacheDir2() + File.separator + "log";
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * External storage dir named after the package
     */
    public static File getExternalAppDir() {
        // Uses the external storage root plus the package name, so its use depends on that
        // storage; StorageState reports whether it is mounted.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator +
            AppContextUtils.getApplication().getPackageName());
        return FileUtils.getDirOrDefault(dir, "");
    }

    /**
     * Share Dir <br>
     * files/userMD5ID/share/
     */
    public static File getShareDir() {
        String path = getFilesUserDir() + File.separator + "share";
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * Share dir's temp image, or null if it does not exist
     */
    public static File getShareTempImage() {
        // Only an existing file is returned; a missing ShareTemp.jpeg gives null, so callers must
        // check.
        String path = getShareDir() + File.separator + "temp" + File.separator+"ShareTemp.jpeg";
        boolean exist = FileUtils.exists(path);
        if (exist) {
            return new File(path);
        } else {
            return null;
        }
    }


    /**
     * Download Dir <br>
     * cache/userMD5ID/dowload/
     */
    public static File getDownloadDir() {
        // The folder name is spelled dowload as written; renaming it would point to a different
        // folder.
        String path = getCacheUserDir() + File.separator + "dowload";
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * files, corresponding directory：files/userMD5ID/
     */
    public static File getFilesUserDir() {
        // The user segment is read on each call, so the result follows whichever user is current.
        String path = getFilesPath() + File.separator + UserUtils.getUserIdByMd5();
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * cache，corresponding directory：cache/userMD5ID/
     */
    public static File getCacheUserDir() {
        String path = getCachePath() + File.separator + UserUtils.getUserIdByMd5();
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * Video cache directory: cache/video_cache/
     */
    public static File getVideoCacheDir() {
        String path = getCachePath() + File.separator + "video_cache";
        return FileUtils.getDirOrDefault(new File(path), "");
    }

    /**
     * App cache directory
     */
    public static File getCacheDir2() {
        // The application's own cache directory is the first choice, with the given path passed as
        // the alternative.
        return FileUtils.getDirOrDefault(AppContextUtils.getApplication().getCacheDir(),
                "/data/data/com.example.app/cache");
    }

    public static String getCachePath() {
        return FileUtils.getPathOrDefault(getCacheDir2(), "/data/data/com.example.app/cache");
    }

    /**
     * App files directory
     */
    public static File getFilesDir2() {
        return FileUtils.getDirOrDefault(AppContextUtils.getApplication().getFilesDir(),
                "/data/user/0/com.example.app/files");
    }

    public static String getFilesPath() {
        return FileUtils.getPathOrDefault(getFilesDir2(), "/data/user/0/com.example.app/files");
    }

    /**
     * App root path <br>
     * root dir followed by the app package name
     */
    public static String getAppRootPath() {
        // Unlike the getters above, this returns a plain String and skips FileUtils entirely.
        return RootDirProvider.getRootDir() + File.separator + AppUtils.getAppPackageName();
    }

    /**
     * String form of getCacheUserDir, with an empty default.
     */
    public static String getCacheUserPath() {
        return FileUtils.getPathOrDefault(getCacheUserDir(), "");
    }

    public static String getFilesUserPath() {
        return FileUtils.getPathOrDefault(getFilesUserDir(), "");
    }
}
