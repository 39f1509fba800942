/*
 * Finds native library files packed inside the app's installed APKs. getApkPaths lists the base
 * APK first and then any split APKs, and both lookups walk that list in order. findLibraryEntry
 * returns the first lib/<abi>/<name> entry it finds, trying ABIs in the caller's order.
 * listLibraryNames collects every ABI directory that holds the given name. A successful
 * findLibraryEntry is the only case that leaves an archive open.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkLibraries implements ResourceFinder {

    /**
     * Pairs a found entry with the still-open archive it came from; the receiver must close
     * zipFile, for example with closeQuietly.
     */
    public static final class ApkLibraryEntry {
        public ZipEntry zipEntry;
        public ZipFile zipFile;

        public ApkLibraryEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }

    public static ApkLibraryEntry findLibraryEntry(Context context, String[] abis, String libraryName, Logger2 logger) {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            // Opening the APK is attempted up to five times
            for (int i = 0; i < 5; i++) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException unused) {
                }
            }
            // An APK that failed all five opens is skipped and the search moves on to the next
            // path.
            if (zipFile != null) {
                for (int i2 = 0; i2 < 5; i2++) {
                    for (String abi : abis) {
                        // With a '/' separator, abi "arm64-v8a" and name "libfoo.so" give
                        // "lib/arm64-v8a/libfoo.so".
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                        logger.getClass();
                        Logger2.d("Looking for %s in APK %s...", entryName, apkPath);
                        ZipEntry entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            return new ApkLibraryEntry(zipFile, entry);
                        }
                    }
                }
                // No ABI matched in this APK, so its archive is closed before the next path is
                // tried, and any close failure is ignored.
                try {
                    zipFile.close();
                } catch (IOException unused) {
                }
            }
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        // Without splits only the base path is returned; with two splits the result has three
        // entries, base first.
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[splitSourceDirs.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    public static String[] listLibraryNames(Context context, String libraryName) {
        // The group captures exactly one path segment, so "lib/x86/libfoo.so" yields "x86" for
        // libfoo.so and deeper paths do not match.
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet hashSet = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            try {
                ZipFile zipFile = new ZipFile(new File(apkPath), 1);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    Matcher matcher = pattern.matcher(entries.nextElement().getName());
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1));
                    }
                }
                // An APK that cannot be opened adds no names, and the set folds duplicates when
                // several APKs share an ABI. The result order is not fixed.
                closeQuietly(zipFile);
            } catch (IOException unused) {
            }
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }
}
