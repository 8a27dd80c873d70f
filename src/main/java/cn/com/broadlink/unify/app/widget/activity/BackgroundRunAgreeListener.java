/*
 * Runs the action chosen by mode once the user agrees in AppBackgroundRunTip. Mode 0 does nothing.
 * Any other mode calls the save routine of WidgetSensorSortFuncActivity on target, so target must
 * then be one or the cast fails.
 */
package cn.com.broadlink.unify.app.widget.activity;

public final class BackgroundRunAgreeListener implements AppBackgroundRunTip.OnAgreeListener {
    public final int mode;

    public final Object target;

    public BackgroundRunAgreeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void ok() {
        switch (this.mode) {
            case 0:
                // the weather widget's save button passes its own listener
                return;
            default:
                WidgetSensorSortFuncActivity.invokeLambdaSaveData((WidgetSensorSortFuncActivity) this.target);
                return;
        }
    }
}
