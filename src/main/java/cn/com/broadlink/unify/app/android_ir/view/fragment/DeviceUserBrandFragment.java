/*
 * Shows a search entry for user brands of the device type reported by the host
 * DeviceBrandListActivity. Tapping it opens UserBrandSearchActivity with that type; no brand data
 * is loaded here.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.android_ir.view.activity.DeviceBrandListActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.UserBrandSearchActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class DeviceUserBrandFragment extends BaseFragment {

    @BLViewInject(id = R.id.mLLSearch)
    private LinearLayout    mLLSearch;
    @BLViewInject(id = R.id.mTVSearch, textKey = R.string.search_brand)
    private TextView        mTVSearch;
    @BLViewInject(id = R.id.mTVHint, textKey = R.string.learning_remote_control)
    private TextView        mTVHint;

    /**
     * Set in onAttach; the host must be a DeviceBrandListActivity, or the cast throws
     * ClassCastException.
     */
    private DeviceBrandListActivity mActivity;

    @Override
    public int provideLayout() {
        return R.layout.fragment_device_brand_user;
    }

    /**
     * Registered from onViewCreated, after the injected views exist.
     */
    private void setListener() {
        mLLSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(getActivity(), UserBrandSearchActivity.class);
                // The type is read at tap time, so the intent carries the host's getType() value
                // at that moment.
                intent.putExtra("INTENT_DEVICE_TYPE", mActivity.getType());

                startActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (DeviceBrandListActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }
}
