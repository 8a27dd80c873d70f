/*
 * Builds a screen from a shared base layout that has a title bar, a body container and a progress
 * bar, then inflates the subclass layout into the body and binds it with data binding. onCreate
 * fixes the order: it sets the base layout, looks up the widgets, inflates and binds, then calls
 * initView, initMultiLanguage and collectData in that order. Title-bar buttons are built from
 * TitleBtnInfo by one shared factory and added to the left or right container. mTitleTextColor is
 * the shared default text color for those buttons. A single progress dialog is created on first
 * use and released in onDestroy.
 */
package cn.com.broadlink.unify.base.activity

import cn.com.broadlink.unify.app.R
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil
import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener
import cn.com.broadlink.uiwidget.BLProgressDialog
import cn.com.broadlink.unify.base.activity.data.TitleBtnInfo
import cn.com.broadlink.unify.base.activity.helper.TitleBarPopupViewHelper
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

/**
 * A base [BLBaseActivity] with a title bar and a data-bound body.
 *
 */
abstract class BaseKtActivity<VB : ViewDataBinding>: BLBaseActivity() {

    /**
     * Set in onCreate right after the subclass layout is bound, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    private lateinit var mBody: FrameLayout
    lateinit var mContentLayout: FrameLayout
    private lateinit var mTitleLayout: RelativeLayout
    private lateinit var mTitleNameLayout: LinearLayout
    private lateinit var mLeftBtnContainerLayout: LinearLayout
    private lateinit var mRightBtnContainerLayout: LinearLayout
    private lateinit var mTitle: TextView
    private lateinit var mSubTitleView: TextView
    /**
     * Default text color for title buttons whose TitleBtnInfo color is 0; onCreate sets it to
     * bl_main_color and setStyle can replace it.
     */
    private var mTitleTextColor = 0
    private lateinit var mProgressBar: ProgressBar
    /**
     * Created lazily by showLoading and reused, then set back to null in onDestroy.
     */
    var mProgressDialog: BLProgressDialog? = null

    /**
     * Layout of the body that is bound to [VB].
     *
     * @return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Method that is init [VB] for layout.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Init multi language for widget.
     */
    abstract fun initMultiLanguage()

    /**
     * Runs last in onCreate, after the views are bound and the text is set, so overrides can use
     * mBinding; overrides must call super.
     */
    @CallSuper
    open fun collectData() {

    }

    fun setBodyFullScreen() {
        // Removes the top padding that keeps the body below the title bar, so the body starts at
        // the top of the screen.
        mBody.setPadding(0, 0, 0, 0)
    }

    /**
     * Shared factory behind every addLeftBtn and addRightBtn overload: a flat button with 10dp
     * side padding, 16sp text, full container height and any drawable placed left of the text.
     */
    private fun createBtn(info: TitleBtnInfo): Button {
        val button = Button(this)
        button.background = null
        button.minWidth = 0
        button.minimumWidth = 0
        button.setPadding(
            BLConvertUtils.dip2px(BLAppUtils.getApp(), 10f),
            0,
            BLConvertUtils.dip2px(BLAppUtils.getApp(), 10f),
            0
        )
        button.gravity = Gravity.CENTER
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // A color of 0 means "not set", so the button takes the current title color; buttons made
        // before a later setStyle keep their old color.
        button.setTextColor(if (info.getColor() == 0) mTitleTextColor else info.getColor())
        button.run {
            text = info.getText()
            setCompoundDrawablesWithIntrinsicBounds(info.getDrawable(), null, null, null)
        }
        button.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        return button
    }

    private fun findView() {
        mBody = findViewById(R.id.bl_ui_activity_body_layout)
        mContentLayout = findViewById(R.id.bl_ui_activity_content_layout)
        mTitleLayout = findViewById(R.id.bl_ui_activity_title_layout)
        mTitleNameLayout = findViewById(R.id.bl_ui_activity_title_name_layout)
        mLeftBtnContainerLayout = findViewById(R.id.bl_ui_activity_left_btn_container_layout)
        mRightBtnContainerLayout = findViewById(R.id.bl_ui_activity_right_btn_container_layout)
        mTitle = findViewById(R.id.bl_ui_activity_title_name_tv)
        mSubTitleView = findViewById(R.id.bl_ui_activity_title_sub_name_tv)
        mProgressBar = findViewById(R.id.bl_ui_activity_progress_pb)
    }

