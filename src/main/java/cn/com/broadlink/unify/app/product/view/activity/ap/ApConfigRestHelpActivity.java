/*
 * Shows a static help page for resetting a device before access-point configuration. The title and
 * three description texts come from the text keys on their view annotations, the screen title is
 * set in onCreate, and initView plays a looping reset animation loaded from a local GIF drawable
 * into the image view.
 */
package cn.com.broadlink.unify.app.product.view.activity.ap;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class ApConfigRestHelpActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_des1, textKey = R.string.wd_network_setting_c31)
    private TextView  tv_des1;

    @BLViewInject(id = R.id.tv_des2, textKey = R.string.wd_network_setting_c32)
    private TextView  tv_des2;

    @BLViewInject(id = R.id.tv_des3, textKey = R.string.wd_network_setting_c33)
    private TextView  tv_des3;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.wd_network_setting_c30)
    private TextView  tv_title;

    @BLViewInject(id = R.id.iv_flash)
    private ImageView mIvFlash;

    private void initView() {

        // BLImageLoader loads the GIF from the app's own drawables rather than from the network,
        // and then plays it in mIvFlash.
        BLImageLoader.loadLocalGif(this, R.drawable.gif_short_press_reset).into(mIvFlash);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because the image view that the GIF targets
        // belongs to this layout.
        setContentView(R.layout.wd_activity_ap_reset_help_layout);
        setTitle(R.string.wd_network_setting_c27);
        setBackBlackVisible();

        initView();
    }
}
