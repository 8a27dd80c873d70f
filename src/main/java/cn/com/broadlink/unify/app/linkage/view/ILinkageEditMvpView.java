/*
 * Progress-dialog view that supplies a Context and is told of a successful delete or save.
 */
package cn.com.broadlink.unify.app.linkage.view;

import android.content.Context;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface ILinkageEditMvpView extends IProgressDialogMvpView {

    Context getContext();

    void onDeleteSuccess();

    void onSaveSuccess();
}

