package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import android.text.SpannableStringBuilder;

/**
 * Status listener with empty callbacks, plus the styled status text some devices report.
 */
public class SimpleDeviceListener implements OnDeviceStatusListener {

    public void onParamCallback(SpannableStringBuilder data) {
    }

    @Override
    public void onDataChange() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoadingComplete() {
    }
}
