/*
 * Web page screen that adds account and binding query values to each URL it loads, and asks for
 * confirmation before the user leaves. onCreate removes the default left-side views and adds its
 * own left button. That button and the back key both open showExitDialog, which finishes the
 * activity only when the user confirms. loadUrl reads the cached account's user id and session on
 * every call, so an account must be cached before a page loads.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;


import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlextBindH5Activity extends BaseCordovaActivity {
    /**
     * These three constants are appended to the query string as they are, without URL encoding, so
     * they must contain only URL-safe characters.
     */
    private static final String CLIENT_ID = "YOUR_ALEXA_CLIENT_ID";
    private static final String SKILLID = "YOUR_ALEXA_SKILL_ID";
    private static final String STAGE = "live";

    private void initView() {
        removeLeftAllViews();
    }

    private void showExitDialog() {
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.S_ConfirmAmazonExit))
                .setConfimButton(BLMultiResourceFactory.text(R.string.M_CommonQuit),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button btn) {
                                finish();
                            }
                        });
        // The cancel button gets only a label here and no listener, so only the confirm button
        // closes the screen.
        dialog.setCacelButton(BLMultiResourceFactory.text(R.string.S_CancelExitAmazon)).show();
    }

    @Override
    public void loadUrl(String url) {
        try {
            // The redirect URL is looked up by key and percent-encoded, so its own '?', '&' and
            // '=' cannot split the outer query string.
            String redirectUrl = URLEncoder
                    .encode(OnlineH5UrlManager.getInstance()
                            .url("cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.ALEXA_REDIRECT_URL"), "UTF-8");
            super.loadUrl(url + "&userid=" + BLAccountCacheHelper.userInfo().getUserId() + "&loginsession="
                    + BLAccountCacheHelper.userInfo().getSession() + "&redirecturl=" + redirectUrl + "&clientid="
                    + CLIENT_ID + "&skillid=" + SKILLID + "&stage=" + STAGE);
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, no page is loaded and the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView clears the left views before setListener adds the quit button; reversing the
        // two calls would remove that button.
        initView();
        setListener();
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953674), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showExitDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; the exit dialog decides.
        showExitDialog();
    }
}