    /**
     * Uses the wider of the two button containers as padding on both sides so the title stays
     * centered; for example, left 120px and right 80px give 120px on each side. The widths are 0
     * until layout has run, so calling this before layout adds no padding.
     */
    @MainThread
    private fun initTitleWidth() {
        // Init width of title bar name view
        val paddingSize = if (mRightBtnContainerLayout.width >
            mLeftBtnContainerLayout.width
        ) {
            mRightBtnContainerLayout.width
        } else {
            mLeftBtnContainerLayout.width
        }
        mTitleNameLayout.setPadding(paddingSize, 0, paddingSize, 0)
    }

    /**
     * Each call adds topMargin to the current height, so calling it twice counts the margin twice.
     */
    @MainThread
    private fun setTitleTopMargin(topMargin: Int) {
        // Set margin of top bar
        val layoutParams = mTitleLayout.layoutParams as FrameLayout.LayoutParams
        // Example: a 135px title bar with a 63px margin becomes 198px tall, with 63px of top
        // padding to keep its content below the status bar.
        layoutParams.height += topMargin
        mTitleLayout.layoutParams = layoutParams
        // Set status bar height as top padding
        mTitleLayout.setPadding(0, topMargin, 0, 0)
        // Add top padding for body container
        mBody.setPadding(0, layoutParams.height, 0, 0)
    }

    /**
     * Set title style.[sets text color for title]
     *
     * @param textColor text color, ignored when 0
     * @param backgroundColor background color, ignored when null
     */
    fun setStyle(textColor: Int, backgroundColor: Int?) {
        // A textColor of 0 leaves the title, the subtitle and the default button color unchanged.
        if (textColor != 0) {
            mTitleTextColor = textColor
            mTitle.setTextColor(textColor)
            mSubTitleView.setTextColor(textColor)
        }
        setTitleBackgroundColor(backgroundColor)
    }

    /**
     * Set background color of the title bar, or ignore when null.
     *
     * @param backgroundColor background color
     */
    fun setTitleBackgroundColor(backgroundColor: Int?) {
        backgroundColor?.let { mTitleLayout.setBackgroundColor(it) }
    }

    /**
     * Closes the input method.
     */
    fun closeInputMethod() {
        BLKeyboardUtils.hideSoftInput(this)
    }

    @CallSuper
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Any finger lift or cancelled gesture anywhere in the screen hides the soft keyboard
        // before the event is passed on.
        if (event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_CANCEL
        ) {
            closeInputMethod()
        }
        return super.dispatchTouchEvent(event)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Widgets from the base layout exist only after this call, so findView must follow it.
        setContentView(R.layout.bl_ui_activity_base)
        mTitleTextColor = getColor(R.color.bl_main_color)
        //Find all widget of the base activity
        findView()

        // The subclass layout is inflated with attachToRoot false so the root view itself is
        // returned, and that view is then both added to the body and bound.
        layoutInflater.inflate(getLayoutId(), mBody, false)
            .also {
                mBody.addView(it)
                // bind returns null if the layout is not a data binding layout, and the !! then
                // throws, so getLayoutId must point to a layout wrapped in a layout tag.
                mBinding = DataBindingUtil.bind(it)!!
            }
            .apply {
                // Setting the activity as lifecycle owner lets LiveData bound in the layout update
                // the views while the activity is active.
                mBinding.setLifecycleOwner(this@BaseKtActivity)
            }
        initView(savedInstanceState)
        initMultiLanguage()

