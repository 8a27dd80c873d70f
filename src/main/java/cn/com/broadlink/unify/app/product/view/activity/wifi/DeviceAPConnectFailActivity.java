/*
 * Shows a page of tips, a help link and two exit actions. initView styles the link phrase inside
 * the help sentence. addListener wires three things. The help line opens the help-center URL
 * through Router. Cancel goes back to ProductTypeSelectActivity. Retry goes back to
 * DeviceWifiConfigActivity with a flag asking it to pop all fragments. Both exits finish this
 * screen.
 */
package cn.com.broadlink.unify.app.product.view.activity.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.product.view.activity.ProductTypeSelectActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class DeviceAPConnectFailActivity extends TitleActivity {
    @BLViewInject(id = 2131364194,textKey = 2131953704)
    public TextView mTvDesc1;

    @BLViewInject(id = 2131364195,textKey = 2131953705)
    public TextView mTvDesc2;

    @BLViewInject(id = 2131364196,textKey = 2131953706)
    public TextView mTvDesc3;
    /**
     * Has no textKey because initView builds its text from two strings.
     */
    @BLViewInject(id = 2131364197)
    public TextView mTvDesc4;

    @BLViewInject(id = 2131364199,textKey = 2131953709)
    public TextView mTvTip1;

    @BLViewInject(id = 2131364200,textKey = 2131953710)
    public TextView mTvTip2;

    @BLViewInject(id = 2131364201,textKey = 2131953711)
    public TextView mTvTip3;
    @BLViewInject(id = 2131364202,textKey = 2131953712)
    public TextView mTvTip4;

    @BLViewInject(id = 2131363729,textKey = 2131953025)
    private TextView                   mTvCancel;
    @BLViewInject(id = 2131364080,textKey = 2131953028)
    public TextView                   mTvRetry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558508);
        setTitle(BLMultiResourceFactory.text(2131953703));
        initView();
        addListener();
    }

    private void addListener() {
        mTvDesc4.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The destination is given as a route name, with the help-center URL passed as the
                // "url" pair.
                Router.INSTANCE.navigateTo(DeviceAPConnectFailActivity.this,"BaseCordovaActivity",new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER)));
            }
        });
        mTvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(DeviceAPConnectFailActivity.this, ProductTypeSelectActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing ProductTypeSelectActivity in the task
                // gets everything above it cleared. It then receives this intent through
                // onNewIntent instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                v.getContext().startActivity(intent);
                finish();
            }
        });
        mTvRetry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(DeviceAPConnectFailActivity.this, DeviceWifiConfigActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The flag is sent with the intent so the reused DeviceWifiConfigActivity receives
                // it.
                intent.putExtra("intent_pop_all_fragment", true);
                v.getContext().startActivity(intent);
                finish();
            }
        });
    }

    private void initView() {
        try {
            String howToJoinHotspot = BLMultiResourceFactory.text(2131953708);
            // Inserts the link phrase into the sentence, then looks it up to find the span range.
            // For example, "Tap How to join for help" with the phrase "How to join" gives start 4
            // and end 4 + 11 = 15.
            String joinTips = BLMultiResourceFactory.text(2131953707, howToJoinHotspot);
            SpannableStringBuilder spanBuild = new SpannableStringBuilder(joinTips);
            // If a translation does not contain the phrase, start is -1 and setSpan throws. The
            // catch then skips the rest, so mTvDesc4 is left as the layout set it.
            int start = joinTips.indexOf(howToJoinHotspot);
            int end = start + howToJoinHotspot.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(2131100773));
            UnderlineSpan lineSpan = new UnderlineSpan();
            // EXCLUSIVE_INCLUSIVE means text inserted at the span's end would be styled, but text
            // inserted at its start would not.
            spanBuild.setSpan(lineSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanBuild.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDesc4.setText(spanBuild);
        } catch (Exception e) {

        }
    }
}
