/*
 * Wraps one of four static calls from different presenters and helpers behind a single Callable.
 * The selector fixed at construction picks the call, the two stored Object arguments are cast to
 * the types that call takes, and its return value is returned unchanged.
 */
package cn.com.broadlink.unify.app.life.presenter;

import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.ApConfigProbeDevicePresenter;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.life.ArticleEditZipper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import java.util.concurrent.Callable;

public final class PresenterSwitchCallable implements Callable {
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public PresenterSwitchCallable(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() {
        // Selectors 0 to 2 are listed. 3 and any other value fall to the default, which expects an
        // endpoint first and a TV channel second.
        switch (selector) {
            case 0: {
                // A wrong argument type for the chosen selector throws a ClassCastException when
                // call runs, not at construction.
                ArticleEditZipper articleEditZipper = (ArticleEditZipper)firstArg; 
                ArticleInfo articleInfo = (ArticleInfo)secondArg; 
                return ArticleEditPresenter.removeContent(articleEditZipper,articleInfo);
            }
            case 1: {
                // Selector 1 expects the helper first and an absolute path string second; the
                // argument order given to the constructor must follow each case.
                IntoDeviceMainPageHelper intoDeviceMainPageHelper = (IntoDeviceMainPageHelper)firstArg; 
                String absPath = (String)secondArg; 
                return IntoDeviceMainPageHelper.copyAssetUiScript(intoDeviceMainPageHelper, absPath);
            }
            case 2: {
                ApConfigProbeDevicePresenter apConfigProbeDevicePresenter = (ApConfigProbeDevicePresenter)firstArg; 
                BLWifiInfo familyWifiInfo = (BLWifiInfo)secondArg; 
                return ApConfigProbeDevicePresenter.checkPubKeyRequired(apConfigProbeDevicePresenter, familyWifiInfo);
            }
            default: {
                BLEndpointInfo endpointInfo = (BLEndpointInfo) firstArg;
                TVChannelInfo channelInfo = (TVChannelInfo) secondArg;
                return TVProgramSubscriber.fetchLinkageActions(endpointInfo, channelInfo);
            }
        }
    }
}
