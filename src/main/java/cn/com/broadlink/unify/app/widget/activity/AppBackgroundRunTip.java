/*
 * Shows a bottom alert asking the user to agree to background running, with a checkbox that
 * decides whether the alert appears again. The saved preference flag is checked first: when it is
 * true, the listener's ok runs at once. Otherwise the alert is shown, and ok runs only when its OK
 * button is pressed.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLBottomSimpleAlert;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import androidx.fragment.app.FragmentActivity;

public class AppBackgroundRunTip {

    /**
     * Preference key holding the checkbox state saved on the last OK press; it defaults to false,
     * so the alert keeps appearing until the user confirms with the box checked.
     */
    private final String KEY_APP_BACKGROUND_RUN_TIP = "app_background_run_tip";

    public void show(FragmentActivity activity, AppBackgroundRunTip.OnAgreeListener onAgreeListener) {
        boolean show = BLPreferencesUtils.getBoolean(activity, KEY_APP_BACKGROUND_RUN_TIP, false);

        if (!show) {
            View view = activity.getLayoutInflater().inflate(R.layout.alert_bg_run_tip_layout, null);
            CheckBox checkBox = view.findViewById(R.id.cb_tip);
            TextView title = view.findViewById(R.id.tv_title);
            TextView content = view.findViewById(R.id.tv_content);
            Button ok = view.findViewById(R.id.btn_positive);

            title.setText(BLMultiResourceFactory.text(R.string.bl_unify_family_app_widget_run_background_click_agree));
            content.setText(BLMultiResourceFactory.text(R.string.bl_unify_family_app_widget_run_background_tip));
            ok.setText(BLMultiResourceFactory.text(R.string.bl_ok));

            new BLBottomSimpleAlert.Builder().setTitle(BLMultiResourceFactory.text(R.string.bl_unify_family_home_widget_click_agree_to_run_in_the_background)).setCustomView(view).create().showDialog(activity.getSupportFragmentManager());

            // Tapping anywhere on the tip row toggles the checkbox, not only the box itself.
            view.findViewById(R.id.layout_tip).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });

            ok.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // The checkbox state is saved only when a listener was given; with a null
                    // listener, OK stores nothing.
                    if (onAgreeListener != null) {
                        BLPreferencesUtils.putBoolean(activity, KEY_APP_BACKGROUND_RUN_TIP, checkBox.isChecked());
                        onAgreeListener.ok();
                    }
                }
            });
        } else {
            // The alert was already accepted with the box checked, so agreement is reported
            // without showing anything.
            if (onAgreeListener != null) {
                onAgreeListener.ok();
            }
        }
    }

    public interface OnAgreeListener {
        public void ok();
    }

}
