/*
 * Hash, Base64 and AES helpers over UTF-8 text. Hashes go through digest and come back as
 * lower-case hex via BLConvertUtils. All AES calls go through aes, which reports any cipher
 * failure as null rather than an exception, so every encrypt or decrypt result must be checked for
 * null. The string form of PKCS5 encryption puts a fresh IV in front of the ciphertext, and its
 * decrypting twin splits it off again.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BLEncryptUtils {

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            // Turns a missing algorithm into an unchecked exception, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] md5(byte[] data) {
        return digest("MD5", data);
    }

    public static byte[] md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5HexStr(String text) {
        // Null text is hashed as empty text rather than throwing.
        return BLConvertUtils.bytes2HexStr(md5(text == null ? "" : text));
    }

    /** MD5 of the object's JSON form (to see whether an edited object changed). */
    public static String md5HexStr(Object obj) {
        return md5HexStr(JSON.toJSONString(obj));
    }

    public static String sha1(String text) {
        return BLConvertUtils.bytes2HexStr(digest("SHA1", text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String base64Encode(String text) {
        // NO_WRAP keeps the output on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private static byte[] aes(int mode, String transformation, byte[] iv, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // The key must have an AES length of 16, 24 or 32 bytes and the IV 16 bytes, or init
            // throws and null comes back.
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            BLLogUtils.e("BLEncryptUtils", transformation, e);
            return null;
        }
    }

    /** AES-CBC without padding: the UTF-8 text is padded with zero bytes to whole blocks; the key is also the IV. */
    public static byte[] aesNoPadding(byte[] key, String text) {
        byte[] src = text.getBytes(StandardCharsets.UTF_8);
        // Rounds the length up to a multiple of 16: 20 bytes become 32, and empty text stays at 0
        // bytes.
        byte[] data = new byte[(src.length + 15) / 16 * 16];
        System.arraycopy(src, 0, data, 0, src.length);
        return aes(Cipher.ENCRYPT_MODE, "AES/CBC/NoPadding", key, key, data);
    }

    public static byte[] aesPKCS5PaddingEncrypt(byte[] iv, byte[] key, byte[] data) {
        return aes(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", iv, key, data);
    }

    public static byte[] aesPKCS5PaddingDevrypt(byte[] iv, byte[] key, byte[] data) {
        return aes(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", iv, key, data);
    }

    /** Encrypts the text with the key and a random IV; returns the IV and then the result, as Base64. */
    public static String aesPKCS5PaddingEncrypt(byte[] key, String text) {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] out = aesPKCS5PaddingEncrypt(iv, key, text.getBytes(StandardCharsets.UTF_8));
        // For a 5-byte text the ciphertext is 16 bytes, so 32 bytes are Base64-encoded.
        return out == null ? null : Base64.encodeToString(ByteBuffer.allocate(16 + out.length).put(iv).put(out).array(), Base64.NO_WRAP);
    }

    /** Reverses aesPKCS5PaddingEncrypt(byte[], String); null for null or undecryptable input. */
    public static String aesPKCS5PaddingDevrypt(byte[] key, String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(base64, Base64.DEFAULT);
            // Input shorter than 16 bytes makes copyOfRange throw IllegalArgumentException, which
            // the catch turns into null, as it does for malformed Base64.
            byte[] out = aesPKCS5PaddingDevrypt(Arrays.copyOf(in, 16), key, Arrays.copyOfRange(in, 16, in.length));
            return out == null ? null : new String(out, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
