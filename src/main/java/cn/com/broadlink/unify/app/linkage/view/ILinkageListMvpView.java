/*
 * View for the linkage list: it is given the list to show, supplies its progress dialog, and is
 * handed an edited entry.
 */
package cn.com.broadlink.unify.app.linkage.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.List;

public interface ILinkageListMvpView extends IBaseMvpView {

    void refreshLinkageList(List<IFTTTInfo> infoList);

    BLProgressDialog getProgressDialog();

    void onEditSuccess(IFTTTInfo ifttt);
}

