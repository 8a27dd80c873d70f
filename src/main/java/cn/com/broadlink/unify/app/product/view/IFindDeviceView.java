/*
 * Find device view: supplies a Context and opens either device selection with the found devices or
 * the guide.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;
import android.os.Parcelable;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.ArrayList;

public interface IFindDeviceView extends IBaseMvpView {

    void toSelectDevice(ArrayList<Parcelable> data);

    void toGuideActivity();

    Context getContext();
}
