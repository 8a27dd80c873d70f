/*
 * Runs one of two deferred actions on the stored target, with type choosing the action and the
 * class the target is cast to.
 */
package cn.com.broadlink.unify.app.product.view.activity;

public final class DeviceCategoryRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DeviceCategoryRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type tells which kind of object the target is
        switch (type) {
            case 0:
                DeviceCategoryListActivity$5.invokeScanDialog((DeviceCategoryListActivity$5) target);
                return;
            // Any type other than 0 lands here and casts target to DeviceCategoryListActivity, so
            // a target of another class throws ClassCastException.
            default:
                DeviceCategoryListActivity.runCategoryTask((DeviceCategoryListActivity) target);
                return;
        }
    }
}
