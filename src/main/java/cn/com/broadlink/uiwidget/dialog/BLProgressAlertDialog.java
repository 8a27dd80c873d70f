/*
 * Wraps a BLAlertDialog whose body is a progress view: a progress bar, a hint text, and a flag
 * image that can take the bar's place. Builder creates the alert dialog and stores it in a static
 * field. The private constructor then copies it and fills it with the inflated view, so instances
 * can only be obtained through Builder. The setters chain, and the caller reaches the dialog
 * itself through dialog().
 */
package cn.com.broadlink.uiwidget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tools.UIWidgetTextResourceProvider;
import cn.com.broadlink.uiwidget.R;

public class BLProgressAlertDialog {


    private Context mContext;

    private ProgressBar mProgressBar;

    private TextView mTvProgressVal;

    /**
     * Assigned by Builder just before the constructor reads it. Each Builder call replaces it.
     */
    private static BLAlertDialog mBLAlertDialog;

    private static BLProgressAlertDialog mBLProgressAlertDialog;
    private ImageView mIvFlag;

    /**
     * Per-instance copy of the alert dialog, so dialog() keeps returning this instance's dialog
     * after a later Builder call.
     */
    private BLAlertDialog mAlertDialog;

    public static BLProgressAlertDialog Builder(Context context) {
        mBLAlertDialog =  BLAlertDialog.Builder(context);
        mBLProgressAlertDialog = new BLProgressAlertDialog(context);
        return mBLProgressAlertDialog;
    }

    private BLProgressAlertDialog(Context context) {
        mContext = context;
        mAlertDialog = mBLAlertDialog;
        initView();

    }

    private void initView() {
        // 设置进度条
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.view_progress_dialog, null);
        mProgressBar = (ProgressBar) dialogView.findViewById(R.id.pb_download_progress);
        mTvProgressVal = (TextView) dialogView.findViewById(R.id.tv_progress_hint);
        mIvFlag = (ImageView) dialogView.findViewById(R.id.iv_flag);

        // Window margins are 15 dp at the sides and 28 dp at the bottom, converted to pixels.
        mBLAlertDialog.setDialogWindowMargin(BLConvertUtils.dip2px(mContext, 15), BLConvertUtils.dip2px(mContext, 28));
        mBLAlertDialog.setView(dialogView);

    }

    public BLAlertDialog dialog(){

        return mAlertDialog;
    }

    public int getProgress(){
       return mProgressBar.getProgress();
    }

    public BLProgressAlertDialog setMaxProgress(int max) {
        mProgressBar.setMax(max);
        // Returns this instance.
        return this;
    }

    public BLProgressAlertDialog setProgress(int progress) {
        // Setting progress switches back from the flag image to the bar. showFlagImage does the
        // reverse.
        mIvFlag.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
        return this;
    }

    public BLProgressAlertDialog setProgressHint(int resid) {
        return setProgressHint(UIWidgetTextResourceProvider.getInstance().getText(resid));
    }

    public BLProgressAlertDialog setProgressHint(String text){
        mTvProgressVal.setText(text);
        return this;
    }

    public BLProgressAlertDialog showFlagImage(int resid) {
        mIvFlag.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mIvFlag.setImageResource(resid);
        return this;
    }
}
