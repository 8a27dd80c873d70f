/*
 * Progress-dialog view that supplies a Context and is told when a modification succeeds.
 */
package cn.com.broadlink.unify.app.family.view;

import android.content.Context;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IFamilyInfoModifyMvpView extends IProgressDialogMvpView {

    Context getContext();

    void onModifySuccess();
}
