/*
 * Decides when to ask the user to rate the app, and shows that prompt as a dialog. Until the
 * prompt has been shown once, each call to `triggerMarket` bumps a persisted counter. The prompt
 * appears once the counter read is at least 2 and the app-score setting is on; a persisted flag
 * then stops both counting and prompting. Its buttons open the store page, open the help-center
 * web page, or just close.
 */
package cn.com.broadlink.unify.ui.widget;

import cn.com.broadlink.unify.app.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class BLAppMarketDialog {
    private static final String APP_MARKET_DIALOG          = "APP_MARKET_DIALOG";
    private static final String APP_MARKET_STATISTIC_COUNT = "APP_MARKET_STATISTIC_COUNT";

    private static final int MAX_COUNT = 2;

    /**
     * Reads and then increments the persisted counter in one call, so every evaluation counts,
     * even one that ends without a dialog. Example: stored counts 0, 1, 2 return false, false,
     * true and leave the counter at 1, 2, 3.
     */
    private static boolean needMark() {
        boolean hasClick     = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), APP_MARKET_DIALOG, false);
        int     markAppCount = BLPreferencesUtils.getInt(BLAppUtils.getApp(), APP_MARKET_STATISTIC_COUNT, 0);
        if (!hasClick) {
            BLPreferencesUtils.putInt(BLAppUtils.getApp(), APP_MARKET_STATISTIC_COUNT, markAppCount + 1);
        }
        // The comparison uses the count read before the increment, so reaching `MAX_COUNT` means
        // two earlier counted calls.
        return !hasClick && markAppCount >= MAX_COUNT;
    }

    public static boolean triggerMarket(Context context) {
        // `needMark` is evaluated first, so the counter keeps growing even while the app-score
        // setting is off; the dialog then appears on the first call after the setting is turned
        // on.
        if (needMark() && AppFunctionConfigs.setting.isAppScore()) {
            // The flag is stored before the dialog is built, so the prompt counts as seen
            // whichever button the user picks, or if they dismiss it.
            BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), APP_MARKET_DIALOG, true);

            final Dialog dialog = new Dialog(context, cn.com.broadlink.unify.libs.common.R.style.common_dialog_style);
            dialog.setContentView(com.uwm.thirdsdkwrap.R.layout.dialog_promote_evaluate);
            Button     ok     = dialog.findViewById(2131362029);
            Button     cancel = dialog.findViewById(2131362003);
            TextView   tvTip  = dialog.findViewById(2131364206);
            TextView   tvTip2 = dialog.findViewById(2131364187);
            ok.setText(BLMultiResourceFactory.text(2131953690));
            cancel.setText(BLMultiResourceFactory.text(2131953689));
            tvTip.setText(BLMultiResourceFactory.text(2131953691));
            tvTip2.setText(BLMultiResourceFactory.text(2131953688));
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        // If no installed activity can handle this store URI, `startActivity`
                        // throws and the catch only prints the trace, so the tap ends with the
                        // dialog dismissed and nothing opened.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // `FLAG_ACTIVITY_NEW_TASK` lets the start work when the passed context is
                        // not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The cancel button does not just close: it navigates to the route named here,
                    // passing the help-center URL as the `url` extra.
                    Router.INSTANCE.navigateTo(context, "BaseCordovaActivity",
                            new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER)));
                }
            });

            Button close = dialog.findViewById(com.uwm.thirdsdkwrap.R.id.bt_dialog_promote_close);
            close.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View target) {
                    dialog.dismiss();
                }
            });

            // Back press can also dismiss; the stored flag still keeps the prompt from returning.
            dialog.setCancelable(true);
            dialog.show();
            return true;
        }

        return false;
    }
}
