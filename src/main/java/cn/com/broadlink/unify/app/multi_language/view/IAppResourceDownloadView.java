/*
 * Language resource download screen: shows the default language list and hears of detection, a
 * detection timeout for a language, download start, progress as an int, success, or failure for a
 * language.
 */
package cn.com.broadlink.unify.app.multi_language.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;
import java.util.List;

public interface IAppResourceDownloadView extends IBaseMvpView {

    void refreshUserDefaultResView(List<AppResLanguageInfo> languageInfoList);

    void refreshDetectionTimeOutView(String language);

    void refreshDetectionView();

    void refreshDownloadView();

    void refreshDownloadSuccessView();

    void refreshDownloadFailedView(String language);

    void refreshDownloadProgress(int progress);
}
