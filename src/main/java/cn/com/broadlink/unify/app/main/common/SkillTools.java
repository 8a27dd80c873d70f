/*
 * Helpers for linking an account with the Alexa and Google Home companion apps. Two checks report
 * whether each app is installed, and for Alexa whether it is new enough. Two launchers open the
 * app's account-linking page through an explicit VIEW intent, and a parser pulls the authorization
 * code back out of the returning intent. Run the matching check before launching, since
 * startActivity throws ActivityNotFoundException when no activity in the named package accepts the
 * link.
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

public class SkillTools {

    public static final String ALEXA_PACKAGE_NAME                    = "com.amazon.dee.app";
    public static final String GOOGLE_HOME_PACKAGE_NAME              = "com.google.android.apps.chromecast.app";
    private static final int   REQUIRED_MINIMUM_VERSION_CODE         = 866607211;
    private static final String ALEXA_APP_LINK_URL                    = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent";
    private static final String GOOGLE_HOME_LINK_URL                  = "https://madeby.google.com/home-app/?deeplink=setup/ha_linking";
    private static final String QUERY_PARAMETER_KEY_CODE              = "code";

    /**
     * On API 28 and later, the installed version code must be strictly greater than the required
     * minimum; older platforms only check that the package is installed. An uninstalled package
     * makes getPackageInfo throw, and any exception yields false.
     */
    public static boolean alexaAppSupportAppToApp(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(ALEXA_PACKAGE_NAME, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                if (packageInfo.getLongVersionCode() > REQUIRED_MINIMUM_VERSION_CODE){
                    return true;
                }
            } else {
                if (packageInfo != null){
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any installed version counts; a missing package throws NameNotFoundException and yields
     * false.
     */
    public static boolean googleHomeAppSupportAppToApp(Context context) {
        try {
            if (context.getPackageManager().getPackageInfo(GOOGLE_HOME_PACKAGE_NAME, 0) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * Returns null when the intent, its data URI or the code query parameter is absent.
     */
    public static String parseAlexaAppReturnCode(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                return uri.getQueryParameter(QUERY_PARAMETER_KEY_CODE);
            }
        }
        return null;
    }

    public static void toAlexaApp(Context context, String clientId, String redirectUri, String skillStage) {
        // The base link already carries a query string, so every parameter is appended with an
        // ampersand; the values are inserted exactly as given.
        String url = ALEXA_APP_LINK_URL + "&client_id=" + clientId +
                "&scope=alexa::skills:account_linking&skill_stage=" + skillStage +
                "&response_type=code" +
                "&redirect_uri=" + redirectUri;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.parse(url);
        intent.setData(data);
        // Restricting the intent to the package means only that app can resolve the link.
        intent.setPackage(ALEXA_PACKAGE_NAME);
        context.startActivity(intent);
    }

    public static void toGoogleApp(Context context, String agentId) {
        String url = GOOGLE_HOME_LINK_URL + "?agent_id=" + agentId;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.parse(url);
        intent.setData(data);
        intent.setPackage(GOOGLE_HOME_PACKAGE_NAME);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
