/*
 * Binder interface receiving the Status results of sign-out and access-revoke requests.
 */
package app.misc;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSignOutResult(Status status);

    void onRevokeResult(Status status);
}
