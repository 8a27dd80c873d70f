/*
 * Home endpoint list screen: receives the loaded list as plain objects, status-change refreshes
 * and a market-dialog request.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import java.util.List;

public interface IHomeEndpointListView extends IProgressDialogMvpView {

    void notifyEndpointStatusChanged();

    void showMarketDialog();

    void onEndpointListSuccess(List<Object> list);
}
