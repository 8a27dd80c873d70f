/*
 * Walks the user through a three-step guide for turning on payment voice broadcast for one device
 * endpoint, then returns an enable flag to the caller. mCurtStep holds the current step. Tapping
 * the message text (clickTips) opens the settings or help page for that step, and the next button
 * (clickNext) moves the step forward and redraws through initView. initView also runs on every
 * resume. While the accessibility service is off, it drops back to the first step and disables the
 * next button. Finishing the third step enables payment broadcast for the endpoint and closes with
 * RESULT_OK.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.pay.PayVoiceBroadcastServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import dagger.android.AndroidInjection;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePayTipsActivity extends TitleActivity {
    /**
     * These values are the switch keys in initView, clickNext and clickTips, in the order 0, 1, 2.
     */
    private static final int STEP_1 = 0;
    private static final int STEP_2 = 1;
    private static final int STEP_3 = 2;

    /**
     * Assigned by the members injector during AndroidInjection.inject. It is not private because
     * that injector writes the field directly.
     */
    protected BLEndpointDataManager mBLEndpointDataManager;

    @BLViewInject(id = 2131364206, textKey = 2131952595)
    private TextView mTVTitle;

    @BLViewInject(id = 2131363990, textKey = 2131952596)
    private TextView mTVMsg;

    @BLViewInject(id = 2131364045, textKey = 2131952598)
    private TextView mTvPermissionHint;

    @BLViewInject(id = 2131362035, textKey = 2131953880)
    private TextView mBtnNext;

    /**
     * Moves only forward, except when initView resets it to STEP_1 because accessibility is off.
     */
    private int                 mCurtStep = STEP_1;
    private BLEndpointInfo      mEndpointInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before intentData, because intentData reads
        // mBLEndpointDataManager.
        AndroidInjection.inject(this);
        setContentView(2131558529);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        intentData();
        setListener();
        setCurtStep(mCurtStep);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume, so coming back from the accessibility or system settings
        // screen updates the step and the button.
        initView();
    }

    private void intentData() {
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        String tDid = getIntent().getStringExtra("did");
        // A non-empty "did" extra takes priority: the endpoint is looked up by id, replacing
        // whatever INTENT_DEVICE held.
        if (!TextUtils.isEmpty(tDid)) {
            mEndpointInfo = mBLEndpointDataManager.endpointInfo(tDid);
        }
    }

    private void setListener() {
        setBackVisible(getResources().getDrawable(2131755358));
        mTVMsg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

            }
        });
        // Tapping the message text runs the action for the current step.
        mTVMsg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                clickTips();
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // clickNext changes mCurtStep first, and then initView draws the new step. For
                // example, a tap at STEP_1 with accessibility on shows the STEP_2 texts.
                clickNext();
                initView();
            }
        });
    }

    private void setCurtStep(int step) {
        this.mCurtStep = step;
    }

    private void initView() {
        boolean isOpen = PayVoiceBroadcastServicer.getInstance().isAccessibilityEnabled(this);
        mBtnNext.setEnabled(isOpen);
        if (!isOpen) {
            setCurtStep(STEP_1);
        }

        switch (mCurtStep) {
            case STEP_1:
                mTVTitle.setText(BLMultiResourceFactory.text(2131952595));
                mTVMsg.setText(BLMultiResourceFactory.text(2131952596));
                mBtnNext.setText(BLMultiResourceFactory.text(2131953880));
                // In the first step the permission hint appears only once the service is on,
                // together with the now-enabled next button.
                mTvPermissionHint.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                break;
            case STEP_2:
                mTVTitle.setText(BLMultiResourceFactory.text(2131952597));
                mTVMsg.setText(BLMultiResourceFactory.text(2131952599));
                mBtnNext.setText(BLMultiResourceFactory.text(2131952598));
                mTvPermissionHint.setVisibility(View.GONE);
                break;
            case STEP_3:
                mTVTitle.setText(BLMultiResourceFactory.text(2131952600));
                mTVMsg.setText(BLMultiResourceFactory.text(2131952567));
                mBtnNext.setText(BLMultiResourceFactory.text(2131952536));
                mTvPermissionHint.setVisibility(View.GONE);
                break;
        }
    }

    private void clickNext() {
        switch (mCurtStep) {
            case STEP_1:
                setCurtStep(STEP_2);
                break;
            case STEP_2:
                setCurtStep(STEP_3);
                break;
            case STEP_3:
                // This relies on mEndpointInfo having come from one of the two intent extras.
                PayVoiceBroadcastServicer.getInstance().setPayEnable(this ,mEndpointInfo.getEndpointId(), true);
                JSONObject object = new JSONObject();
                try {
                    object.put("enable", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("INTENT_DATA", object.toString());
                // The result is set before back(), so the caller receives INTENT_DATA holding
                // {"enable":true}.
                setResult(RESULT_OK, intent);
                back();
                break;
            default:
                break;
        }
    }

    private void clickTips() {
        switch (mCurtStep) {
            case STEP_1:
                PayVoiceBroadcastServicer.getInstance().toSetAccessibilityPermission(this);
                break;
            case STEP_2:
                // The step is advanced before leaving, so when the user returns, onResume draws
                // the third step, provided accessibility is still on.
                setCurtStep(STEP_3);
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
            case STEP_3:
                Router.INSTANCE.navigateTo(this,
                    "BaseCordovaActivity",
                    Pair.create("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.VOICE_BROADCAST_HELP)));
                break;
            default:
                break;
        }
    }
}
