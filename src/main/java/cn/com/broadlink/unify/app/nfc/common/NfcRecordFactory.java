/*
 * Builds NDEF records for writing to tags: application records, URI records, external-type records
 * and text records. Most overloads delegate to NdefRecord factory methods. The three-argument
 * createTextRecord builds the NFC Forum text payload byte by byte.
 */
package cn.com.broadlink.unify.app.nfc.common;

import android.content.Context;
import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.util.Locale;

public class NfcRecordFactory {
    private static final int APPLICATION_RECORD_ID = 99;
    private static final int EXTERNAL_RECORD_ID = 1;

    /**
     * An Android Application Record makes Android open the named package when the tag is read.
     */
    public static NdefRecord createAarRecord(String packageName) {
        return NdefRecord.createApplicationRecord(packageName);
    }

    /**
     * payload.getBytes() uses the platform default charset.
     */
    @Deprecated
    public static NdefRecord createExternalRecord(String payload, String domain, String type) {
        return NdefRecord.createExternal(domain, type, payload.getBytes());
    }

    public static NdefRecord createIosRecord() {
        return createUriRecord("https://app-service.example/ios/nfc");
    }

    public static NdefRecord createTextRecord(String text) {
        // Defaults to the device locale and UTF-8 encoding.
        return createTextRecord(text, Locale.getDefault(), true);
    }

    public static NdefRecord createUriRecord(String uri) {
        return NdefRecord.createUri(uri);
    }

    @Deprecated
    public static NdefRecord createExternalRecord(String payload, String domain) {
        return createExternalRecord(payload, domain, "externalType");
    }

    public static NdefRecord createExternalRecord(String payload, Context context) {
        // The type bytes are the app's package name followed by ":externalType". The id is passed
        // as null, and the payload is the string's default-charset bytes.
        return new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, context.getPackageName().concat(":externalType").getBytes(), null, payload.getBytes());
    }

    public static NdefRecord createTextRecord(String text, Locale locale, boolean encodeInUtf8) {
        // Language code bytes; for example, an English locale gives "en", which is 2 bytes.
        byte[] bytes = locale.getLanguage().getBytes(Charset.forName("US-ASCII"));
        byte[] textBytes = text.getBytes(Charset.forName(encodeInUtf8 ? "UTF-8" : "UTF-16"));
        // Status byte: bit 7 set means UTF-16, and the low bits hold the language code length. For
        // "en" it is 2 in UTF-8 and 130 in UTF-16.
        char length = (char) ((encodeInUtf8 ? 0 : 128) + bytes.length);
        // Layout is the status byte, then the language code, then the text. "en" with text "hi" in
        // UTF-8 gives 1 + 2 + 2 = 5 bytes.
        byte[] payload = new byte[bytes.length + 1 + textBytes.length];
        payload[0] = (byte) length;
        System.arraycopy(bytes, 0, payload, 1, bytes.length);
        System.arraycopy(textBytes, 0, payload, bytes.length + 1, textBytes.length);
        return new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload);
    }

    /**
     * Delegates to the platform builder, which encodes the text as UTF-8.
     */
    public static NdefRecord createTextRecord(String languageCode, String text) {
        return NdefRecord.createTextRecord(languageCode, text);
    }
}
