/*
 * Shows a static confirmation screen with a title, a back control and three texts bound by
 * annotation. The bind screen starts it when linking succeeds.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class ThirdPartyVoiceBindSuccessActivity extends TitleActivity {
    @BLViewInject(
        id = 2131363721,
        textKey = 2131952057)
    private TextView mTvSuccessTitle;
    @BLViewInject(
        id = 2131363719,
        textKey = 2131952055)
    private TextView mTvSuccessTip1;
    @BLViewInject(
        id = 2131363720,
        textKey = 2131952056)
    private TextView mTvSuccessTip2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558697);
        // Passes the title as a resource id, whereas the other screens pass already resolved text.
        setTitle(2131952058);
        setBackBlackVisible();
    }
}
