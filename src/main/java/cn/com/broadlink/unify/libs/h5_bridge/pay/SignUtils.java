package cn.com.broadlink.unify.libs.h5_bridge.pay;

import android.util.Base64;

/**
 * The order signing key and the Base64 form of a signature.
 */
public final class SignUtils {

    /** PKCS#8 RSA private key of the app's payment account (Base64); none is shipped. */
    private static final String RSA_PRIVATE_KEY = "";

    private SignUtils() {
    }

    public static byte[] privateKeyBytes() {
        return Base64.decode(RSA_PRIVATE_KEY, Base64.DEFAULT);
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
