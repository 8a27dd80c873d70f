/*
 * Home page view driven through family loading: it supplies a progress dialog for loading family
 * data and hears when the family list or a family's data finishes loading. It also hears when the
 * family switches or must be created. It takes menu items, network status, private user data as
 * JSON, accessibility permission and bound third-party accounts, and getActivity returns a
 * Context.
 */
package cn.com.broadlink.unify.app.main.view;

import android.content.Context;
import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import java.util.List;

public interface IHomePageMvpView extends IProgressDialogMvpView {

    BLProgressDialog loadFamilyDataProgressDialog();

    void onFamilyListLoadComplete();

    void toCreateFamilyActivity();

    void onFamilySwitch(BLFamilyInfo familyInfo, boolean selectFamily);

    void initMenu(List<String> menuItemList, boolean showDefault);

    void onFamilyDataLoadComplete(String familyID, boolean success);

    Context getActivity();

    void networkStatusChange(boolean status);

    void updateUserPrivateData(String privateDataJson);

    void accessibilityPermission(boolean hasAccess);

    void bind3rdAccount(List<BLBindInfoResult.BindInfo> bindInfoList);
}
