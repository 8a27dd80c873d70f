/*
 * Edits the message text of a linkage notification action. An optional IFTActionData from
 * INTENT_ACTION prefills the field with its content. Confirm is enabled only for non-empty text
 * without emoji. On confirm, a new notification payload is built with the member recipient role, a
 * fixed localized title and the typed content. It is stored as JSON in the action's data, creating
 * a "notify" action if none was passed, and LinkageEditActivity is started with that action.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTNoticationActionData;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

public class LinkageNotificationEditActivity extends TitleActivity {
    @BLViewInject(hintKey = 2131952063, id = 2131362293)
    private EditText        mETContent;
    private Button          mBtnConfirm;
    /**
     * Action from the INTENT_ACTION extra, or null for a new notification; saveNotifyContent
     * creates it in that case.
     */
    private IFTActionData   mNotificationAction;
    @BLViewInject(textKey = 2131954106, id = 2131363856)
    private TextView        mTvErrorHit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558621);
        setTitle(BLMultiResourceFactory.text(2131952064));
        setBackBlackVisible();
        mNotificationAction = getIntent().getParcelableExtra("INTENT_ACTION");
        setListener();
        // setListener runs first, so the prefill's setText passes through the text watcher and
        // enables confirm for valid prefilled content.
        initView();
    }

    private void initView() {
        if (null != mNotificationAction) {
            // dataInfo may yield null, in which case the field stays empty.
            IFTNoticationActionData actionData = mNotificationAction.dataInfo(IFTNoticationActionData.class);
            if (null != actionData) {
                mETContent.setText(actionData.content());
                if (!TextUtils.isEmpty(actionData.content())) {
                    // Places the cursor at the end of the content, but no further than position
                    // 40; for a 55-character text it lands at 40, for a 12-character text at 12.
                    mETContent.setSelection(Math.min(actionData.content().length(), 40));
                }
            }
        }
    }

    private void setListener() {
        mBtnConfirm = addRightBtn(BLMultiResourceFactory.text(2131953011), getResources().getColor(2131100767),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        saveNotifyContent();
                    }
                });
        // Stays disabled until the watcher sees valid text.
        mBtnConfirm.setEnabled(false);
        mETContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emoji text shows the error hint and disables confirm. Empty text also disables
                // confirm but hides the hint.
                boolean errorResult = notifyContentCheckError(s.toString());
                mBtnConfirm.setEnabled(!errorResult && !TextUtils.isEmpty(s.toString()));
                mBtnConfirm.setTextColor(getResources().getColor(!errorResult && !TextUtils.isEmpty(s.toString()) ? 2131100773 : 2131100767));
                mTvErrorHit.setVisibility(errorResult ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void saveNotifyContent() {
        // A fresh object each time, so values from the old data are replaced by this object's, not
        // merged.
        IFTNoticationActionData actionData = new IFTNoticationActionData();
        actionData.getTouser().setTouserrole("member");
        actionData.setContent(mETContent.getText().toString());
        actionData.setTitle(BLMultiResourceFactory.text(2131952136));
        if (null != mNotificationAction) {
            // An existing action keeps its type and other fields; only its data string is
            // replaced.
            mNotificationAction.setData(JSON.toJSONString(actionData));
        } else {
            mNotificationAction = new IFTActionData();
            mNotificationAction.setType("notify");
            mNotificationAction.setData(JSON.toJSONString(actionData));
        }
        // Sends the action to LinkageEditActivity by starting it; this screen is not finished
        // here.
        Intent intent = new Intent(this, LinkageEditActivity.class);
        intent.putExtra("INTENT_ACTION",mNotificationAction);
        startActivity(intent);

    }

    private boolean notifyContentCheckError(String notifyContent) {
        return BLRegexUtils.isEmoji(notifyContent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reopens the keyboard every time the window regains focus, not only on first display.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mETContent);
        }
    }

}
