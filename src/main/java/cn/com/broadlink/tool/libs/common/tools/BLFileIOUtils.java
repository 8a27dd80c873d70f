/*
 * Reads whole files into memory as bytes or UTF-8 text, and writes bytes, text or stream contents
 * to files after creating their parent folders. Reading and stream writing share the 8 KB buffer
 * loop in copy. Every failure is reported as null or false rather than an exception, and write
 * failures are also logged.
 */
package cn.com.broadlink.tool.libs.common.tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class BLFileIOUtils {

    /** Copies what is left of in to out; closes neither. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    /** Null when the file is missing or unreadable. */
    public static byte[] readFile2BytesByChannel(String filePath) {
        File file = new File(filePath);
        // False for a missing path and for a folder, and both yield null.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static String readFile2String(String filePath) {
        return filePath == null ? null : readFile2String(new File(filePath));
    }

    public static String readFile2String(File file) {
        // file must not be null; only the String overload accepts null.
        byte[] bytes = readFile2BytesByChannel(file.getPath());
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean writeFileFromBytesByChannel(File file, byte[] bytes, boolean append) {
        if (file.getParentFile() != null) {
            // If the folders cannot be made, opening the stream throws FileNotFoundException, an
            // IOException, and the method returns false.
            file.getParentFile().mkdirs();
        }
        // With append false an existing file is truncated first.
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            BLLogUtils.e("BLFileIOUtils", "write " + file, e);
            return false;
        }
    }

    /** Copies the stream into the file, replacing it, and closes the stream. */
    public static boolean writeFileFromIS(File file, InputStream is) {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Declaring is as a resource closes the caller's stream on success and on failure alike.
        try (InputStream in = is; OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            BLLogUtils.e("BLFileIOUtils", "write " + file, e);
            return false;
        }
    }

    public static boolean writeFileFromIS(String filePath, InputStream is) {
        return writeFileFromIS(new File(filePath), is);
    }

    public static boolean writeFileFromString(File file, String content) {
        // Always replaces the file; content must not be null.
        return writeFileFromBytesByChannel(file, content.getBytes(StandardCharsets.UTF_8), false);
    }

    public static boolean writeFileFromString(String filePath, String content) {
        return writeFileFromString(filePath, content, false);
    }

    public static boolean writeFileFromString(String filePath, String content, boolean append) {
        return writeFileFromBytesByChannel(new File(filePath), content.getBytes(StandardCharsets.UTF_8), append);
    }
}
