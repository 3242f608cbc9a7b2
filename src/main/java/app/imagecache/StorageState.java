/*
 * Reports whether external storage is currently mounted with read and write access.
 */
package app.imagecache;

import android.os.Environment;

public final class StorageState {
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
