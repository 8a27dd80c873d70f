/*
 * Shows a guide screen in front of the VT product list, unless a stored preference says to skip
 * it. onCreate sets the layout, title and back button, then initView picks a path. If the flag is
 * set, it opens the list at once and calls back(). Otherwise the commit button saves the flag when
 * the checkbox is ticked and then opens the list. In both cases the guide image is resized to the
 * screen width.
 */
package cn.com.broadlink.unify.app.product.view.activity.vt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class AddVTDeviceGuideActivity extends TitleActivity {

    /**
     * Preference key for the skip flag. It is only ever written as true, and when absent it reads
     * as false, so the guide shows by default.
     */
    private static final String VT_DEVICE_GUIDE_ENABLE = "VT_DEVICE_GUIDE_ENABLE";
    @BLViewInject(id = 2131362612)
    private ImageView mIvGuide;

    @BLViewInject(id = 2131362103)
    private CheckBox  mCBHint;
    @BLViewInject(id = 2131361952, textKey = 2131954108)
    private TextView  mBtnCommit;
    @BLViewInject(id = 2131364271, textKey = 2131952432)
    private TextView  mTvNotNew;
    @BLViewInject(id = 2131363916, textKey = 2131954110)
    private TextView  mHint1;
    @BLViewInject(id = 2131363917, textKey = 2131954111)
    private TextView  mHint2;
    @BLViewInject(id = 2131363918, textKey = 2131954112)
    private TextView  mHint3;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(2131558462);
        setTitle(BLMultiResourceFactory.text(2131952046));
        setBackBlackVisible();

        initView();

    }

    private void initView () {
        // Skip the guide when the user chose not to see it again
        if (BLPreferencesUtils.getBoolean(this, VT_DEVICE_GUIDE_ENABLE, false)){
            // The list is started before back() so that it is queued while this screen is still
            // active.
            toVTProductListActivity();
            back();
        }else{
            mBtnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick ( View v ) {
                    // An unticked box writes nothing, so a true value saved earlier is never
                    // cleared from this screen.
                    if(mCBHint.isChecked()){
                        BLPreferencesUtils.putBoolean(AddVTDeviceGuideActivity.this,VT_DEVICE_GUIDE_ENABLE,true);
                    }
                    toVTProductListActivity();
                }
            });
        }

        // The cast assumes the image sits inside a ConstraintLayout; any other parent would throw
        // ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) mIvGuide.getLayoutParams();
        // Keeps a 368:750 height-to-width ratio. For example, P_WIDTH 1080 gives 368 * 1080 / 750
        // = 529.92, which truncates to 529 px.
        layoutParams.height = (int) (368F * BLSettings.P_WIDTH / 750);
        mIvGuide.setLayoutParams(layoutParams);
    }

    private void toVTProductListActivity () {
        Intent intent = new Intent(this,VTProductListActivity.class);
        startActivity(intent);
    }
}
