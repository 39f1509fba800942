/*
 * Static helpers for app files: cache subdirectories, file names cut from paths, timestamped
 * upload names, the size behind a content URI, and copies from a file or a content URI into a
 * local file. The methods keep no shared state. Each copy loop writes exactly the bytes just read
 * until the input ends, and try-with-resources closes both streams even when a write throws.
 */
package com.aldatia.base_app.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.server_comm.UserManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;


import unnamed.DeviceUtils;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public static String getUploadReadyDirectory(Context context) {
        return getCacheSubDirectory(context, "upload_ready");
    }

    /**
     * Uses the external cache and falls back to the internal cache when getExternalCacheDir
     * returns null. A failed mkdirs is only logged, so the returned path may not exist yet.
     * Example: dirName "upload_ready" gives "<cache>/upload_ready".
     */
    public static String getCacheSubDirectory(Context context, String dirName) {
        File cacheDirectory = context.getExternalCacheDir();
        if (cacheDirectory == null) {
            cacheDirectory = context.getCacheDir();
        }
        String dirPath = cacheDirectory.getAbsolutePath() + File.separator + dirName;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Audit.aldatiaLog.warning("Failed to create " + dirName + " at " + dirPath);
            }
        }
        return dirPath;
    }

    /**
     * lastIndexOf gives -1 when there is no separator, so the whole path comes back. Null or empty
     * input gives "". Example: "/a/b/c.jpg" gives "c.jpg", and "dir/" gives "".
     */
    public static String getFileName(String path) {
        String fileName = "";
        if (!TextUtils.isEmpty(path)) {
            int findLastSeparator = path.lastIndexOf(File.separator);
            fileName = path.substring(findLastSeparator + 1);
        }
        return fileName;
    }

    /**
     * Builds date-deviceId-userId followed by ext, and the caller supplies the dot. The date has
     * millisecond precision in the default time zone, and Locale.US keeps its digits ASCII.
     * Example: ".zip" gives "<17 digits>-<device id>-<user id>.zip".
     */
    public static String createTimestampedFileName(String ext) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
        Calendar calendar = Calendar.getInstance();
        String date = dateFormat.format(calendar.getTime());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(date);
        stringBuilder.append("-");
        stringBuilder.append(DeviceUtils.deviceId);
        stringBuilder.append("-");
        stringBuilder.append(UserManager.Companion.getInstance().getUserInfo().getUserId());
        stringBuilder.append(ext);
        return stringBuilder.toString();
    }

    /**
     * Any failure is caught and reported as 0: a null cursor, an empty result (moveToFirst fails
     * and getLong throws) or a missing "_size" column.
     */
    public static long getFileSize(FragmentActivity activity, Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A missing or directory source is only logged and copies nothing, without an exception. A
     * directory dst receives the file under the source's name; any other dst is created or
     * overwritten. Stream IOExceptions propagate.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!src.exists() || src.isDirectory()) {
            Audit.aldatiaLog.warning("Source should refer to a existing file.");
        } else {
            File targetFile = dst.isDirectory() ? new File(dst.getAbsolutePath() + File.separator + src.getName()) : dst;
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(targetFile)) {
                // read returns -1 at end of stream, which the len <= 0 test ends on.
                byte[] buf = new byte[1024];
                while (true) {
                    int len = in.read(buf);
                    if (len <= 0) {
                        break;
                    }
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Opens the URI read-only and streams it into dst in 8 KB chunks, overwriting any existing
     * file. IOExceptions, including a URI that can't be opened, are reported rather than thrown,
     * and a failed write can leave a partial file.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void copyUriToFile(FragmentActivity activity, Uri src, String dst) {
        if (dst == null || dst.length() == 0) {
            Audit.aldatiaLog.warning("Both src and dst should be non-null and not empty values.");
            return;
        }
        try (ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(src, "r", null)) {
            FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
            try (InputStream in = new FileInputStream(fd)) {
                try (OutputStream out = new FileOutputStream(dst)) {
                    byte[] buf = new byte[8192];
                    while (true) {
                        int len = in.read(buf);
                        if (-1 == len) {
                            break;
                        }
                        out.write(buf, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            Audit.AldatiaLog.reportException(e);
        }
    }
}
