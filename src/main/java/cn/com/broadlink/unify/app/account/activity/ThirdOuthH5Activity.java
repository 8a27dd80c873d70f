/*
 * Runs a third-party authorization page in a web view and passes its answer back to the caller.
 * When the base activity hands over the callback URL, all cookies are removed, the "response"
 * query parameter is Base64-decoded, and the decoded text is returned as "resultData" with
 * RESULT_OK. The Cancel button and the back key both close the page without setting a result.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class ThirdOuthH5Activity extends BaseCordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Replaces the base activity's left-hand title buttons with a single Cancel button.
        removeLeftAllViews();
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void dealThridOuthInfo(String url) {

        CookieSyncManager.createInstance(this);
        // Clearing cookies keeps a later authorization in a web view from reusing this login's
        // session.
        CookieManager.getInstance().removeAllCookie();//删除所有cookie
        String response = Uri.parse(url).getQueryParameter("response");
        response = BLEncryptUtils.base64decode(response);
        Intent intent = new Intent();
        intent.putExtra("resultData",response);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        // Finishes directly without setting a result, so the caller gets RESULT_CANCELED with no
        // data.
        finish();
    }
}
