/*
 * Lets the user back up an infrared device's codes to their account with a brand, a model and
 * optional pictures. onCreate reads the device from the intent, wires the listeners and fills the
 * form. It then queries the account's backups for the device type; a matching entry refills the
 * form and supplies its pictures and id. Pictures picked through PictureSelectHelper are uploaded
 * first, and only their returned URLs go into mPicList, which the grid adapter reads directly.
 * Commit sends the device, both fields, the URL list and any matched id in one backup call;
 * success ends in a dialog that closes the screen.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.view.adapter.PicAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class IrDeviceBackUpActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_brand,
            textKey = R.string.cos_148)
    private TextView mTVBrand;
    @BLViewInject(id = R.id.tv_error,
            textKey = R.string.dlg_a18)
    private TextView mTVError;
    @BLViewInject(id = R.id.btn_commit,
            textKey = R.string.cos_170)
    private Button   mBtnCommit;

    @BLViewInject(id = R.id.btn_reload,
            textKey = R.string.dlg_a12)
    private Button   mBtnReload;

    @BLViewInject(id = R.id.et_brand,
            hintKey = R.string.cos_147)
    private EditText mETBrand;

    @BLViewInject(id = R.id.iv_brand_del)
    private ImageView mIVBrandDel;

    @BLViewInject(id = R.id.tv_hint_content,
            textKey = R.string.cos_163)
    private TextView mTVHintContent;
    @BLViewInject(id = R.id.tv_hint_title,
            textKey = R.string.cas_027)
    private TextView mTVHintTitle;

    @BLViewInject(id = R.id.tv_model,
            textKey = R.string.cos_151)
    private TextView mTVModel;

    @BLViewInject(id = R.id.et_model,
            hintKey = R.string.cos_150)
    private EditText mETModel;

    @BLViewInject(id = R.id.iv_model_del)
    private ImageView mIVModelDel;

    @BLViewInject(id = R.id.tv_last_time)
    private TextView mTVLastTime;

    @BLViewInject(id = R.id.tv_pic,
            textKey = R.string.cos_166)
    private TextView mTVPic;

    @BLViewInject(id = R.id.gv_pic)
    private GridView mGVPic;

    @BLViewInject(id = R.id.ll_error)
    private LinearLayout mLLError;

    @BLViewInject(id = R.id.rl_data)
    private RelativeLayout mRLData;

    /**
     * Backup entry whose module id equals the device id. It stays null until queryBackUpStatus
     * finds one, and initView uses that null to choose between filling the form from the device
     * and filling it from the backup.
     */
    private UserBrandInfoResult.UserBrandInfo mUserBrandInfo;

    private PicAdapter          mPicAdapter;
    /**
     * Shared with mPicAdapter by reference, so every add or remove here must be followed by
     * notifyDataSetChanged for the grid to match. It holds uploaded picture URLs, not local file
     * paths.
     */
    private List<String>        mPicList = new ArrayList<>();

    private PictureSelectHelper mPictureSelectHelper;

    private BLProgressDialog mProgressDialog;
    
    private IRDeviceInfo mDeviceInfo;
    /**
     * Id of the matched backup as a string. It stays null when no entry matched and is passed to
     * backup unchanged.
     */
    private String       mIrId;

    private BLIRCodeManager mIrDataManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the helper can hand a chosen picture to the onChoose callback registered in
        // setListener.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_backup);
        setTitle(BLMultiResourceFactory.text(R.string.cos_168));

        // Order matters here. initData must run first because every later step reads mDeviceInfo
        // or mPicAdapter. setListener runs before initView, so the setText calls there fire the
        // text watchers and set the delete icons and commit state. initView creates the progress
        // dialog that queryBackUpStatus then shows.
        initData();
        setListener();
        initView();
        queryBackUpStatus();
    }

    private void initView() {
        if (mUserBrandInfo != null) {
            // A backup was found, so the hint title and commit button switch to other strings and
            // both fields fill from the stored entry. Each setSelection puts the cursor after the
            // loaded text.
            mTVHintTitle.setText(BLMultiResourceFactory.text(R.string.cos_177));
            mETBrand.setText(mUserBrandInfo.getBrand());
            mETBrand.setSelection(mETBrand.getText().toString().length());
            mETModel.setText(mUserBrandInfo.getModel());
            mETModel.setSelection(mETModel.getText().toString().length());
            mTVLastTime.setText(BLMultiResourceFactory.text(R.string.cos_146,
                    getTimeByTimeZone(mUserBrandInfo.getSharetime(), 8, "yyyy-MM-dd HH:mm:ss")));
            mBtnCommit.setText(BLMultiResourceFactory.text(R.string.cos_186));
        } else {
            // With no backup, each field is prefilled from the device record only when that value
            // is non-empty; otherwise it is left as it is.
            if (!TextUtils.isEmpty(mDeviceInfo.getBrand())) {
                mETBrand.setText(mDeviceInfo.getBrand());
                mETBrand.setSelection(mETBrand.getText().toString().length());
            }
            if (!TextUtils.isEmpty(mDeviceInfo.getModel())) {
                mETModel.setText(mDeviceInfo.getModel());
                mETModel.setSelection(mETModel.getText().toString().length());
            }
        }
        // These guards let initView run twice, since queryBackUpStatus calls it again after a
        // match, without resetting the adapter or creating a second dialog.
        if (mGVPic.getAdapter() == null) {
            mGVPic.setAdapter(mPicAdapter);
        }
        if (mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(this);
        }
    }

    private void initData() {
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
        mPicAdapter = new PicAdapter(mPicList);
        mPictureSelectHelper = new PictureSelectHelper(this);
        mIrDataManager = new BLIRCodeManager();
    }

    /**
     * 查询备份状态
     */
    private void queryBackUpStatus() {
        mProgressDialog.show();
        // The query runs on the io scheduler, and callbacks return on the main thread so they can
        // touch views.
        mIrDataManager.queryBackupCodeList(BLAccountCacheHelper.userInfo().getUserId(), mDeviceInfo.getType())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<List<UserBrandInfoResult.UserBrandInfo>>() {
            @Override
            public void onComplete() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // Errors reveal the retry panel; the reload button hides it and runs this query
                // again.
                mLLError.setVisibility(View.VISIBLE);
                onComplete();
            }

            @Override
            public void onNext(List<UserBrandInfoResult.UserBrandInfo> result) {
                if (result != null) {
                    for (UserBrandInfoResult.UserBrandInfo userBrandInfo : result) {
                        // The first entry whose module id equals the device id is taken, and the
                        // loop stops there. Its pictures are appended to the shared list before
                        // initView repaints the form.
                        if (userBrandInfo.getModuleid().equals(mDeviceInfo.getId())) {
                            mUserBrandInfo = userBrandInfo;
                            if (mUserBrandInfo.getPicfile() != null) {
                                mPicList.addAll(mUserBrandInfo.getPicfile());
                                mPicAdapter.notifyDataSetChanged();
                            }
                            mIrId = String.valueOf(mUserBrandInfo.getIrid());
                            initView();
                            break;
                        }
                    }
                    // The form is shown for any non-null list, including an empty one or one with
                    // no match; in that case it keeps the device values.
                    mRLData.setVisibility(View.VISIBLE);
                } else {
                    mLLError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 备份
     */
    private void backup() {
        mProgressDialog.show();
        // Sends the current field text, which may differ from the loaded backup, together with
        // every picture URL and mIrId.
        mIrDataManager.backup(mDeviceInfo, mETBrand.getText().toString(),
                mETModel.getText().toString(), mPicList, mIrId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<BaseResult>() {
            @Override
            public void onComplete() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error and a non-success result both end in the same failure toast, and
                // the progress dialog is dismissed in either case.
                onComplete();
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.dlg_c_f));
            }

            @Override
            public void onNext(BaseResult result) {
                if (result != null && result.isSuccess()) {
                    showSuccessDialog();
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.dlg_c_f));
                }
            }
        });
    }

    /**
     * 展示备份成功对话框
     */
    private void showSuccessDialog() {
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.dialog_choose_file, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvKnow = (TextView) view.findViewById(R.id.tv_know);
        tvTitle.setText(BLMultiResourceFactory.text(R.string.cos_178));
        tvContent.setText(BLMultiResourceFactory.text(R.string.cos_185));
        tvKnow.setText(BLMultiResourceFactory.text(R.string.cos_337));

        // Not cancelable, so the back key cannot dismiss it. The only way out is the button, which
        // also leaves the screen.
        final Dialog dialog = new Dialog(this, R.style.Dialog_BroadLink_Theme);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        tvKnow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dialog.dismiss();
                back();
            }
        });

        dialog.show();
    }

    /**
     * 按照时区时间
     */
    private String getTimeByTimeZone(final String time, int timeZone, String format) {
        // Shifts the time from the given zone, in hours, to the device zone by adding the local
        // offset in minutes minus timeZone × 60. For example, with timeZone 8 on a device at
        // UTC+5:30, 330 − 480 = −150, so 12:00:00 becomes 09:30:00 and the date rolls back if
        // needed. Parsing and formatting both use the default zone, so only this manual shift
        // changes the clock time.
        int timeZoneInt = getCurrentTimeZoneInt();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // If parsing fails, the input string is returned unchanged.
        String targetDate = time;
        try {
            Date date = simpleDateFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, timeZoneInt - timeZone * 60);
            Date newDate = calendar.getTime();
            targetDate = simpleDateFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetDate;
    }

    /**
     * Returns the current offset of the default zone in minutes, daylight saving included, so
     * partial hours are kept: UTC+5:30 gives 19800000 / 60000 = 330.
     */
    private int getCurrentTimeZoneInt() {
        TimeZone tz = TimeZone.getDefault();
        int raw = tz.getOffset(System.currentTimeMillis());
        return raw / (60 * 1000);
    }

    private void setListener() {
        mETBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commit is enabled only while both fields are non-empty. Clearing either field
                // disables it, and typing enables it only if the other field already has text. The
                // model watcher below mirrors this logic.
                if (s.toString().length() == 0) {
                    mIVBrandDel.setVisibility(View.INVISIBLE);
                    mBtnCommit.setEnabled(false);
                } else {
                    mIVBrandDel.setVisibility(View.VISIBLE);
                    if (mETModel.getText().toString().length() > 0) {
                        mBtnCommit.setEnabled(true);
                    }
                }
            }
        });
        mETModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    mIVModelDel.setVisibility(View.INVISIBLE);
                    mBtnCommit.setEnabled(false);
                } else {
                    mIVModelDel.setVisibility(View.VISIBLE);
                    if (mETBrand.getText().toString().length() > 0) {
                        mBtnCommit.setEnabled(true);
                    }
                }
            }
        });
        mIVBrandDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Clearing through setText fires the watcher above, which hides the icon and
                // disables commit.
                mETBrand.setText("");
            }
        });
        mIVModelDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mETModel.setText("");
            }
        });
        mBtnCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkInput();
            }
        });
        mPicAdapter.setListener(new PicAdapter.PicListener() {
            @Override
            public void add() {
                // A chosen picture is uploaded at once; only a non-empty returned URL is added to
                // the list.
                mPictureSelectHelper.showSelectPictureAlert(new PictureSelectHelper.OnPictureSelectedLister() {
                    @Override
                    public void onChoose(String path) {
                        uploadFile(path);
                    }
                });
            }

            @Override
            public void delete(int position) {
                // position comes from the adapter and indexes mPicList directly, because both
                // share the same list.
                mPicList.remove(position);
                mPicAdapter.notifyDataSetChanged();
            }
        });
        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mLLError.setVisibility(View.GONE);
                queryBackUpStatus();
            }
        });

        addLeftBtn(getResources().getDrawable(R.drawable.icon_nav_button_back), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Leaving with any typed text or any picture asks for confirmation first. back()
                // runs only from the listener on the second button; the first button gets no
                // listener here.
                if (!TextUtils.isEmpty(mETBrand.getText()) || !TextUtils.isEmpty(mETModel.getText()) || mPicList.size() > 0) {
                    BLAlertDialog.Builder(IrDeviceBackUpActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.cos_164)).setConfimButton(BLMultiResourceFactory
                            .text(R.string.cos_165))
                            .setCacelButton(BLMultiResourceFactory.text(2131953305), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button button) {
                                    IrDeviceBackUpActivity.this.back();
                                }
                            }).show();
                } else {
                    back();
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadFile(String path) {
        mProgressDialog.show();
        mIrDataManager.uploadFile(path)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<String>() {
            @Override
            public void onComplete() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.app_upload_pic_failed));
            }

            @Override
            public void onNext(String url) {
                // An empty URL is dropped with no toast, unlike an upload error.
                if (!TextUtils.isEmpty(url)) {
                    mPicList.add(url);
                    mPicAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 输入检查
     */
    private void checkInput() {
        // No further checks are made here; the text watchers are what keep commit disabled while
        // either field is empty.
        backup();
    }
}
