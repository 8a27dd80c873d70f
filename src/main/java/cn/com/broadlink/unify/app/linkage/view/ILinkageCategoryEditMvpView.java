/*
 * View handed the affected category when a delete or an edit completes.
 */
package cn.com.broadlink.unify.app.linkage.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;

public interface ILinkageCategoryEditMvpView extends IBaseMvpView {

    void onDeleteCompleted(IFTCategory category);

    void onEditCompleted(IFTCategory category);
}

