/*
 * Passes integer progress reports to one of two handlers, one for the view model's script download
 * job and one for its UI download job. The type chosen at construction selects which.
 */
package cn.com.broadlink.unify.app.pair_device.viewmodel;

import functions.UnaryFunction;

public final class BlueDeviceH5UiJobLauncher implements UnaryFunction {
    // 0: script download job, otherwise UI download job
    public final int type;
    public final BlueDeviceH5ViewModel viewModel;

    public BlueDeviceH5UiJobLauncher(BlueDeviceH5ViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int currentType = type;
        // Unboxes before the switch, so a null or non-Integer argument fails the same way for both
        // types.
        int intValue = (Integer) o;
        switch (currentType) {
            case 0:
                return BlueDeviceH5ViewModel$downLoadDevUiScript$2$1$downloadScriptJob$1.onProgress(viewModel, intValue);
            default:
                return BlueDeviceH5ViewModel$downLoadDevUiScript$2$1$downloadUiJob$1.onProgress(viewModel, intValue);
        }
    }
}
