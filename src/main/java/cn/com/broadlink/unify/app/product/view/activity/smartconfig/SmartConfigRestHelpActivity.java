/*
 * A help screen for resetting a device, showing a title and two description lines through view
 * injection, plus an animated GIF loaded from a local drawable into mIvFlash.
 */
package cn.com.broadlink.unify.app.product.view.activity.smartconfig;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * 设备配网相关功能界面
 *
 *
 */
public class SmartConfigRestHelpActivity extends TitleActivity {

    @BLViewInject(id = R.id.iv_flash)
    private ImageView           mIvFlash;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.config_reply)
    private TextView            tv_title;

    @BLViewInject(id = R.id.tv_des_1, textKey = R.string.config_reply_1)
    private TextView            tv_des1;

    @BLViewInject(id = R.id.tv_des_2, textKey = R.string.config_reply_2)
    private TextView            tv_des2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smartconfig_resthelp_activity);
        setTitle(R.string.config_help_title);
        setBackBlackVisible();
        initView();
    }

    private void initView() {
        // The GIF is loaded through BLImageLoader so that it animates; the injected views are
        // assumed to be bound already when initView runs.
        BLImageLoader.loadLocalGif(this, R.drawable.config_help_img).into(mIvFlash);
    }
}
