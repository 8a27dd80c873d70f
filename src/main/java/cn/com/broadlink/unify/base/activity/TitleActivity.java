/*
 * A base activity that places every subclass screen under a title bar with left and right button
 * rows, a title, a subtitle and a progress indicator. onCreate reads the default colors, caches
 * the views, then registers layout listeners. setContentView inflates the subclass layout into the
 * body frame rather than replacing the window content. Buttons are built from a TitleBtnInfo and
 * appended to one of the two containers. Each time the layout changes, the title gets equal side
 * padding so it stays centered. The body's top padding keeps content below the bar and is set or
 * cleared by the title bar visibility methods.
 */
package cn.com.broadlink.unify.base.activity;

import cn.com.broadlink.unify.app.R;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Unit;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.unify.base.activity.data.TitleBtnInfo;
import cn.com.broadlink.unify.base.activity.helper.TitleBarPopupViewHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;
import cn.com.broadlink.unify.ui.widget.BLTitleRightGuideView;

import java.util.Arrays;
import java.util.List;

public class TitleActivity extends BaseActivity {

    /**
     * Starts as the resource default and is replaced by setStyle only when that call passes a
     * nonzero color.
     */
    private int mTitleTextColor = 0;
    /**
     * Fallback text color that createBtn uses when a TitleBtnInfo color is 0.
     */
    private int mBtnTextColor   = 0;
    /**
     * Also serves as the content view that the title guide overlay is laid over.
     */
    protected FrameLayout             mContentLayout;
    public    RelativeLayout          mTitleLayout;
    /**
     * Holds the subclass layout; its top padding reserves space for the title bar.
     */
    private   FrameLayout             mBody;
    private   LinearLayout            mLeftBtnContainerLayout;
    private   LinearLayout            mRightBtnContainerLayout;
    private   LinearLayout            mTitleNameLayout;
    private   TextView                mTitle;
    private   TextView                mSubTiteView;
    private   ProgressBar             mProgressBar;

    /**
     * Static bridge that gives StatusBarHeightCallback access to the private padding method. It
     * returns Unit because the callback is a Kotlin Function1.
     */
    public static Unit setBodyTopPadding(TitleActivity activity, int titleBarHeight, Integer statusHeight) {
        return activity.applyBodyTopPadding(titleBarHeight, statusHeight);
    }

    /**
     * Called from both global layout listeners to recompute the title's side padding.
     */
    public static void refreshTitleWidth(TitleActivity activity) {
        activity.initTitleWidth();
    }

    /**
     * Caches the bar and body views that nearly every other method depends on, so onCreate runs it
     * before setListener.
     */
    private void findView() {
        mBody = (FrameLayout) findViewById(R.id.body);
        mContentLayout = (FrameLayout) findViewById(R.id.content);
        mTitleLayout = findViewById(R.id.base_title_layout);

        mTitleNameLayout = findViewById(R.id.base_title_name);
        mLeftBtnContainerLayout = findViewById(R.id.base_title_left_container);
        mRightBtnContainerLayout = findViewById(R.id.base_title_right_container);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mSubTiteView = findViewById(R.id.base_tv_sub_title);
        mProgressBar = findViewById(R.id.right_progress);
    }

    /**
     * Pads both sides by the wider container. Example: left 40px and right 120px give 120px on
     * each side, so the title stays centered on the full bar even when the sides differ. On a tie
     * the left container is used, which has the same width.
     */
    private void initTitleWidth() {
        LinearLayout maxWidthLayout = mLeftBtnContainerLayout;
        if (mRightBtnContainerLayout.getWidth() > mLeftBtnContainerLayout.getWidth()) {
            maxWidthLayout = mRightBtnContainerLayout;
        }
        int width = maxWidthLayout.getWidth();
        mTitleNameLayout.setPadding(width, 0, width, 0);
    }

