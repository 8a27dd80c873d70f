/*
 * NFC induction view: a notify callback and a failed tag read.
 */
package cn.com.broadlink.unify.app.nfc.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface INfcInductionView extends IBaseMvpView {

    void onNotify();

    void onReadTagFailed();
}
