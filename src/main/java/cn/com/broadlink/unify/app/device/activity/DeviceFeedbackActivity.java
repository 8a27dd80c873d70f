/*
 * Collects a device problem report (issue type, phone, email, name, description and up to five
 * uploaded pictures) and passes it to DeviceFeedbackPresenter for upload and submission. onCreate
 * attaches the presenter, builds the picture row, registers listeners and then requests the user's
 * saved phone and email. Results arrive through the IDeviceFeedbackView overrides: contact
 * details, the issue type list, upload results, loading state and submit success. Each upload
 * result adds a thumbnail before the add button in mGroupReportPics and appends its URL to
 * mPicUrlList, so list order and thumbnail child order must stay in step. Tapping a thumbnail
 * opens ImageViewerDialog through the static fields of Components.
 */
package cn.com.broadlink.unify.app.device.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLCommonListDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceFeedbackPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceFeedbackView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.ImageThumbView;
import cn.com.broadlink.unify.ui.widget.imageviewer.DefaultImageLoader;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import viewer.Components;
import viewer.ImageViewerDialog;

import app.viewer.data.ImageSource;
import app.viewer.data.PhotoData;
import app.viewer.data.PageLoader;
import viewerdata.ImageTransformer;

public class DeviceFeedbackActivity extends TitleActivity implements IDeviceFeedbackView {

    private Button      mBtnSubmit;
    /**
     * Holds the numeric key of the chosen feedback type; it stays 0 until a type is picked, and
     * submitting does not check it.
     */
    private int                mIssueType;
    private PictureSelectHelper mSelectPicHelper;
    private DeviceFeedbackPresenter mPresenter;

    @BLViewInject(id = R.id.tv_type_tip, textKey = R.string.feedback_type_tip)
    private TextView mTvTypeTip;
    @BLViewInject(id = R.id.tv_type_sel, hintKey = R.string.feedback_type_sel_hint)
    private TextView mTvTypeSel;

    @BLViewInject(id = R.id.tv_phone_tip, textKey = R.string.feedback_phone_tip)
    private TextView mTvPhoneTip;
    @BLViewInject(id = R.id.et_phone, hintKey = R.string.feedback_phone_hint)
    private EditText mEtPhone;

    @BLViewInject(id = R.id.tv_mail_tip, textKey = R.string.feedback_mail_tip)
    private TextView mTvEmailTip;
    @BLViewInject(id = R.id.et_mail, hintKey = R.string.un_bount_mailbox_not_empty)
    private EditText mEtMail;

    @BLViewInject(id = R.id.tv_name_tip, textKey = R.string.feedback_name_tip)
    private TextView mTvNameTip;
    @BLViewInject(id = R.id.et_name, hintKey = R.string.feedback_name_hint)
    private EditText mEtName;

    @BLViewInject(id = R.id.tv_report_tip, textKey = R.string.feedback_desc_tip)
    private TextView mTvReportTip;
    @BLViewInject(id = R.id.et_desc, hintKey = R.string.feedback_desc_hint)
    private EditText mEtDesc;

    @BLViewInject(id = R.id.group_report_pic)
    private ViewGroup mGroupReportPics;
    /**
     * URLs of uploaded pictures in display order; it stays null until the first upload succeeds,
     * so a report without pictures submits null.
     */
    private ArrayList<String>   mPicUrlList;
    /**
     * Side length in pixels of the add button and of each thumbnail, set in addPhotoSelectView.
     */
    private int                 mPicSize;
    private ImageView           mIvAddPic;

