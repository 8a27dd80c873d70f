package cn.com.broadlink.unify.app.product.view.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.databinding.LayoutCommodityViewBinding;
import cn.com.broadlink.unify.app.product.view.activity.product.SelectBuyCountryActivity;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CommodityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one commodity type of an install guide: its picture, its description and a buy button.
 * The list holds one entry per country; it is read again on each tap, so entries added after
 * notifyDataSet still count. One entry opens its buy link, several let the user pick the country
 * first.
 */
public class CommodityView extends LinearLayout {

    private final LayoutCommodityViewBinding mBinding;

    private List<CommodityInfo> mCommodityList = new ArrayList<>();

    public CommodityView(Context context) {
        this(context, null);
    }

    public CommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutCommodityViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvBuy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                buy();
            }
        });
    }

    public void setCommodityList(List<CommodityInfo> commodityList) {
        mCommodityList = commodityList;
    }

    public void notifyDataSet() {
        if (mCommodityList == null || mCommodityList.isEmpty()) {
            return;
        }
        CommodityInfo commodity = mCommodityList.get(0);
        mBinding.tvDesc.setText(commodity.getDescription());
        BLImageLoader.load(getContext(), commodity.getImage()).into(mBinding.ivIcon);
    }

    private void buy() {
        if (mCommodityList == null || mCommodityList.isEmpty()) {
            return;
        }
        if (mCommodityList.size() == 1) {
            BLIntentSystemUtils.toBrowser(getContext(), mCommodityList.get(0).getBuyLink());
            return;
        }
        Intent intent = new Intent(getContext(), SelectBuyCountryActivity.class);
        intent.putParcelableArrayListExtra("INTENT_KEY_LIST", new ArrayList<>(mCommodityList));
        getContext().startActivity(intent);
    }
}
