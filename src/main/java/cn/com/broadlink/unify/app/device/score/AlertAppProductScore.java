/*
 * Shows the product rating dialogs and sends each user choice to ProductMarkStateRecorder. show
 * opens either a feedback prompt or a star-rating dialog. Each button stamps an op code and the
 * current family's country code onto the shared ProductScore, then calls updateProductScore. A
 * progress dialog runs from its onSubmit until its onCompleted. On success, cancel and comment end
 * the flow, and a rating either shows a success toast or, for a low score, turns the same dialog
 * into a feedback prompt. A single instance is obtained through getInstance.
 */
package cn.com.broadlink.unify.app.device.score;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLRatingBar;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class AlertAppProductScore {

    /**
     * Kept volatile so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile AlertAppProductScore mInstance;


    /**
     * Used by the feedback prompt. Both callbacks return false, and the button handlers below
     * dismiss the dialog themselves, only after a successful submit.
     */
    private BLAlertDialog.BLDialogDismissListener dialogDismissListener = new BLAlertDialog.BLDialogDismissListener() {


        @Override
        public boolean cancelBtnDismiss() {
            return false;
        }

        @Override
        public boolean confimBtnDismiss() {
            return false;
        }
    };

    private AlertAppProductScore() {

    }


    public static AlertAppProductScore getInstance() {
        // Double-checked locking: the unsynchronised check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (mInstance == null) {
            synchronized (AlertAppProductScore.class) {
                if (mInstance == null) {
                    mInstance = new AlertAppProductScore();
                }
            }
        }
        return mInstance;
    }


    /**
     * 提问弹窗
     */
    private void showFeedbackAlert(final Context context, final ProductSupportScore supportScore, final ProductScore productScore) {
        final BLAlertDialog alertDialog = BLAlertDialog.Builder(context);
        alertDialog.setTitle(BLMultiResourceFactory.text(R.string.product_score_feedback_title));
        alertDialog.setMessage(BLMultiResourceFactory.text(R.string.product_score_feedback_msg));
        alertDialog.setBLDialogDismissListener(dialogDismissListener);
        // Cancel records OP_CANCEL. Once that is stored locally, clickCounter stops counting taps
        // for this product.
        alertDialog.setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button btn) {
                cancelProductScore(context, productScore, alertDialog);
            }
        });
        // Confirm records OP_COMMENT, which also stops further prompts, and opens the product page
        // only if the submit succeeds.
        alertDialog.setConfimButton(BLMultiResourceFactory.text(R.string.common_confirm), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button btn) {
                feedbackToAmazon(context, supportScore, productScore, alertDialog);
            }
        });
        alertDialog.show();
    }

    /**
     * 稍后提醒
     */
    private void cancelProductScore(final Context context, final ProductScore productScore, final BLAlertDialog alertDialog) {
        // The op and country are written into the caller's ProductScore before submitting. The
        // country is read from the current family at the moment of the tap.
        productScore.setOp(ProductMarkStateRecorder.OP_CANCEL);
        productScore.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        ProductMarkStateRecorder.getInstance().updateProductScore(productScore, new ProductMarkStateRecorder.OnProductScoreSubmitCallback() {

            private BLProgressDialog progressDialog;

            @Override
            public void onSubmit() {
                progressDialog = BLProgressDialog.createDialog(context);
                progressDialog.show();
            }

            @Override
            public void onCompleted(BaseResult result) {
                // onSubmit always runs before this, because updateProductScore calls it from
                // onSubscribe, so the progress dialog exists here.
                progressDialog.dismiss();
                if (result != null && result.isSuccess()) {
                    alertDialog.dismiss();
                } else {
                    // result is null when the request failed with an error rather than returning a
                    // status, because updateProductScore then passes null.
                    BLHttpErrCodeMsgUtils.errorMsgShow(result);
                }
            }
        });
    }


    /**
     * 跳转亚马逊网站（ProductSupportScore.getProductlink()地址链接）
     */
    private void feedbackToAmazon(final Context context, final ProductSupportScore supportScore, final ProductScore productScore, final BLAlertDialog alertDialog) {
        productScore.setOp(ProductMarkStateRecorder.OP_COMMENT);
        productScore.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        ProductMarkStateRecorder.getInstance().updateProductScore(productScore, new ProductMarkStateRecorder.OnProductScoreSubmitCallback() {

            private BLProgressDialog progressDialog;

            @Override
            public void onSubmit() {
                progressDialog = BLProgressDialog.createDialog(context);
                progressDialog.show();
            }

            @Override
            public void onCompleted(BaseResult result) {
                progressDialog.dismiss();
                if (result != null && result.isSuccess()) {
                    alertDialog.dismiss();
                    // The browser opens only after the server accepts OP_COMMENT. On failure the
                    // prompt stays open so the user can retry.
                    BLIntentSystemUtils.toBrowser(context, supportScore.getProductlink());
                } else {
                    BLHttpErrCodeMsgUtils.errorMsgShow(result);

                }
            }
        });
    }

    /**
     * 评分弹窗
     */
    private void showScoreAlert(final Context context, final ProductScore productScore) {
        // Inflated with no parent, because the dialog attaches the view through setView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.alert_score, null);
        final BLRatingBar ratingBar = view.findViewById(R.id.alert_score_rating);
        ratingBar.setOnRatingChangeListener(new BLRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float score) {
                // A change to zero stars is written back to the bar explicitly. Any other value is
                // left as the bar reported it.
                if (score == 0) {
                    ratingBar.setStar(score);
                }
            }
        });
        BLAlertDialog alertDialog = BLAlertDialog
                .Builder(context)
                .setTitle(BLMultiResourceFactory.text(R.string.product_score_alert_title))
                .setView(view);
        alertDialog.setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button btn) {
                cancelProductScore(context, productScore, alertDialog);
            }
        });
        // This dialog gets its own listener with the same false returns, so Cancel and Submit also
        // leave closing to their handlers.
        alertDialog.setBLDialogDismissListener(new BLAlertDialog.BLDialogDismissListener() {

            @Override
            public boolean cancelBtnDismiss() {
                return false;
            }

            @Override
            public boolean confimBtnDismiss() {
                return false;
            }
        });
        alertDialog.setConfimButton(BLMultiResourceFactory.text(R.string.common_submit), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button btn) {
                // The star value is truncated to an int, so 4.5 stars is submitted as 4.
                productScore.setScore((int) ratingBar.getStar());
                submitScore(context, productScore, alertDialog);
            }
        });
        alertDialog.show();
    }

    private void submitScore(final Context context, final ProductScore productScore, final BLAlertDialog alertDialog) {
        productScore.setOp(ProductMarkStateRecorder.OP_SCORE);
        productScore.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        ProductMarkStateRecorder.getInstance().updateProductScore(productScore, new ProductMarkStateRecorder.OnProductScoreSubmitCallback() {

            private BLProgressDialog progressDialog;

            @Override
            public void onSubmit() {
                progressDialog = BLProgressDialog.createDialog(context);
                progressDialog.show();
            }

            @Override
            public void onCompleted(BaseResult result) {
                // The tap count for this product is reset whatever the outcome. Even after a
                // failure, clickCounter needs five more taps before it prompts again.
                ProductMarkStateRecorder.getInstance().resetClickTime(productScore.getPid());
                if (result != null && result.isSuccess()) {
                    // With SCORE_FEEDBACK = 3, scores 1 to 3 take this branch and scores 4 and 5
                    // go to the success toast.
                    if (productScore.getScore() <= ProductMarkStateRecorder.SCORE_FEEDBACK) {
                        progressDialog.dismiss();
                        // The open rating dialog is reused rather than replaced: its buttons,
                        // title and message are swapped in place. Cancel just closes it, and the
                        // confirm button closes it and opens the online feedback page in
                        // BaseCordovaActivity.
                        alertDialog.setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button btn) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.setConfimButton(BLMultiResourceFactory.text(R.string.device_fault_skip), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button btn) {
                                alertDialog.dismiss();
                                Router.INSTANCE.navigateTo(context, "BaseCordovaActivity", new Pair<>("url",
                                        OnlineH5UrlManager.getInstance().url(OnlineH5Ids.FEEDBACK)));
                            }
                        });
                        alertDialog.setTitle(BLMultiResourceFactory.text(R.string.product_score_feedback_low_score_title));
                        alertDialog.setMessage(BLMultiResourceFactory.text(R.string.product_score_feedback_low_score_msg));
                    } else {
                        // The rating dialog is closed, and the progress dialog is reused to show
                        // the result toast.
                        alertDialog.dismiss();
                        progressDialog.showFast();
                        progressDialog.toastShow(BLMultiResourceFactory.text(R.string.product_score_submit_successfull),
                                cn.com.broadlink.unify.libs.data_logic.R.mipmap.comm_image_success);
                    }
                } else {
                    // The failure path also closes the rating dialog, so a failed rating is not
                    // retried from here. The count was already reset above.
                    alertDialog.dismiss();
                    progressDialog.showFast();
                    progressDialog.toastShow(BLMultiResourceFactory.text(R.string.product_score_submit_failure),
                            cn.com.broadlink.unify.libs.data_logic.R.mipmap.comm_alert_failure);
                }
            }
        });
    }


    /**
     * 弹窗 step1 反馈 step2 评分
     */
    public void show(Context context, ProductSupportScore supportScore, ProductScore productScore) {
        // Both objects present means an existing record that qualifies for the store-feedback
        // step. Otherwise the star-rating dialog opens. clickCounter supplies either both values
        // or a fresh ProductScore alone.
        if (null != supportScore && null != productScore) {
            showFeedbackAlert(context, supportScore, productScore);
        } else {
            showScoreAlert(context, productScore);
        }
    }

}