    /**
     * Example: a 63px status bar plus a 135px bar (45dp at 3x density) gives a body top padding of
     * 198px.
     */
    private Unit applyBodyTopPadding(int titleBarHeight, Integer statusHeight) {
        mBody.setPadding(0, statusHeight + titleBarHeight, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Grows the bar by topMargin and pushes its contents down by the same amount, then matches the
     * body padding to the new height. Example: height 135 and topMargin 60 give a bar of 195 and a
     * body padding of 195.
     */
    private void setTitleTopMargin(int topMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTitleLayout.getLayoutParams();
        layoutParams.height += topMargin;
        mTitleLayout.setLayoutParams(layoutParams);
        mTitleLayout.setPadding(0, topMargin, 0, 0);
        mBody.setPadding(0, layoutParams.height, 0, 0);
    }

    /**
     * The color is the btnInfo color if nonzero, otherwise mBtnTextColor. A ColorStateList, when
     * present, is applied last and overrides both. The drawable sits to the left of the text. The
     * button wraps its width and fills the container height.
     */
    private Button createBtn(TitleBtnInfo btnInfo) {
        Button btn = new Button(this);
        // With the background removed and minimum widths zeroed, an icon-only button shrinks to
        // its drawable plus 10dp of padding on each side.
        btn.setBackgroundDrawable(null);
        btn.setMinWidth(0);
        btn.setMinimumWidth(0);
        btn.setPadding(BLConvertUtils.dip2px(this, 10.0f), 0, BLConvertUtils.dip2px(this, 10.0f), 0);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        btn.setTextColor(btnInfo.getColor() == 0 ? mBtnTextColor : btnInfo.getColor());
        btn.setText(btnInfo.getText());
        btn.setCompoundDrawablesWithIntrinsicBounds(btnInfo.getDrawable(), null, null, null);

        if (btnInfo.getColorStateList() != null) {
            btn.setTextColor(btnInfo.getColorStateList());
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        btn.setLayoutParams(lp);
        return btn;
    }

    public void removeLeftAllViews() {
        mLeftBtnContainerLayout.removeAllViews();
    }

    public void removeRightAllViews() {
        mRightBtnContainerLayout.removeAllViews();
    }

    private void setListener() {
        // Global layout fires on any layout pass of the tree, so adding or removing buttons
        // re-centers the title with no explicit call.
        mLeftBtnContainerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TitleActivity.refreshTitleWidth(TitleActivity.this);
            }
        });

        mRightBtnContainerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TitleActivity.refreshTitleWidth(TitleActivity.this);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTitleTextColor = getResources().getColor(R.color.base_title_text_color);
        mBtnTextColor = getResources().getColor(R.color.base_title_btn_text_color);

        setSwipeBackEnable(true);
        findView();
        setListener();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Closes the soft keyboard when each touch gesture ends or is cancelled, before the event
        // reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            closeInputMethod();
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Routes the back key through the same back() as the title back buttons; the default
        // handling is skipped and back() decides what happens.
        back();
    }

    @Override
    public int provideLayout() {
        return R.layout.base_activity_default_layout;
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the text through the multi-language factory, not the platform resources, with
        // no color change.
        setTitle(BLMultiResourceFactory.text(resId), null);
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        mTitle.setOnClickListener(listener);
    }

    public void setSubTitle(int resId) {
        setSubTitle(getString(resId), null);
    }

    public void setSubTitle(String title, Integer color) {
        // A null or empty title hides the subtitle; a null color keeps the current one.
        if (TextUtils.isEmpty(title)) {
            mSubTiteView.setVisibility(View.GONE);
        } else {
            mSubTiteView.setVisibility(View.VISIBLE);
        }

        mSubTiteView.setText(title);
        if (color != null) {
            mSubTiteView.setTextColor(color);
        }
    }

    public void setTitle(String title) {
        setTitle(title, null);
    }

    public void setTitle(String title, Integer color) {
        mTitle.setText(title);
        if (color != null) {
            mTitle.setTextColor(color);
        }
    }

    public void setTitleBackgroundColor(Integer colorResId) {
        // The value goes straight to setBackgroundColor as a color; null leaves the background
        // unchanged.
        if (colorResId != null) {
            mTitleLayout.setBackgroundColor(colorResId);
        }
    }

    public void setStyle(int textColor, Integer bgColor) {
        // A text color of 0 means keep the current colors; otherwise the title and subtitle change
        // together. A null bgColor keeps the background.
        if (textColor != 0) {
            mTitleTextColor = textColor;
            mTitle.setTextColor(textColor);
            mSubTiteView.setTextColor(textColor);
        }
        setTitleBackgroundColor(bgColor);
    }

