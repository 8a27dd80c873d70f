/*
 * Shows a failure page with help, cancel and retry actions. onCreate sets the layout and title,
 * then initView styles the help sentence and addListener wires the three clickable texts. The help
 * link opens the help-center URL through the router, cancel returns to product type selection, and
 * retry closes this screen so the user lands back on the previous one.
 */
package cn.com.broadlink.unify.app.product.view.activity.ble;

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

public class DeviceBLEConnectFailActivity extends TitleActivity {

    @BLViewInject(id = 2131363729, textKey = 2131953025)
    private TextView mTvCancel;
    @BLViewInject(id = 2131364080, textKey = 2131953028)
    public TextView mTvRetry;

    @BLViewInject(id = 2131364194, textKey = 2131951657)
    public TextView  mTvDesc1;

    @BLViewInject(id = 2131364195, textKey = 2131951658)
    public TextView  mTvDesc2;

    @BLViewInject(id = 2131364196, textKey = 2131951659)
    public TextView  mTvDesc3;

    @BLViewInject(id = 2131364197)
    public TextView  mTvDesc4;

    @BLViewInject(id = 2131364199, textKey = 2131951661)
    public TextView  mTvTip1;

    @BLViewInject(id = 2131364200, textKey = 2131951662)
    public TextView  mTvTip2;

    @BLViewInject(id = 2131364201, textKey = 2131951663)
    public TextView  mTvTip3;

    @BLViewInject(id = 2131364202, textKey = 2131951664)
    public TextView  mTvTip4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558508);
        setTitle(BLMultiResourceFactory.text(2131951667));

        initView();
        addListener();
    }

    private void addListener() {
        mTvDesc4.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The help-center URL is looked up at click time and passed to the router as a
                // pair keyed url, for BaseCordovaActivity.
                Pair url = Pair.create("url",
                        OnlineH5UrlManager.getInstance().url(
                                OnlineH5Ids.HELP_CENTER));

                Router.INSTANCE.navigateTo(DeviceBLEConnectFailActivity.this,
                        "BaseCordovaActivity", url);
            }
        });

        mTvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(DeviceBLEConnectFailActivity.this, ProductTypeSelectActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing product type selection
                // screen and removes the screens above it instead of stacking a new copy; this
                // screen is then finished as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                view.getContext().startActivity(intent);
                finish();
            }
        });
        mTvRetry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 返回到上一页重新配网
                finish();
            }
        });
    }

    private void initView() {
        // Any exception here is swallowed, for example setSpan rejecting a start of -1 when the
        // link text is absent from the description. mTvDesc4 is then left without this text,
        // because its injection sets no text key.
        try {
           // The link text is inserted into the description template and then located in the
           // result to get the span range. For example, the description "See Help here" with the
           // link text "Help" gives start 4 and end 8, so only that word is underlined and
           // coloured.
           String news =BLMultiResourceFactory.text(2131953708);
            String description = BLMultiResourceFactory.text(2131953707, news);

            SpannableStringBuilder style = new SpannableStringBuilder(description);

            int start = description.indexOf(news);
            int end = start + news.length();
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(
                    BLAppUtils.getApp().getResources().getColor(2131100773));

            // With SPAN_EXCLUSIVE_INCLUSIVE, the spans grow when text is inserted right after the
            // link but not when it is inserted right before it.
            style.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDesc4.setText(style);
        } catch (Exception ignored) {
        }


    }

}
