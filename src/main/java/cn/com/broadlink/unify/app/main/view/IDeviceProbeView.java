/*
 * A base MVP view that also supplies an Android Context.
 */
package cn.com.broadlink.unify.app.main.view;

import android.content.Context;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IDeviceProbeView extends IBaseMvpView {

    Context getContext();
}