        collectData()
    }

    fun hideLoading() {
        mProgressDialog?.dismiss()
    }

    /**
     * The dialog is dismissed and dropped before the activity is destroyed, so it does not keep a
     * reference to a finished activity.
     */
    override fun onDestroy() {
        hideLoading()
        mProgressDialog = null
        super.onDestroy()
    }

    fun setBackVisible(): Button {
        return setBackVisible(resources.getDrawable(R.drawable.bl_ui_ic_back_gray_wrap))
    }

    fun setBackBlackVisible(): Button {
        return setBackVisible(resources.getDrawable(R.drawable.bl_ui_ic_back_black_wrap))
    }

    /**
     * Each setBackVisible overload adds a left button whose click calls back(); calling it more
     * than once adds more buttons.
     */
    fun setBackVisible(drawable: Drawable?): Button {
        return addLeftBtn(drawable, object : OnSingleClickListener() {

            override fun doOnClick(v: View) {
                back()
            }
        })
    }

    fun setBackVisible(@StringRes titleRes: Int): Button {
        return addLeftBtn(titleRes, object : OnSingleClickListener() {

            override fun doOnClick(v: View) {
                back()
            }
        })
    }

    fun setBackVisible(title: String?): Button {
        return addLeftBtn(title, object : OnSingleClickListener() {

            override fun doOnClick(v: View) {
                back()
            }
        })
    }

    /**
     * Overrides Activity.setTitle so resource titles are looked up through BLMultiResourceFactory,
     * and the title color is left unchanged.
     */
    override fun setTitle(resId: Int) {
        setTitle(BLMultiResourceFactory.text(resId), null)
    }

    fun setTitle(title: String?) {
        setTitle(title, null)
    }

    /**
     * The drawables are placed left and right of the title text; passing a null listener removes
     * any earlier title click handler.
     */
    fun setTitle(
        left: Drawable?, right: Drawable?, title: String?,
        clickListener: OnSingleClickListener?
    ) {
        mTitle.text = title
        mTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)
        setTitleClickListener(clickListener)
    }

    fun setTitle(title: String?, @ColorInt titleColor: Int?) {
        mTitle.text = title
        if (titleColor != null) {
            mTitle.setTextColor(titleColor)
        }
    }

    /**
     * Resolves the string with getString, not BLMultiResourceFactory as setTitle(resId) does.
     */
    fun setSubTitle(resId: Int) {
        setSubTitle(getString(resId), null)
    }

    fun setSubTitle(subTitle: String?, @ColorInt titleColor: Int?) {
        // A null or empty subtitle hides the view, so the title bar shows only one line of text.
        mSubTitleView.visibility= if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
        mSubTitleView.text = subTitle
        if (titleColor != null) {
            mSubTitleView.setTextColor(titleColor)
        }
    }

    fun setTitleClickListener(listener: View.OnClickListener?) {
        mTitle.setOnClickListener(listener)
    }

    fun titleBarGone() {
        // Hides the bar and also clears the body padding, so the body fills the space the bar
        // used.
        mTitleLayout.visibility = View.GONE
        setBodyFullScreen()
    }

    /**
     * The body padding is set only when the status-bar height callback runs, so until then the
     * body keeps its old padding.
     */
    fun titleBarVisible() {
        mTitleLayout.visibility = View.VISIBLE
        // Get title bar height
        val titleHeight = BLConvertUtils.dip2px(BLAppUtils.getApp(), 45f)
        // Set body top padding with title bar height and status bar height
        BlStatusBarUtil.getStatusBarHeightAsync(this) { statusBarHeight ->
            mBody.setPadding(0, titleHeight + statusBarHeight, 0, 0)
        }
    }

    fun showLoading() {
        // Built only once; later calls show the same dialog again.
        if (mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(
                this@BaseKtActivity,
                BLMultiResourceFactory.text(R.string.bl_base_loading)
            )
        }
        mProgressDialog?.show()
    }

    fun setRightProgressVisible() {
        mProgressBar.visibility = View.VISIBLE
    }

    fun setRightProgressInvisible() {
        mProgressBar.visibility = View.GONE
    }

    /**
     * The Int text overload without a color uses getString, while the overload with a color uses
     * BLMultiResourceFactory.
     */
    fun addRightBtn(@StringRes text: Int, listener: OnSingleClickListener?): Button {
        return addRightBtn(getString(text), listener)
    }

    fun addRightBtn(text: String?, listener: OnSingleClickListener?): Button {
        // All right-button overloads build a TitleBtnInfo and end in addRightBtn(TitleBtnInfo,
        // listener); a color left unset stays 0, so createBtn uses the title color.
        return TitleBtnInfo().apply { setText(text) }.let { addRightBtn(it, listener) }
    }

    fun addRightBtn(
        text: String?,
        @ColorInt color: Int,
        listener: OnSingleClickListener?
    ): Button {
        return TitleBtnInfo().also {
            it.setText(text)
            it.setColor(color)
        }.let { addRightBtn(it, listener) }
    }

    fun addRightBtn(
        @StringRes text: Int,
        @ColorInt color: Int,
        listener: OnSingleClickListener?
    ): Button {
        return addRightBtn(BLMultiResourceFactory.text(text), color, listener)
    }

    fun addRightBtn(drawable: Drawable?, listener: OnSingleClickListener?): Button {
        return TitleBtnInfo().apply { setDrawable(drawable) }.let { addRightBtn(it, listener) }
    }

    /**
     * The left-button overloads follow the same path as the right-button ones and end in
     * addLeftBtn(TitleBtnInfo, listener).
     */
    fun addLeftBtn(@StringRes titleRes: Int, listener: OnSingleClickListener?): Button {
        return addLeftBtn(getString(titleRes), listener)
    }

    fun addLeftBtn(title: String?, listener: OnSingleClickListener?): Button {
        return TitleBtnInfo().apply { setText(title) }.let { addLeftBtn(it, listener) }
    }

    fun addLeftBtn(title: String?, @ColorInt color: Int, listener: OnSingleClickListener?): Button {
        return TitleBtnInfo().also {
            it.setText(title)
            it.setColor(color)
        }.let { addLeftBtn(it, listener) }
    }

    fun addLeftBtn(
        @StringRes textId: Int,
        @ColorInt color: Int,
        listener: OnSingleClickListener?
    ): Button {
        return addLeftBtn(BLMultiResourceFactory.text(textId), color, listener)
    }

    fun addLeftBtn(drawable: Drawable?, listener: OnSingleClickListener?): Button {
        return TitleBtnInfo().apply { setDrawable(drawable) }.let { addLeftBtn(it, listener) }
    }

    /**
     * Buttons are added to the container in call order, and the returned Button lets the caller
     * change it further.
     */
    fun addLeftBtn(btnInfo: TitleBtnInfo, listener: OnSingleClickListener?): Button {
        return createBtn(btnInfo).apply {
            setOnClickListener(listener)
            mLeftBtnContainerLayout.addView(this)
        }
    }

    fun addMoreBtn(
        data: Array<String>,
        listener: OnSingleItemClickListener?
    ): Button {
        return addMoreBtn(resources.getDrawable(R.drawable.bl_ui_icon_more_horizontal_gray), data, listener)
    }

    fun addMoreBtn(
        list: List<String>?,
        listener: OnSingleItemClickListener?
    ): Button {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.bl_ui_icon_more_horizontal_gray, null)
        return addMoreBtn(drawable, list, listener)
    }

    fun addMoreBtn(
        drawable: Drawable?,
        data: Array<String>,
        listener: OnSingleItemClickListener?
    ): Button {
        // The array is copied into a list, so later changes to the array do not reach the popup.
        return addMoreBtn(drawable, listOf(*data), listener)
    }

    fun addMoreBtn(
        drawable: Drawable?,
        list: List<String>?,
        listener: OnSingleItemClickListener?
    ): Button {
        // The popup window is built once, when the button is added, from the list passed in at
        // that time; each click shows that same window anchored to the button.
        val helper = TitleBarPopupViewHelper.creater(this)
        val window = helper.createListPopupView(list, listener)
        return addRightBtn(drawable, object : OnSingleClickListener() {
            override fun doOnClick(v: View) {
                helper.showPopupView(window, v)
            }
        })
    }

    /**
     * Adds the button after any earlier right buttons in the right container.
     */
    fun addRightBtn(btnInfo: TitleBtnInfo, listener: OnSingleClickListener?): Button {
        return createBtn(btnInfo).apply {
            setOnClickListener(listener)
            mRightBtnContainerLayout.addView(this)
        }
    }

    fun removeLeftAllViews() {
        // Also removes any back button added by setBackVisible, since it lives in the same left
        // container.
        mLeftBtnContainerLayout.removeAllViews()
    }

    fun removeRightAllViews() {
        // Also removes any more buttons added by addMoreBtn, since they live in the right
        // container.
        mRightBtnContainerLayout.removeAllViews()
    }
}
