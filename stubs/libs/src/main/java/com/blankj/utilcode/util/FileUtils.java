// Stands in for com.blankj.utilcode.util.FileUtils (AndroidUtilCode): directory size and deletion.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    /** Total size of the files under dir, e.g. "0B", "12.50KB", "3.21MB". */
    public static String getDirSize(File dir) {
        return formatSize(sizeOf(dir));
    }

    /** Deletes dir and everything in it; true when it is gone afterwards. */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    if (!deleteDir(child)) {
                        return false;
                    }
                } else if (!child.delete()) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    private static long sizeOf(File dir) {
        long total = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                total += child.isDirectory() ? sizeOf(child) : child.length();
            }
        }
        return total;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024d);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024d * 1024 * 1024));
    }
}
