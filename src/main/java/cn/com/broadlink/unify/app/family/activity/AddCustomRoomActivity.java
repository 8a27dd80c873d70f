/*
 * Collects a room name and asks RoomAddPresenter to create the room. The title-bar save button is
 * enabled only while the trimmed name is non-empty and contains no emoji. A click sends the family
 * id and the raw name to createRoom. The presenter answers through the IRoomAddMvpView callbacks:
 * addRoomProgressDialog, onAddRoomResult and onExitRoomName. Injection must fill mRoomAddPresenter
 * before onCreate attaches this view, and onDestroy detaches it.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.family.view.IRoomAddMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for naming a new room. On success it returns the new room id under "INTENT_ID" with
 * RESULT_OK.
 */
public class AddCustomRoomActivity extends TitleActivity implements IRoomAddMvpView {
   /**
    * Read from the "INTENT_VALUE" extra in onCreate. Null means the room goes to the current
    * cached family, which is looked up at click time rather than at startup.
    */
   private String mFamilyId;
   @BLViewInject(
      hintKey = 2131953852,
      id = 2131362529
   )
   private BLInputTextView mInputRoomname;
   /**
    * Assigned by the members injector during AndroidInjection.inject. It is used right after that
    * call, so it must be non-null before attachView.
    */
   protected RoomAddPresenter mRoomAddPresenter;
   private Button mSaveBtn;
   @BLViewInject(id = 2131363862)
   private TextView mTvErrorRoomname;

   private void initView() {
      this.setTitle(BLMultiResourceFactory.text(2131952476));
      this.setBackBlackVisible();
   }

   private void setListener() {
      this.mSaveBtn = this.addRightBtn(2131953029, this.getResources().getColor(2131100767), new OnSingleClickListener() {
         @Override
         public void doOnClick(View view) {
            String roomName = AddCustomRoomActivity.this.mInputRoomname.getText();
            String familyId;
            if(AddCustomRoomActivity.this.mFamilyId == null) {
               familyId = BLFamilyCacheHelper.curtFamilyID();
            } else {
               familyId = AddCustomRoomActivity.this.mFamilyId;
            }

            AddCustomRoomActivity.this.mRoomAddPresenter.createRoom(familyId, roomName);
         }
      });
      // The button starts disabled and stays so until the content listener sees a valid name, so
      // an untouched, empty field cannot be submitted.
      this.mSaveBtn.setEnabled(false);
      this.mInputRoomname.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
         @Override
         public void onChanged(boolean changed) {
            // The error line is hidden on every edit. This clears a message left by onExitRoomName
            // or an earlier emoji check as soon as the user types.
            AddCustomRoomActivity.this.mTvErrorRoomname.setVisibility(View.GONE);
            boolean enabled;
            // For example, "   " trims to empty and disables saving. "Den" plus an emoji also
            // disables saving. The check runs on the untrimmed text, while the click handler sends
            // untrimmed text too.
            if(!TextUtils.isEmpty(AddCustomRoomActivity.this.mInputRoomname.getText().trim()) && !BLRegexUtils.isEmoji(AddCustomRoomActivity.this.mInputRoomname.getText())) {
               enabled = true;
            } else {
               enabled = false;
            }

            AddCustomRoomActivity.this.mSaveBtn.setTextColor(AddCustomRoomActivity.this.getResources().getColor(enabled ? 2131100773 : 2131100767));
            AddCustomRoomActivity.this.mSaveBtn.setEnabled(enabled);
            // This second emoji check gives emoji input a visible message. Empty input only
            // disables the button, with no text shown.
            if(BLRegexUtils.isEmoji(AddCustomRoomActivity.this.mInputRoomname.getText())) {
               AddCustomRoomActivity.this.mTvErrorRoomname.setVisibility(View.VISIBLE);
               AddCustomRoomActivity.this.mTvErrorRoomname.setText(BLMultiResourceFactory.text(2131953036));
            }

         }
      });
   }

   @Override
   public BLProgressDialog addRoomProgressDialog() {
      return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
   }

   @Override
   public void onAddRoomResult(BaseDataResult<DataEditRoom> result) {
      // A null or failed result changes nothing, so the screen stays open for another attempt.
      if(result != null && result.isSuccess()) {
         // Posting MessageRoomListInfo with null lets EventBus subscribers react to the room list
         // change before this screen closes.
         EventBus.getDefault().post(new MessageRoomListInfo(null));
         Intent intent = new Intent();
         // The new room id is read from the first entry of the addroom list in the response data.
         intent.putExtra("INTENT_ID", result.dataInfo(DataEditRoom.class).getAddroom().get(0).getRoomid());
         this.setResult(RESULT_OK, intent);
         this.back();
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      AndroidInjection.inject(this);
      this.setContentView(2131558448);
      this.mFamilyId = this.getIntent().getStringExtra("INTENT_VALUE");
      this.mRoomAddPresenter.attachView(this);
      this.initView();
      this.setListener();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mRoomAddPresenter.detachView();
   }

   /**
    * Shows the duplicate-name message and disables saving. Only the next content change can
    * re-enable the button.
    */
   @Override
   public void onExitRoomName() {
      this.mTvErrorRoomname.setText(BLMultiResourceFactory.text(2131953869));
      this.mTvErrorRoomname.setVisibility(View.VISIBLE);
      this.mSaveBtn.setEnabled(false);
      this.mSaveBtn.setTextColor(this.getResources().getColor(2131100767));
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // The soft keyboard is requested each time the window regains focus, not only on first
      // display.
      if(hasFocus) {
         BLKeyboardUtils.showSoftInput(this.mInputRoomname.getEditText());
      }

   }
}