    private BLProgressDialog mLoadingDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mSelectPicHelper != null) {
            // The helper exists only after the first choosePic call, so earlier results are
            // ignored here.
            mSelectPicHelper.onActivityResult(requestCode, resultCode, data, false);
        }
    }

    @Override
    public void back() {
        // The back action asks for confirmation instead of closing the page directly.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_feedback);

        mPresenter = new DeviceFeedbackPresenter();
        mPresenter.attachView(this);

        initView();
        addListener();

        // Requested last: filling mEtMail fires its text watcher, which needs mBtnSubmit from
        // addListener to already exist.
        mPresenter.getUserPhoneAndEmail();
    }

    private void addListener() {
        mBtnSubmit = addRightBtn(BLMultiResourceFactory.text(R.string.feedback_report_submit),
                getResources().getColor(R.color.uic1),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        if (checkInfo()) {
                            // The device serial comes from the launching intent and may be null if
                            // the extra was not set.
                            String sn = getIntent().getStringExtra("intent_key_report");
                            mPresenter.submitReport(mIssueType, mEtPhone.getText().toString(), mEtMail.getText().toString(), mEtName.getText().toString(),
                                    mEtDesc.getText().toString(), sn, mPicUrlList);
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.feedback_report_no_commit));
                        }
                    }
                });

        mTvTypeSel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mPresenter.queryFeedbackType();
            }
        });
        mEtDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recolors the submit button as a hint: blue01 once checkInfo passes, uic1
                // otherwise; only mail and description are watched because only they decide
                // checkInfo.
                mBtnSubmit.setTextColor(getResources().getColor(checkInfo() ? R.color.blue01 : R.color.uic1));
            }
        });
        mEtMail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBtnSubmit.setTextColor(getResources().getColor(checkInfo() ? R.color.blue01 : R.color.uic1));
            }
        });
    }

    /**
     * A report is valid only when email and description are non-empty and the email matches
     * BLRegexUtils.isEmail; phone, name and issue type are optional here.
     */
    private boolean checkInfo() {
        String mail = mEtMail.getText().toString();
        String des = mEtDesc.getText().toString();
        return !TextUtils.isEmpty(mail) && !TextUtils.isEmpty(des) && BLRegexUtils.isEmail(mEtMail.getText());
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.setting_my_feedback));
        setBackBlackVisible();

        addPhotoSelectView();
    }

    private void addPhotoSelectView() {
        // Five equal slots across the screen width less 80dp of margins; with a width of 1080px
        // and 80dp converting to 240px, each side is (1080 - 240) / 5 = 168px.
        mPicSize = (BLSettings.P_WIDTH - BLConvertUtils.dip2px(this, 80))/5;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mPicSize, mPicSize);
        mIvAddPic = new ImageView(this);
        mIvAddPic.setLayoutParams(layoutParams);
        mIvAddPic.setImageResource(R.drawable.feedback_upload_btn);
        // The add button is always appended as the last child; showThumbPic inserts thumbnails
        // just before it.
        mGroupReportPics.addView(mIvAddPic);
        mIvAddPic.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                choosePic();
            }
        });
    }

    /**
     * Removes the first URL equal to the thumbnail's tag together with that thumbnail view,
     * restoring the add button when the row was full.
     */
    private void removeThumb(ImageThumbView imageThumbView) {
        String tag = (String)imageThumbView.getTag();
        int oldSize = mPicUrlList.size();
        for (ListIterator<String> iter = mPicUrlList.listIterator(); iter.hasNext();) {
            final String element = iter.next();
            if (element.equals(tag)) {
                int index = 0;
                // Searches for the view's child index; if no child matches, index stays 0 and the
                // first child is removed.
                for (int i = 0; i < mGroupReportPics.getChildCount(); i++) {
                    View child = mGroupReportPics.getChildAt(i);
                    if (child.equals(imageThumbView)) {
                        index = i;
                        break;
                    }
                }
                mGroupReportPics.removeViewAt(index);
                // Five URLs before removal means showThumbPic had taken the add button out and
                // given the last thumbnail no margin, so the margin goes back to 12dp and the
                // button is re-appended.
                if (oldSize == 5) {
                    int childCount = mGroupReportPics.getChildCount();
                    ((LinearLayout.LayoutParams)mGroupReportPics.getChildAt(childCount - 1).getLayoutParams()).rightMargin = BLConvertUtils.dip2px(this, 12);
                    addPhotoSelectView();
                }
                // The URL is dropped only after the views are updated; the size check above uses
                // oldSize, taken before the loop.
                iter.remove();
                break;
            }
        }

    }

    private void choosePic() {
        if (null == mSelectPicHelper) {
            mSelectPicHelper = new PictureSelectHelper(this);
        }
        // Requests an 800 by 800 picture; the chosen file is uploaded and only shown once the
        // upload result comes back.
        mSelectPicHelper.showSelectPictureAlert(800, 800, new PictureSelectHelper.OnPictureSelectedLister() {

            @Override
            public void onChoose(String path) {
                if (path != null) {
                    mPresenter.uploadFile(path);
                }
            }
        });
    }

    private void showThumbPic(String imgUrl) {
        if (mPicUrlList == null) {
            mPicUrlList = new ArrayList<>();
        }
        // Example: with two thumbnails and the add button there are three children, so the new
        // thumbnail is inserted at index 2, just before the button.
        mPicUrlList.add(imgUrl);
        boolean isMax = false;
        // The fifth picture fills the row: the add button is removed and this thumbnail is
        // appended at the end with no right margin.
        if (mPicUrlList.size() == 5) {
            mGroupReportPics.removeView(mIvAddPic);
            isMax = true;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mPicSize, mPicSize);
        layoutParams.rightMargin = BLConvertUtils.dip2px(this, isMax ? 0 :12);
        ImageThumbView imageThumbView = new ImageThumbView(this);
        ImageView thumbImagView = imageThumbView.getThumbImageView();
        ViewGroup.LayoutParams thumbLayoutParams = thumbImagView.getLayoutParams();
        thumbLayoutParams.height = mPicSize;
        thumbLayoutParams.width = mPicSize;
        thumbImagView.setLayoutParams(thumbLayoutParams);
        imageThumbView.setLayoutParams(layoutParams);
        int childCount = mGroupReportPics.getChildCount();
        mGroupReportPics.addView(imageThumbView, isMax ? childCount : childCount - 1);
        imageThumbView.setTag(imgUrl);
        imageThumbView.setOnThumbClickListener(new ImageThumbView.OnThumbClickListener() {
            @Override
            public void OnThumbClick() {
                // Every uploaded picture goes to the viewer, each wrapped with its list position
                // as its id.
                List<ImageSource> lst = new ArrayList<>();
                for (int i = 0; i < mPicUrlList.size(); i++) {
                    PhotoData photoData = new PhotoData(i, mPicUrlList.get(i));
                    lst.add(photoData);
                }
                WeakReference<ViewGroup> groupReference = new WeakReference<ViewGroup>(mGroupReportPics);
                // The child index equals the URL's list index because thumbnails are kept in list
                // order ahead of the add button; ThumbTransformer relies on the same mapping.
                long initIndex = mGroupReportPics.indexOfChild(imageThumbView);
                FragmentActivity activity = DeviceFeedbackActivity.this;
                DefaultImageLoader loader = new DefaultImageLoader();
                ThumbDataProvider dataProvider = new ThumbDataProvider(lst);
                ThumbTransformer transformer = new ThumbTransformer(groupReference);

                // The viewer reads its loader, data and start index from shared static state; skip if it is already showing
                if (Components.working) {
                    return;
                }
                Components.imageLoader = loader;
                Components.dataProvider = dataProvider;
                Components.transformer = transformer;
                Components.initKey = initIndex;
                Components.working = true;
                DialogFragment viewerDialog = new ImageViewerDialog();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // A fragment cannot be shown after state is saved, so the shared viewer state is
                // reset here, letting a later tap open the viewer again.
                if (fragmentManager == null || fragmentManager.isStateSaved()) {
                    Components.working = false;
                    Components.imageLoader = null;
                    Components.dataProvider = null;
                    Components.transformer = null;
                    Components.initKey = null;
                    return;
                }
                viewerDialog.show(fragmentManager, ImageViewerDialog.class.getSimpleName());
            }

            @Override
            public void OnThumbDelete() {
                removeThumb(imageThumbView);
            }
        });
        // Loads the thumbnail scaled to 300dp, bypassing Glide's memory cache but caching both
        // original and transformed data on disk.
        BLImageLoader.load(thumbImagView.getContext(), imgUrl).override(BLConvertUtils.dip2px(this, 300))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbImagView);
    }

    @Override
    public void refreshPhoneAndEmail(BLGetUserPhoneAndEmailResult result) {
        // Setting these texts fires the field watchers, so the submit button color reflects the
        // prefilled email at once.
        mEtPhone.setText(result.getPhone());
        mEtMail.setText(result.getEmail());
    }

    @Override
    public void showIssueTypeList(Map<String, String> feedbackTypeMap) {
        if (null != feedbackTypeMap) {
            int size = feedbackTypeMap.size();
            // Titles follow the map's key iteration order, and the selected index refers to that
            // order. Selecting an entry shows its title and keeps its key as the issue type sent.
            Object[] objects = feedbackTypeMap.keySet().toArray();
            ArrayList<String> titles = new ArrayList<>();
            for(int i = 0; i < size; i++){
                titles.add(feedbackTypeMap.get(objects[i]));
            }
            // Titles follow the map's key iteration order, and the selected index refers to that
            // same order.
            BLCommonListDialog.getInstance(titles).setDismissText(BLMultiResourceFactory.text(R.string.dialog_cancel)).setOnSelectedListener(index -> {
                // The key is parsed as an int; a non-numeric key throws NumberFormatException
                // here.
                mIssueType = Integer.parseInt(String.valueOf(objects[index]));
                mTvTypeSel.setText(titles.get(index));
            }).showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onLoading(boolean isShow) {
        // One progress dialog is created lazily and reused for every show and hide.
        if (null == mLoadingDialog) {
            mLoadingDialog = BLProgressDialog.createDialog(this);
        }
        if (isShow) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 上传图片结果
     */
    @Override
    public void onUploadPicSuccess(String filePath) {
        showThumbPic(filePath);
    }

    @Override
    public void onSubmitReportSuccess() {
        // Closing the page is the only action taken after a successful submit.
        finish();
    }

    /**
     * Hands the viewer the complete picture list at once through loadInitial, with no further
     * paging.
     */
    public static class ThumbDataProvider extends PageLoader {
        private final List<ImageSource> source;

        public ThumbDataProvider(List<ImageSource> source) {
            this.source = source;
        }

        @Override
        public List<ImageSource> loadInitial() {
            return source;
        }

    }

    /**
     * Maps a viewer position to the matching thumbnail's ImageView, so the viewer can animate from
     * and back to it.
     */
    public static class ThumbTransformer implements ImageTransformer {
        /**
         * Held weakly because the transformer is stored in static Components fields, which would
         * otherwise keep the picture row alive.
         */
        private final WeakReference<ViewGroup> thumbGroup;

        public ThumbTransformer(WeakReference<ViewGroup> thumbGroup) {
            this.thumbGroup = thumbGroup;
        }

        @Override
        public ImageView getView(long position) {
            final ViewGroup group = thumbGroup.get();
            if (group != null) {
                final View imageView = group.getChildAt((int)position);
                if (imageView instanceof ImageThumbView) {
                    return ((ImageThumbView)imageView).getThumbImageView();
                }
            }
            // Null is returned when the row has been collected or the position is not a thumbnail,
            // for example the add button.
            return null;
        }
    }

    private void showExitDialog() {
        // Cancel keeps the user on the form; confirm leaves it and discards whatever was entered.
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.feedback_device_Issue_exit_alert)).setCacelButton(BLMultiResourceFactory.text(R.string.dialog_cancel)).setConfimButton(BLMultiResourceFactory.text(R.string.dialog_confirm), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button btn) {
                back2DeviceAttr();
            }
        }).show();
    }

    private void back2DeviceAttr() {
        Intent intent = new Intent(this, DeviceAttrActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing DeviceAttrActivity in the task to the front
        // and finishes the activities above it, including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
