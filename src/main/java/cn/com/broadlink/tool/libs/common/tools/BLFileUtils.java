/*
 * Small file helpers over java.io: existence and size checks, a recursive folder size shown in B,
 * KB, MB or GB, recursive deletion, copies from a file or an asset through BLFileIOUtils, reading
 * an asset as text, and unpacking a zip. deleteDir and deleteAllInDir call each other to walk a
 * folder tree, and dirLength recurses the same way. Failures come back as false, -1 or null rather
 * than as exceptions.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class BLFileUtils {

    /**
     * A null path gives false instead of reaching new File(null), which would throw.
     */
    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * -1 covers both a missing path and a folder, so callers can't tell them apart; path must not
     * be null.
     */
    public static long getFileLength(String path) {
        File file = new File(path);
        return file.isFile() ? file.length() : -1;
    }

    /**
     * Adds file lengths depth first; listFiles gives null for a plain file or an unreadable
     * folder, and that counts as 0.
     */
    private static long dirLength(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? dirLength(file) : file.length();
            }
        }
        return size;
    }

    /** The size of everything under the folder, as "12.3KB"-style text. */
    public static String getDirSize(String path) {
        // Each unit divides as float and prints one decimal: 1536 bytes gives "1.5KB", 2621440
        // gives "2.5MB"; anything under 1024 stays whole bytes, such as "900B".
        long size = dirLength(new File(path));
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.ENGLISH, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.ENGLISH, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.ENGLISH, "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    /** Deletes the folder with everything in it. */
    public static boolean deleteDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        // Empties first because File.delete removes only an empty folder; if anything inside can't
        // be deleted, the folder stays and the final delete returns false.
        deleteAllInDir(path);
        return dir.delete();
    }

    /** Empties the folder, sub-folders included, and keeps the folder itself. */
    public static boolean deleteAllInDir(String path) {
        boolean ok = true;
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                // &= does not short-circuit, so every entry is still tried after one fails, and ok
                // tells whether all went; sub-folders go back through deleteDir.
                ok &= file.isDirectory() ? deleteDir(file.getPath()) : file.delete();
            }
        }
        return ok;
    }

    /** Deletes the files right in the folder and keeps its sub-folders. */
    public static boolean deleteFilesInDir(String path) {
        boolean ok = true;
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                // Only plain files are deleted; sub-folders and their contents stay.
                if (file.isFile()) {
                    ok &= file.delete();
                }
            }
        }
        return ok;
    }

    public static boolean copyFile(String srcPath, String destPath) {
        try {
            return BLFileIOUtils.writeFileFromIS(destPath, new FileInputStream(srcPath));
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies an asset to destPath; a path that is no asset but an existing file is copied as a file. */
    public static boolean copyAssertFile(Context context, String assetPath, String destPath) {
        try {
            return BLFileIOUtils.writeFileFromIS(destPath, context.getAssets().open(assetPath));
        } catch (IOException e) {
            // When the asset can't be opened, assetPath is retried as a plain file path; with no
            // such file the result is false.
            return new File(assetPath).isFile() && copyFile(assetPath, destPath);
        }
    }

    /** The asset as UTF-8 text, or null when it is missing. */
    public static String readAssetsFile(Context context, String assetPath) {
        // try-with-resources closes the asset stream on success and failure; the bytes are
        // collected whole before decoding, so a multi-byte UTF-8 character split across reads
        // stays intact.
        try (InputStream in = context.getAssets().open(assetPath)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            BLFileIOUtils.copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Unpacks the zip into the folder; false when that fails. */
    public static boolean upZipFile(File zipFile, String folderPath) {
        File folder = new File(folderPath);
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            // Canonical paths resolve ".." and links, so an entry named "../x" lands outside base,
            // fails the check below and ends the whole unpack with false; files already written
            // stay on disk.
            String base = folder.getCanonicalPath();
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(folder, entry.getName());
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(base) && !outPath.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside target folder: " + entry.getName());
                }
                // Folder entries only create the folder; file entries create missing parents too,
                // since a zip need not list a folder before its files.
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                try (java.io.OutputStream os = new java.io.FileOutputStream(out)) {
                    // A read from the zip stream ends at the current entry's end, so each copy
                    // writes one entry; only os is closed here, and zis stays open for the next
                    // entry.
                    BLFileIOUtils.copy(zis, os);
                }
            }
            return true;
        } catch (IOException e) {
            BLLogUtils.e("BLFileUtils", "unzip " + zipFile, e);
            return false;
        }
    }
}
