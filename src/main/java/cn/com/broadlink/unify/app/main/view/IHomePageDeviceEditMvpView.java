/*
 * Device ordering editor, notified once the new endpoint order has been saved.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IHomePageDeviceEditMvpView extends IProgressDialogMvpView {

    void onModifyEndpointListOrderSuccess();
}
