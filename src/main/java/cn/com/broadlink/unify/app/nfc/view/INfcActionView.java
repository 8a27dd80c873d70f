/*
 * NFC action view: shows progress and refreshes NFC status from a boolean.
 */
package cn.com.broadlink.unify.app.nfc.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface INfcActionView extends IBaseMvpView {

    void onNotifyNfcStatus(boolean download);

    void onProgress(boolean show);
}
