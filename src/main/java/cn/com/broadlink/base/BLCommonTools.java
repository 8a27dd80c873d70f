/*
 * Static helpers for the SDK: logging under one tag, email and phone format checks, digests
 * through BLEncryptUtils, hex decoding, zero-padded AES, host lookup and zip extraction. Most of
 * them catch their own exceptions, log them through handleError and return null, while upZipFile
 * throws to its caller instead.
 */
package cn.com.broadlink.base;

import android.util.Log;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers shared by the SDK modules: logging, digests, account name checks, unzip.
 */
public final class BLCommonTools {

    private static final String TAG = "BLSDK";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * An optional leading plus, then 5 to 20 digits only, so "+8613800000000" matches but
     * "138-0000" does not.
     */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{5,20}$");

    private BLCommonTools() {
    }

    public static void debug(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void handleError(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    public static boolean isPhone(String value) {
        return value != null && PHONE.matcher(value).matches();
    }

    /** Language and country of the phone, lower case, e.g. "en-us". */
    public static String getLanguage() {
        return BLPhoneUtils.getLanguage();
    }

    public static String SHA1(String data) {
        return data == null ? null : BLEncryptUtils.sha1(data);
    }

    public static String md5(String data) {
        return data == null ? null : BLEncryptUtils.md5HexStr(data);
    }

    /** Hex text to bytes: "0a1b" gives {0x0a, 0x1b}. */
    public static byte[] parseStringToByte(String hex) {
        if (hex == null) {
            return null;
        }
        // Odd-length input drops its last character, so "0a1" gives one byte. A non-hex pair
        // throws NumberFormatException, and "ff" parses to 255 and casts to byte -1.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * AES (ECB, no padding) of the UTF-8 text, zero-filled to a whole number of 16-byte blocks.
     */
    public static byte[] aesNoPadding(byte[] key, String data) {
        try {
            byte[] src = data.getBytes("UTF-8");
            // Rounds up to a multiple of 16 and fills with zero bytes: 20 bytes become 32, and 16
            // stay 16.
            byte[] block = Arrays.copyOf(src, (src.length + 15) / 16 * 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            // AES needs a 16, 24 or 32 byte key. Another length, a null key or null data is logged
            // and returns null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            handleError(e);
            return null;
        }
    }

    public static String urlHost(String url) {
        try {
            return new URL(url).getHost();
        } catch (Exception e) {
            handleError(e);
            return null;
        }
    }

    public static String hostInetAddress(String host) {
        try {
            // May block on a DNS lookup; an unknown host is logged and gives null.
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            handleError(e);
            return null;
        }
    }

    /** Unpacks every entry of the zip under the folder, creating the folders it needs. */
    public static void upZipFile(File zipFile, String folderPath) throws Exception {
        File folder = new File(folderPath);
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(folder, entry.getName());
                // Canonical paths resolve ".." and links, so an entry like "../x" lands outside
                // the folder and aborts the extraction with an IOException. Entries already
                // written stay on disk.
                String root = folder.getCanonicalPath();
                String path = out.getCanonicalPath();
                // The separator after the root keeps a sibling such as "/data/out2" from passing
                // for the root "/data/out".
                if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Entries can arrive without their folder entries, so parent folders are made
                // here.
                out.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(entry);
                try {
                    FileOutputStream fos = new FileOutputStream(out);
                    try {
                        fos.write(BLBaseHttpAccessor.readAll(in));
                    } finally {
                        fos.close();
                    }
                } finally {
                    in.close();
                }
            }
        } finally {
            // Closes the archive even when an entry fails or is rejected.
            zip.close();
        }
    }
}
