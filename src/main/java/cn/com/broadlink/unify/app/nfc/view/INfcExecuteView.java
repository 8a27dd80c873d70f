/*
 * NFC execution view: progress, scene deletion, update finish, and the begin, success or failure
 * of a tag write.
 */
package cn.com.broadlink.unify.app.nfc.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface INfcExecuteView extends IBaseMvpView {

    void onProgress(boolean visibility);

    void onDeleteSceneSuccess();

    void onUpdateFinished();

    void onWriteBegin();

    void onWriteSuccess();

    void onWriteFailed(String error);
}
