package app.file.io;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Writer whose position moves with seekTo and whose size changes with setLength; every operation
 * may throw IOException.
 */
public interface RandomFileWriter {
    interface DocumentOpener {
        boolean isAvailable();

        RandomFileWriter openFile(Context context, Uri uri, int mode) throws FileNotFoundException;
    }

    void write(byte[] buffer, int offset, int length) throws IOException;

    void setLength(long length) throws IOException;

    void seekTo(long position) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
