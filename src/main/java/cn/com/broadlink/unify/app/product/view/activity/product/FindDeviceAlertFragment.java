/*
 * Shows a bottom sheet that reports the devices a search found. The title shows how many were
 * found, a ViewPager shows one image per device, the name text follows the current page, and
 * indicator dots track the position. Each entry can be any of several Parcelable types.
 * setProductName and loadProductImage first look the entry up in the product cache by pid, then
 * fall back to a different rule for each type. initData fills the views from the arguments, which
 * getInstance set. The next button closes the sheet and opens the device list screen with the
 * whole list.
 */
package cn.com.broadlink.unify.app.product.view.activity.product;


import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.IRDeviceIconHelper;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;


/**
 * 搜索对码设备弹窗
 */
public class FindDeviceAlertFragment extends BaseBottomSheetDialogFragment {


    private static final String BUNDLE_KEY_DATA = "bundle_key_data";

    private TextView mTvTitle;

    private TextView mTvName;

    private ViewPager mVPGuide;

    private FlowIndicator mPointView;

    private Button mBtnNext;

    private ImageView mIvClose;

    /**
     * The pager adapter, the page-change listener and the next button all read this list, so page
     * positions and list indexes match one-to-one.
     */
    private ArrayList<Parcelable> mDeviceList;

    private ProductDataCacheProvider mProductDataCacheProvider;

    public static FindDeviceAlertFragment getInstance(ArrayList<Parcelable> deviceList) {
        FindDeviceAlertFragment deviceAlertFragment = new FindDeviceAlertFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_KEY_DATA, deviceList);
        deviceAlertFragment.setArguments(bundle);
        return deviceAlertFragment;
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {

        // Because the sheet cannot be cancelled, back presses and taps outside it do not close it;
        // only the close icon and the next button do.
        setCancelable(false);

        behavior.setHideable(false);
        //设置默认显示状态
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }


    @Override
    public void onStateChanged(BottomSheetBehavior<FrameLayout> behavior, View bottomSheet, int newState) {
        super.onStateChanged(behavior, bottomSheet, newState);
        //收起时重新设置为展开状态
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.dialog_search_device_success;
    }

