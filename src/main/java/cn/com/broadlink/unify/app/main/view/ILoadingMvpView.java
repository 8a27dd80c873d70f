/*
 * Launch screen view: besides a Context, it shows the privacy dialog, an operation ad and a skip
 * countdown. It moves on to home, login, guide, resource download for a language, server selection
 * or activation.
 */
package cn.com.broadlink.unify.app.main.view;

import android.content.Context;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;

public interface ILoadingMvpView extends IBaseMvpView {

    Context getContext();

    void showPricyDialog();

    void showOperationAd(AppAdInfo appAdInfo);

    void refreshSkipView(int delayTime);

    void toHomeActivity();

    void toAccountLoginActivity();

    void toGuideActivity();

    void toAppResDownloadActivity(String language);

    void toAppServerSelectActivity();

    void toAppActivateActivity();
}
