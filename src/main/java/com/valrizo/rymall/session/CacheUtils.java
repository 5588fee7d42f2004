/*
 * Measures, formats and deletes the app's cache and data directories on Android. Size queries walk
 * directory trees through getFileSize and turn the byte total into a readable string with
 * formatSize, adding the external cache only while external storage is mounted. Clearing comes in
 * two kinds: deleteDir and deleteRecursively descend into subdirectories, while the clear* methods
 * go through clearDirFiles, which deletes only the direct children of a directory.
 * clearAppCacheAndPaths chains the clear* methods over cache, external cache, databases, shared
 * preferences, files and any extra paths.
 */
package com.valrizo.rymall.session;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Cache Helper class
 */
public class CacheUtils {

    /**
     * 获取内部缓存目录和外部缓存目录的大小总和
     * getFileSize(getCacheDir()) + getFileSize(getExternalCacheDir())
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getFileSize catches its own exceptions and returns what it has summed so far, so an
        // unreadable cache directory counts as 0 bytes instead of failing.
        long cacheSize = getFileSize(context.getCacheDir());
        // The external cache is counted only when the storage state is MEDIA_MOUNTED; otherwise
        // the total covers the internal cache alone.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);

    }

    /**
     * 删除内部缓存目录和外部缓存目录
     * deleteDir(getCacheDir()), deleteDir(getExternalCacheDir())
     *
     * @param context
     */
    public static void clearAppCache(Context context) {
        // deleteDir removes the cache directory itself, not just its contents, after emptying it
        // depth-first; its boolean result is ignored here.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }

    }

    /**
     * Deletes depth-first, children before parent, because File.delete fails on a non-empty
     * directory. Returns false at the first child that cannot be deleted, leaving the later
     * entries and the parent in place, and returns false for null.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null) {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            // Plain files also reach this line; they skip the directory branch and are deleted
            // directly.
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * 清除/data/data/<package name>/cache下的内容
     *
     * @param context
     */
    public static void clearInternalCache(Context context) {
        clearDirFiles(context.getCacheDir());
    }

    /**
     * 清除/data/data/<package name>/databases下的內容
     *
     * @param context
     */
    public static void clearDatabases(Context context) {
        // The path is built by hand from the package name rather than taken from a Context getter,
        // so it relies on the /data/data layout.
        clearDirFiles(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * 清除/data/data/<package name>/shared_prefs下的內容
     *
     * @param context
     */
    public static void clearSharedPrefs(Context context) {
        clearDirFiles(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    /**
     * 按名字清除本应用数据库
     *
     * @param context
     * @param dbName
     */
    public static void clearDatabase(Context context, String dbName) {
        // Context.deleteDatabase returns whether the database was removed; that result is dropped
        // here.
        context.deleteDatabase(dbName);
    }

    /**
     * 清除/data/data/<package name>/files下的內容
     *
     * @param context
     */
    public static void clearFilesDir(Context context) {
        clearDirFiles(context.getFilesDir());
    }


    /**
     * 清除外部cache下的內容(/mnt/sdcard/android/data/<package name>/cache)
     *
     * @param context
     */
    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            clearDirFiles(context.getExternalCacheDir());
        }
    }

    /**
     * 清除自定義路徑下的文件
     *
     * @param filePath
     */
    public static void clearPath(String filePath) {
        clearDirFiles(new File(filePath));
    }

    /**
     * 清除本應用所有的數據
     *
     * @param context
     * @param filepath
     */
    public static void clearAppCacheAndPaths(Context context, String... filepath) {
        // Runs in order: internal cache, external cache (only if mounted), databases,
        // shared_prefs, files, then each caller path. Each step uses clearDirFiles, so only
        // top-level files are removed in each.
        clearInternalCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFilesDir(context);
        // An explicit null array stops after the built-in directories. With no extra arguments the
        // array is empty and the loop does nothing.
        if (filepath == null) {
            return;
        }
        for (String filePath : filepath) {
            clearPath(filePath);
        }
    }

    /**
     * Deletes only the direct children and ignores each result. A child directory that still has
     * entries survives, because File.delete fails on non-empty directories. Null, missing paths
     * and plain files are left untouched.
     */
    private static void clearDirFiles(File dirPath) {
        if (dirPath == null) {
            return;
        }
        if (!dirPath.exists()) {
            return;
        }
        if (dirPath.isDirectory()) {
            File[] files = dirPath.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }


    /**
     * Recursive sum of file lengths in bytes; directory entries themselves add nothing. Any
     * exception, including a null f or a null listing, is printed, and the partial sum reached so
     * far is returned, for example 0 for an unreadable root.
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        try {
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception ec) {
            ec.printStackTrace();
        }

        return size;

    }

    /**
     * Post-order delete. Children are always deleted, since they are passed true, while the top
     * path is deleted only when deleteCurrentFile is set, so false empties a directory but keeps
     * it. A directory is removed only once its listing is empty. An empty or null path returns at
     * once, and exceptions are printed, not thrown.
     */
    public static void deleteRecursively(String filePath, boolean deleteCurrentFile) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i].getAbsolutePath(), true);
                }
            }
            if (deleteCurrentFile) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Divides by 1024 step by step and picks the first unit whose next quotient is below 1,
     * rounding half-up to two decimals; byte counts are not rounded. Example: 1536 gives kiloByte
     * 1.5 and megaByte below 1, so "1.50KB"; 500 gives "500.0Byte", because a double concatenates
     * with a decimal point.
     */
    public static String formatSize(double size) {
        String returnValue = "";
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            returnValue = size + "Byte";
        } else {
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Going through Double.toString rounds the printed decimal value rather than the
                // double's exact binary expansion.
                returnValue = new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    returnValue = new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    double teraByte = gigaByte / 1024;
                    if (teraByte < 1) {
                        returnValue = new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        // TB builds the BigDecimal from the double's exact binary value instead of
                        // its Double.toString text, so a half-way case may round differently from
                        // the other units.
                        BigDecimal bigDecimal = new BigDecimal(teraByte);
                        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        returnValue = bigDecimal.toPlainString() + "TB";
                    }
                }
            }
        }
        return returnValue;
    }

    /**
     * Takes the same total as getFileSize, passed as a double to formatSize; for example, 3 MiB of
     * files yields "3.00MB".
     */
    public static String getFormattedSize(File file) throws Exception {
        double size = getFileSize(file);
        return formatSize(size);
    }

}
