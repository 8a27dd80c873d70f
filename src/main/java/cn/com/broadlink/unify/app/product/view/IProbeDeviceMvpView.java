/*
 * Empty base that the AP and smart config probe views extend.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IProbeDeviceMvpView extends IBaseMvpView {

}
