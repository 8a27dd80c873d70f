/*
 * View contract for device binding: it supplies a Context and reports whether binding succeeded.
 */
package cn.com.broadlink.unify.app.account.view;

import android.content.Context;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IBWPBoundDeviceView extends IBaseMvpView {

    Context getContext();

    void onBoundCompleted(boolean success);
}
