/*
 * Language list screen fed two lists of languages: one refreshes the full list, the other the
 * local list.
 */
package cn.com.broadlink.unify.app.multi_language.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;
import java.util.List;

public interface II18nLanguageListView extends IBaseMvpView {

    void refreshLanguage(List<AppResLanguageInfo> languageList);

    void refreshLocalLanguage(List<AppResLanguageInfo> languageList);
}
