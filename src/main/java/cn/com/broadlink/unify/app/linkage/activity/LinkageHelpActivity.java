/*
 * Shows a fixed help page. Its title and four hint texts are filled in by @BLViewInject, the
 * screen title is set in onCreate, and the back button is shown.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageHelpActivity extends TitleActivity {

    /**
     * These fields only receive localized text when injected; nothing in this class reads or
     * changes them afterwards.
     */
    @BLViewInject(id = R.id.tv_hint1, textKey = R.string.linkage_help_hint1)
    private TextView mTVHint1;

    @BLViewInject(id = R.id.tv_hint2, textKey = R.string.linkage_help_hint2)
    private TextView mTVHint2;

    @BLViewInject(id = R.id.tv_hint3, textKey = R.string.linkage_help_hint3)
    private TextView mTVHint3;

    @BLViewInject(id = R.id.tv_hint4, textKey = R.string.linkage_help_hint4)
    private TextView mTVHint4;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.linkage_help_hint_title)
    private TextView mTVTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_linkage_help);
        // The screen title uses its own linkage_help string, separate from the tv_title text
        // above.
        setTitle(BLMultiResourceFactory.text(R.string.linkage_help));
        setBackBlackVisible();
    }
}
