package cn.com.broadlink.unify.app.nfc.common;

import android.content.Context;
import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.util.Locale;

public class NfcRecordFactory {
    private static final int APPLICATION_RECORD_ID = 99;
    private static final int EXTERNAL_RECORD_ID = 1;

    public static NdefRecord createAarRecord(String str) {
        return NdefRecord.createApplicationRecord(str);
    }

    @Deprecated
    public static NdefRecord createExternalRecord(String str, String str2, String str3) {
        // The payload uses the platform default charset.
        return NdefRecord.createExternal(str2, str3, str.getBytes());
    }

    public static NdefRecord createIosRecord() {
        return createUriRecord("https://app-service.example/ios/nfc");
    }

    public static NdefRecord createTextRecord(String str) {
        return createTextRecord(str, Locale.getDefault(), true);
    }

    public static NdefRecord createUriRecord(String str) {
        return NdefRecord.createUri(str);
    }

    @Deprecated
    public static NdefRecord createExternalRecord(String str, String str2) {
        // The type is fixed to "externalType".
        return createExternalRecord(str, str2, "externalType");
    }

    public static NdefRecord createExternalRecord(String str, Context context) {
        return new NdefRecord((short) 4, context.getPackageName().concat(":externalType").getBytes(), null, str.getBytes());
    }

    /**
     * Builds the Text payload by hand: a status byte, the language code, then the text.
     */
    public static NdefRecord createTextRecord(String str, Locale locale, boolean z) {
        byte[] bytes = locale.getLanguage().getBytes(Charset.forName("US-ASCII"));
        byte[] bytes2 = str.getBytes(Charset.forName(z ? "UTF-8" : "UTF-16"));
        // Bit 7 set marks UTF-16; the low bits hold the language code length. Example: language
        // "en", UTF-8, text "hi" gives status 2 and a 5-byte payload.
        char length = (char) ((z ? 0 : 128) + bytes.length);
        byte[] bArr = new byte[bytes.length + 1 + bytes2.length];
        bArr[0] = (byte) length;
        System.arraycopy(bytes, 0, bArr, 1, bytes.length);
        System.arraycopy(bytes2, 0, bArr, bytes.length + 1, bytes2.length);
        return new NdefRecord((short) 1, NdefRecord.RTD_TEXT, new byte[0], bArr);
    }

    public static NdefRecord createTextRecord(String str, String str2) {
        return NdefRecord.createTextRecord(str, str2);
    }
}
