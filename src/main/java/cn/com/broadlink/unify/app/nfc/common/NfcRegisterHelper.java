/*
 * Holds process-wide static state for NFC foreground dispatch on one activity. init stores a weak
 * reference to the activity, its NfcAdapter, a PendingIntent that reopens the same activity class,
 * and a filter and tech list for NDEF tags. register and unRegister pass these to
 * enableForegroundDispatch and disableForegroundDispatch, and onDestroyed drops the adapter and
 * the activity. init must run before register or unRegister, because both read the stored
 * reference and adapter.
 */
package cn.com.broadlink.unify.app.nfc.common;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class NfcRegisterHelper {
    /**
     * Weak so the static field does not keep a finished activity alive; register and unRegister
     * skip their call once it has been collected.
     */
    private static WeakReference<FragmentActivity> sActivityReference;
    public static        IntentFilter[]            sIntentFilters;
    private static       NfcAdapter                sNfcAdapter;
    public static        PendingIntent             sPendingIntent;
    public static        String[][]                sTechList;

    public static boolean checkNfcEnable() {
        // getDefaultAdapter returns null on devices without NFC, and onDestroyed clears the field,
        // so both cases report NFC as disabled.
        NfcAdapter nfcAdapter = sNfcAdapter;
        if (nfcAdapter != null) {
            return nfcAdapter.isEnabled();
        }
        return false;
    }

    public static void init(FragmentActivity fragmentActivity) {
        sActivityReference = new WeakReference<>(fragmentActivity);
        sNfcAdapter = NfcAdapter.getDefaultAdapter(fragmentActivity);
        Intent intent = new Intent(fragmentActivity, fragmentActivity.getClass());
        // SINGLE_TOP lets a tag aimed at the activity already on top arrive through onNewIntent
        // instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_MUTABLE lets the system add the tag extras to this intent when it fires.
        sPendingIntent = PendingIntent.getActivity(fragmentActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
        IntentFilter intentFilter = new IntentFilter("android.nfc.action.NDEF_DISCOVERED");
        try {
            // addDataType throws MalformedMimeTypeException for a bad type. The wildcard matches
            // NDEF messages of any MIME type.
            intentFilter.addDataType("*/*");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag technologies this dispatch accepts: the Ndef class name alone.
        sTechList = new String[][]{new String[]{Ndef.class.getName()}};
        sIntentFilters = new IntentFilter[]{intentFilter};
    }

    public static void onDestroyed() {
        sNfcAdapter = null;
        sActivityReference = null;
    }

    public static void register() {
        FragmentActivity fragmentActivity = sActivityReference.get();
        if (fragmentActivity != null) {
            // Android requires this call while the activity is in the foreground, typically from
            // onResume, paired with unRegister before the activity pauses.
            sNfcAdapter.enableForegroundDispatch(fragmentActivity, sPendingIntent, sIntentFilters, sTechList);
        }
    }

    public static void unRegister() {
        FragmentActivity fragmentActivity = sActivityReference.get();
        if (fragmentActivity != null) {
            sNfcAdapter.disableForegroundDispatch(fragmentActivity);
        }
    }

    /**
     * Same as the one-argument init, except that the caller's filter replaces the built-in
     * NDEF_DISCOVERED filter.
     */
    public static void init(FragmentActivity fragmentActivity, IntentFilter intentFilter) {
        sActivityReference = new WeakReference<>(fragmentActivity);
        sNfcAdapter = NfcAdapter.getDefaultAdapter(fragmentActivity);
        Intent intent = new Intent(fragmentActivity, fragmentActivity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        sPendingIntent = PendingIntent.getActivity(fragmentActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
        sTechList = new String[][]{new String[]{Ndef.class.getName()}};
        sIntentFilters = new IntentFilter[]{intentFilter};
    }
}
