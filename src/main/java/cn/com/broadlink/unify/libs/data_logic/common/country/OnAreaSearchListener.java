/*
 * Callbacks of an area search, one for each outcome: empty key, loading, cancelled, failed, or the
 * list of results found.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country;

import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaSearchInfo;

import java.util.List;

/**
 * Progress and outcome of an area search.
 */
public interface OnAreaSearchListener {

    void onKeyEmpty();

    void onLoading();

    void onCancel();

    void onFailure();

    void onSuccess(List<AreaSearchInfo> areaSearchInfos);
}
