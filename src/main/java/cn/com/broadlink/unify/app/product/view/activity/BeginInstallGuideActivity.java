/*
 * Shows the pre-install prompt for a product, with its title, text and image, from an
 * InstallGuideResult passed as a parcelable intent extra. When the user taps begin, the same
 * object is forwarded to ProductInstallGuideDetailActivity. If the extra is missing, the begin
 * button is disabled, so the detail screen is not opened from here without guide data.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.view.activity.product.ProductInstallGuideDetailActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class BeginInstallGuideActivity extends TitleActivity {

    @BLViewInject(id = R.id.iv_device)
    private ImageView mIvDevice;
    @BLViewInject(id = R.id.tv_guide_title)
    private TextView  mTvGuideTitle;
    @BLViewInject(id = R.id.tv_guide_content)
    private TextView  mTvGuideContent;
    @BLViewInject(id = R.id.btn_begin, textKey = R.string.query_device_begin)
    private Button    mBtnBegin;

    private InstallGuideResult mGuideInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin_inatall_guide);

        initView();

        initData();
    }

    private void initView() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.text_back), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
        // mGuideInfo is read when the button is clicked, not when the listener is created, so the
        // click sees the value that initData sets afterwards.
        mBtnBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BeginInstallGuideActivity.this, ProductInstallGuideDetailActivity.class);
                // The guide object is forwarded unchanged under the key KEY_PRODUCT_GUIDE_INFO.
                intent.putExtra("KEY_PRODUCT_GUIDE_INFO",mGuideInfo);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // getParcelableExtra gives null when the caller passed no extra under
        // INTENT_INSTALL_GUIDE, which leads to the disabled-button branch below.
        mGuideInfo = (InstallGuideResult) getIntent().getParcelableExtra("INTENT_INSTALL_GUIDE");
        if (mGuideInfo != null) {
            InstallProductListResult.ProductInfo productinfo = mGuideInfo.getProductinfo();
            // When the guide has no product info, the title falls back to a generic text instead
            // of a product name.
            if (productinfo != null){
                setTitle(productinfo.getName());
            }else {
                setTitle(BLMultiResourceFactory.text(R.string.LANGUAGE_ID_0002_01885));
            }
            mTvGuideTitle.setText(mGuideInfo.getPreprompttitle());
            mTvGuideContent.setText(mGuideInfo.getPreprompttext());
            // ic_default_device is shown as a placeholder while the image from getPrepromptimage
            // loads into mIvDevice.
            BLImageLoader.load(mIvDevice.getContext(), mGuideInfo.getPrepromptimage())
                    .placeholder(R.drawable.ic_default_device)
                    .into(mIvDevice);
        } else {
            // The texts and image keep their layout defaults, and only the title-bar back button
            // stays useful.
            mBtnBegin.setEnabled(false);
        }
    }
}