    public void setTitle(Drawable drawableLeft, Drawable drawableRight, String title, OnSingleClickListener listener) {
        mTitle.setText(title);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        setTitleClickListener(listener);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Attaches the inflated views to mBody so the title bar stays in place, then runs text
        // injection on the new views.
        getLayoutInflater().inflate(layoutResID, mBody, true);
        mBLViewTextInjectUtils.injectViews(this);
    }

    public Button addLeftBtn(int resID, OnSingleClickListener onClickListener) {
        return addLeftBtn(getString(resID), onClickListener);
    }

    public Button addLeftBtn(Drawable drawableLeft, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setDrawable(drawableLeft);
        return addLeftBtn(btnInfo, onClickListener);
    }

    public Button addLeftBtn(String title, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setText(title);
        return addLeftBtn(btnInfo, onClickListener);
    }

    public Button addLeftBtn(int title, int color, OnSingleClickListener onClickListener) {
        return addLeftBtn(BLMultiResourceFactory.text(title), color, onClickListener);
    }

    /**
     * A color of 0 falls back to the default button text color in createBtn.
     */
    public Button addLeftBtn(String title, int color, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setText(title);
        btnInfo.setColor(color);
        return addLeftBtn(btnInfo, onClickListener);
    }

    /**
     * Left buttons appear in call order; the layout listener re-centers the title afterwards.
     */
    public Button addLeftBtn(TitleBtnInfo btnInfo, OnSingleClickListener onClickListener) {
        Button btn = createBtn(btnInfo);
        btn.setOnClickListener(onClickListener);
        mLeftBtnContainerLayout.addView(btn);
        return btn;
    }

    public Button addRightBtn(int resID, OnSingleClickListener onClickListener) {
        return addRightBtn(BLMultiResourceFactory.text(resID), onClickListener);
    }

    public Button addRightBtn(Drawable drawableLeft, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setDrawable(drawableLeft);
        return addRightBtn(btnInfo, onClickListener);
    }

    public Button addRightBtn(String title, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setText(title);
        return addRightBtn(btnInfo, onClickListener);
    }

    public Button addRightBtn(int resId, int color, OnSingleClickListener onClickListener) {
        return addRightBtn(BLMultiResourceFactory.text(resId), color, onClickListener);
    }
    public Button addRightBtn(String title, int color, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setText(title);
        btnInfo.setColor(color);
        return addRightBtn(btnInfo, onClickListener);
    }

    /**
     * Right buttons appear in call order, and each one widens the container used for title
     * padding.
     */
    public Button addRightBtn(TitleBtnInfo btnInfo, OnSingleClickListener onClickListener) {
        Button btn = createBtn(btnInfo);
        btn.setOnClickListener(onClickListener);
        mRightBtnContainerLayout.addView(btn);
        return btn;
    }

    public Button addRightBtn(int resId, ColorStateList colorStateList, OnSingleClickListener onClickListener) {
        return addRightBtn(BLMultiResourceFactory.text(resId), colorStateList, onClickListener);
    }

    /**
     * The state list overrides any plain color in createBtn.
     */
    public Button addRightBtn(String title, ColorStateList colorStateList, OnSingleClickListener onClickListener) {
        TitleBtnInfo btnInfo = new TitleBtnInfo();
        btnInfo.setText(title);
        btnInfo.setColorStateList(colorStateList);
        return addRightBtn(btnInfo, onClickListener);
    }

    public Button addMoreBtn(List<String> titles, OnSingleItemClickListener onItemClickListener) {
        // Uses the default add icon; a click opens a list popup of the titles.
        return addMoreBtn(getResources().getDrawable(R.drawable.ic_base_add), titles, onItemClickListener);
    }

    public Button addMoreBtn(String[] titles, OnSingleItemClickListener onItemClickListener) {
        return addMoreBtn(getResources().getDrawable(R.drawable.ic_base_add), titles, onItemClickListener);
    }

