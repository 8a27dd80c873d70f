/*
 * Reports a three-step device diagnosis: success or failure of each step, the Wi-Fi status when
 * step 3 fails, and an overall success or failure view.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IDeviceDiagnosisView extends IBaseMvpView {

    void onStep3Failed(int wiFiStatus);

    void onStep3Success();

    void onStep2Success();

    void onStep2Failed();

    void onStep1Success();

    void onStep1Failed();

    void showFailView();

    void showSuccessView();
}
