/*
 * Receives a helper's outcome: onResult with true or false, or onDenied.
 */
package cn.com.broadlink.unify.common.permission;

public interface PermissionResultListener {
    void onResult(boolean isGranted);

    void onDenied();
}