    public Button addMoreBtn(Drawable drawable, List<String> titles, OnSingleItemClickListener onItemClickListener) {
        // The popup is built once, when the button is added, then reused on every click and
        // anchored to the clicked button.
        TitleBarPopupViewHelper titleBarPopupViewHelper = TitleBarPopupViewHelper.creater(TitleActivity.this);
        PopupWindow popupView = titleBarPopupViewHelper.createListPopupView(titles, onItemClickListener);
        return addRightBtn(drawable, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                titleBarPopupViewHelper.showPopupView(popupView, v);
            }
        });
    }

    public Button addMoreBtn(Drawable drawable, String[] titles, OnSingleItemClickListener onItemClickListener) {
        // Wraps the array as a list view, so the popup sees its current contents.
        return addMoreBtn(drawable, Arrays.asList(titles), onItemClickListener);
    }

    public Button setBackVisible(String text) {
        // Each back variant adds a new left button; calling one twice gives two back buttons.
        return addLeftBtn(text, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
    }

    public Button setBackVisible(int text) {
        return addLeftBtn(text, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
    }

    public Button setBackVisible(Drawable drawable) {
        return addLeftBtn(drawable, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
    }

    public Button setBackVisible() {
        // Uses the standard back icon as an icon-only button.
        return setBackVisible(getResources().getDrawable(R.drawable.ic_base_back));
    }

    public Button setBackBlackVisible() {
        return setBackVisible(getResources().getDrawable(2131755368));
    }

    public void setRightProgressVisible() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void setRightProgressInvisible() {
        // GONE rather than INVISIBLE, so the progress bar frees its space in the right area.
        mProgressBar.setVisibility(View.GONE);
    }

    public void setBodyFullScreen() {
        mBody.setPadding(0, 0, 0, 0);
    }

    public void titleBarGone() {
        // Hides the bar and clears the body padding, so content fills from the top.
        mTitleLayout.setVisibility(View.GONE);
        setBodyFullScreen();
    }

    public void setFitsSystemWindows(boolean needFitsSystem) {
        mContentLayout.setFitsSystemWindows(needFitsSystem);
    }

    public void titleBarVisible() {
        mTitleLayout.setVisibility(View.VISIBLE);
        int titleBarHeight = BLConvertUtils.dip2px(this, 45);

        // Padding is applied later, once the callback receives the status bar height; the 45dp bar
        // height is passed as the offset.
        BlStatusBarUtil.INSTANCE.getStatusBarHeightAsync(this, new StatusBarHeightCallback(this, titleBarHeight, 1));
    }

    /**
     * Show title right guidance
     */
    public void showTilteRightGuidView(View targetView, String tip) {
        // Builds and shows a guide overlay that points at targetView with the given tip.
        BLTitleRightGuideView blTitleRightGuideView = createTitleRightGuideView(targetView, tip);
        blTitleRightGuideView.show();
    }

    private BLTitleRightGuideView createTitleRightGuideView(View targetView, String tip) {
        // The overlay uses mContentLayout as its content view; it gets a down arrow, a tip text
        // and an OK button.
        final BLTitleRightGuideView blTitleRightGuideView = new BLTitleRightGuideView(this);
        blTitleRightGuideView.setContentView(mContentLayout);
        blTitleRightGuideView.setTargetView(targetView);
        ImageView imgArrow = new ImageView(this);
        imgArrow.setImageResource(R.drawable.ic_family_management_arrows_down);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgArrow.setLayoutParams(lp);
        blTitleRightGuideView.setImgArrowView(imgArrow);

        TextView guideTip = new TextView(this);
        guideTip.setText(tip);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        guideTip.setTextColor(getResources().getColor(R.color.primary_text_color));
        guideTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        guideTip.setLayoutParams(lp);
        guideTip.setGravity(Gravity.CENTER_HORIZONTAL);
        blTitleRightGuideView.setGuidTipView(guideTip);

        TextView btnOk = new TextView(this);
        btnOk.setText(BLMultiResourceFactory.text(R.string.base_guided_popup_window_ok));
        btnOk.setTextColor(getResources().getColor(R.color.primary_text_color));
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnOk.setGravity(Gravity.CENTER);
        // OK only hides the guide; nothing else is notified.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blTitleRightGuideView.hide();
            }
        });
        btnOk.setBackgroundResource(R.drawable.base_selector_btn_primary);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnOk.setLayoutParams(lp);
        blTitleRightGuideView.setBtnOk(btnOk);
        blTitleRightGuideView.setClickable(true);
        return blTitleRightGuideView;
    }
}
