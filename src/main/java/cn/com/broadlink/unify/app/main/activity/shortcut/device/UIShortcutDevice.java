/*
 * Runs shortcut buttons whose command comes from a shortcut configuration: execute takes the
 * button at the given index and sends its ShortcutConfig action unchanged through
 * HomeEndpointShortcutHelper. Unlike the other shortcut devices here, it makes no status query and
 * keeps no state, and a successful command changes nothing in the UI.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.common.data.ShortcutConfig;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UIShortcutDevice extends BaseShortcutDevice {

    @Override
    public void execute(int index) {
        RmShortcutBtnInfo data = mSourceData.get(index);
        ShortcutConfig config = data.mShortcutConfig;
        // A button without a config or action sends nothing and instead shows a fixed localized
        // message as a toast.
        if (config != null && config.getAction() != null) {
            HomeEndpointShortcutHelper.getInstance().deviceControl(mEndpointInfo, config.getAction())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLStdControlResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BLStdControlResult response) {
                    // Success needs no handling; a failed or null response is turned into an error
                    // message.
                    if (response != null && response.succeed()) {

                    } else {
                        BLHttpErrCodeMsgUtils.errorMsgShow(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error is shown the same way as a null response.
                    BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                    onComplete();
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            BLToastUtils.show(BLMultiResourceFactory.text(2131952688));
        }
    }
}
