/*
 * First step of family creation: the user enters a family name. Next is enabled only while the
 * trimmed name has at least one character. Clicking Next either shows the emoji hint or opens
 * FamilyCreateSelectAddressActivity, passing the trimmed name under "INTENT_NAME". The title bar's
 * left button goes back, and the keyboard opens whenever the window gains focus.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class FamilyCreateNameEditActivity extends TitleActivity {
   @BLViewInject(
      id = 2131362035,
      textKey = 2131953023
   )
   private Button mBtnNext;
   @BLViewInject(
      hintKey = 2131953239,
      id = 2131362544
   )
   private BLInputTextView mItvFamilyName;
   @BLViewInject(
      id = 2131363856,
      textKey = 2131954106
   )
   private TextView mTvErrorHint;

   private void setListener() {
      this.addLeftBtn(BLMultiResourceFactory.text(2131953007), this.getResources().getColor(2131100773), new OnSingleClickListener() {
         @Override
         public void doOnClick(View view) {
            FamilyCreateNameEditActivity.this.back();
         }
      });
      this.mItvFamilyName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
         @Override
         public void onChanged(boolean changed) {
            FamilyCreateNameEditActivity.this.mItvFamilyName.getText().trim();
            // Both the changed flag and a non-blank trimmed name are required. For example, "  "
            // trims to length 0 and disables Next. Both branches hide the error hint, so typing
            // clears a previous emoji warning.
            if(changed && FamilyCreateNameEditActivity.this.mItvFamilyName.getText().trim().length() > 0) {
               FamilyCreateNameEditActivity.this.mBtnNext.setEnabled(true);
               FamilyCreateNameEditActivity.this.mTvErrorHint.setVisibility(View.GONE);
            } else {
               FamilyCreateNameEditActivity.this.mBtnNext.setEnabled(false);
               FamilyCreateNameEditActivity.this.mTvErrorHint.setVisibility(View.GONE);
            }

         }
      });
      this.mBtnNext.setOnClickListener(new OnSingleClickListener() {
         @Override
         public void doOnClick(View view) {
            String familyName = FamilyCreateNameEditActivity.this.mItvFamilyName.getText().trim();
            // Emoji are only rejected on click, not while typing. An emoji name therefore enables
            // Next, and pressing it shows the hint and stays on this screen.
            if(BLRegexUtils.isEmoji(familyName)) {
               FamilyCreateNameEditActivity.this.mTvErrorHint.setVisibility(View.VISIBLE);
            } else {
               Intent intent = new Intent();
               // The trimmed name is what the next screen receives as the family name.
               intent.putExtra("INTENT_NAME", familyName);
               intent.setClass(FamilyCreateNameEditActivity.this, FamilyCreateSelectAddressActivity.class);
               // This screen is not finished, so backing out of the address step returns here with
               // the name still entered.
               FamilyCreateNameEditActivity.this.startActivity(intent);
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131558551);
      this.setTitle(BLMultiResourceFactory.text(2131953232));
      this.setListener();
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if(hasFocus) {
         BLKeyboardUtils.showSoftInput(this.mItvFamilyName.getEditText());
      }

   }
}
