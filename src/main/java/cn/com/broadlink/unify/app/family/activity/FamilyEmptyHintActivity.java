/*
 * Placeholder shown when there is no family: its single button starts the creation flow at
 * FamilyCreateNameEditActivity. Back exits the app instead of closing the screen, swipe-back is
 * disabled, and the title bar is hidden.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.main.common.AppExitHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class FamilyEmptyHintActivity extends TitleActivity {
   @BLViewInject(
      id = 2131361985,
      textKey = 2131953232
   )
   private Button mBtnCreateFamily;
   @BLViewInject(
      id = 2131363775,
      textKey = 2131953229
   )
   private TextView mTvCreateFamilyHint;
   @BLViewInject(
      id = 2131363776,
      textKey = 2131953275
   )
   private TextView mTvCreateFamilyTitle;

   private void setListener() {
      this.mBtnCreateFamily.setOnClickListener(new OnSingleClickListener() {
         @Override
         public void doOnClick(View view) {
            // This screen is not finished, so backing out of the name step returns here.
            Intent intent = new Intent();
            intent.setClass(FamilyEmptyHintActivity.this, FamilyCreateNameEditActivity.class);
            FamilyEmptyHintActivity.this.startActivity(intent);
         }
      });
   }

   @Override
   public void back() {
      AppExitHelper.exit();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131558552);
      // With swipe-back off and back overridden, this screen can be left only by starting family
      // creation or by exiting the app.
      this.setSwipeBackEnable(false);
      this.titleBarGone();
      this.setListener();
   }
}