    @Override
    public void initView(View view) {

        mTvTitle = view.findViewById(R.id.tv_title);

        mTvName = view.findViewById(R.id.tv_name);

        mVPGuide = view.findViewById(R.id.vp_guide);

        mPointView = view.findViewById(R.id.point_view);

        mBtnNext = view.findViewById(R.id.btn_next);

        mIvClose = view.findViewById(R.id.iv_close);

        // Only the button label is set here; the title and name depend on the device list, so
        // initData sets them.
        mBtnNext.setText(BLMultiResourceFactory.text(R.string.dialog_next_title));

        setListener();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cache provider is assigned before the adapter is attached, because building each
            // page and setting the first name both call it. If the arguments are missing, the
            // provider and the list stay null and nothing is shown.
            mProductDataCacheProvider = ProductDataCacheProvider.getInstance();
            mDeviceList = bundle.getParcelableArrayList(BUNDLE_KEY_DATA);
            // If the list is null or empty, the method returns early and leaves the title, name
            // and pager as the layout set them.
            if (mDeviceList == null || mDeviceList.isEmpty())
                return;
            // The device count goes into the title's format string, so three devices give a title
            // built with 3.
            mTvTitle.setText(BLMultiResourceFactory.text(R.string.dialog_found_device, mDeviceList.size()));
            mVPGuide.setAdapter(new GuideAdapter());
            // The name for page 0 is set here because onPageSelected reports only page changes,
            // not the first page shown.
            setProductName(mTvName, mDeviceList.get(0));
            // With one device the dots would be pointless, so they are hidden and the pager gets a
            // 16dp bottom margin in their place. The cast assumes the pager sits in a
            // LinearLayout.
            if (mDeviceList.size() == 1) {
                mPointView.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVPGuide.getLayoutParams();
                layoutParams.bottomMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 16);
                mVPGuide.setLayoutParams(layoutParams);
            } else {
                mPointView.setVisibility(View.VISIBLE);
                mPointView.setCount(mDeviceList.size());
            }
        }
    }

    private void setListener() {
        mIvClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // dismissAllowingStateLoss does not throw if the click comes after the activity
                // has saved its state.
                dismissAllowingStateLoss();
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The sheet is dismissed before the navigation starts, so it does not stay on
                // screen over the device list.
                dismissAllowingStateLoss();
                if (mDeviceList != null) {
                    toDeviceListActivity(mDeviceList);
                }
            }
        });
        mVPGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The name and the dot move with each page change, both indexed by the page
                // position.
                setProductName(mTvName, mDeviceList.get(position));
                mPointView.setSeletion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setProductName(TextView tvName, Parcelable data) {
        // Only BLDNADevice and FastconEndpointInfo give a pid; every other type keeps pid null and
        // is named by its type branch when the cache returns nothing.
        String pid = null;
        if (data instanceof BLDNADevice) {
            pid = ((BLDNADevice) data).getPid();
        } else if (data instanceof FastconEndpointInfo) {
            pid = ((FastconEndpointInfo) data).getPid();
        }
        // If the cache has no match, the fallbacks are the DNA device name, the Fastcon did, the
        // IR name, the Wi-Fi SSID without quotes, or the BLE name. Any other type leaves the text
        // unchanged.
        BLProductInfo productInfo = mProductDataCacheProvider.productInfo(pid);
        if (productInfo != null) {
            tvName.setText(productInfo.getName());
        } else if (data instanceof BLDNADevice) {
            tvName.setText(((BLDNADevice) data).getName());
        } else if (data instanceof FastconEndpointInfo) {
            tvName.setText(((FastconEndpointInfo) data).getDid());
        } else if (data instanceof IRDeviceInfo) {
            tvName.setText(((IRDeviceInfo) data).getName());
        } else if (data instanceof ScanResult) {
            tvName.setText(dealSSid(((ScanResult) data).SSID));
        } else if (data instanceof BLEDeviceInfo) {
            tvName.setText(((BLEDeviceInfo) data).getName());
        }
    }

    /**
     * Removes one pair of surrounding quotes: "\"Home\"" becomes "Home", while Home without quotes
     * is returned unchanged.
     */
    private String dealSSid(String ssid) {
        if (!TextUtils.isEmpty(ssid) && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private void loadProductImage(ImageView imageView, Parcelable data) {
        String pid = null;
        if (data instanceof BLDNADevice) {
            pid = ((BLDNADevice) data).getPid();
        } else if (data instanceof FastconEndpointInfo) {
            pid = ((FastconEndpointInfo) data).getPid();
        }
        // A cached product takes priority and loads its shortcut icon. Otherwise DNA, Fastcon and
        // Wi-Fi scan entries get the generic logo, IR devices get the helper's icon path, and BLE
        // devices get the BLE logo.
        BLProductInfo productInfo = mProductDataCacheProvider.productInfo(pid);
        if (productInfo != null) {
            BLImageLoader.load(imageView.getContext(), productInfo.getShortcuticon()).into(imageView);
        } else if (data instanceof BLDNADevice) {
            imageView.setImageResource(R.drawable.dmt_logo);
        } else if (data instanceof FastconEndpointInfo) {
            imageView.setImageResource(R.drawable.dmt_logo);
        } else if (data instanceof IRDeviceInfo) {
            String iconPath = IRDeviceIconHelper.showIcon((IRDeviceInfo) data);
            BLImageLoader.load(imageView.getContext(), iconPath).into(imageView);
        } else if (data instanceof ScanResult) {
            imageView.setImageResource(R.drawable.dmt_logo);
        } else if (data instanceof BLEDeviceInfo) {
            imageView.setImageResource(R.drawable.ble_logo);
        }
    }

    /**
     * The activity may already be gone after the dismiss, so navigation is skipped in that case.
     * The full list is passed along with the type value 2.
     */
    private void toDeviceListActivity(ArrayList<Parcelable> deviceList) {
        if (getActivity() != null) {
            Router.INSTANCE.navigateTo(getActivity(), "FindDeviceListActivity", new Pair<>("type", 2), new Pair<>("deviceList", deviceList));
        }
    }

    /**
     * Builds one image page per entry in mDeviceList, and each page's view is also its key.
     */
    public class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDeviceList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so the key and the view are
            // compared by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view when the pager drops it; the image is built again if the
            // page comes back.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            ImageView imageView = new ImageView(context);
            // Each page is a 120dp square image, centred horizontally.
            int imageSize = BLConvertUtils.dip2px(context, 120);
            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
            layoutParams.height = imageSize;
            layoutParams.width = imageSize;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(layoutParams);
            container.addView(imageView);
            // The image is loaded after the view is added, using the same cache lookup and type
            // fallbacks as the name.
            loadProductImage(imageView, mDeviceList.get(position));
            return imageView;
        }
    }
}
