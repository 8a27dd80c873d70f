/*
 * Callbacks for the device feedback form, which has loading states: the user's phone and email,
 * the issue types as a map, a submitted report, and the path of an uploaded picture.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

import java.util.Map;

public interface IDeviceFeedbackView extends IBaseLoadingMvpView {

    void refreshPhoneAndEmail(BLGetUserPhoneAndEmailResult result);

    void showIssueTypeList(Map<String, String> feedbackTypeMap);

    void onSubmitReportSuccess();

    void onUploadPicSuccess(String filePath);
}
