/*
 * Builds a row of EditText boxes from XML attributes and treats them as one code entry field. The
 * constructor reads the attributes and then calls initViews, which creates the boxes, registers
 * this object as each box's key, text and focus listener, and can add dot separators between
 * boxes. mCurInptPosition tracks the active box. onTextChanged moves it forward when a box fills,
 * onKey moves it back on delete in an empty box, and onFocusChange sets it again from the box tag.
 * After each edit, afterTextChanged joins the boxes into mInputContentStr and tells the Listener
 * whether every box is filled.
 */
package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VerificationCodeEditText extends LinearLayout implements
        TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {
    private static final String TAG = "VerificationCodeInput";

    private static final String TYPE_NUMBER = "number";
    private static final String TYPE_PASSWORD = "password";
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_PHONE = "phone";

    private int box = 4; // 输入框个数，默认是4位
    private int boxWidth = 80; // 输入框的宽度
    private int boxHeight = 80; // 输入框的高度
    private int childHPadding = 14; // 输入框之间的padding
    private int childVPadding = 14; // 输入框的垂直padding
    private int textSize; // 字体大小
    private int textColor; // 字体颜色
    private int textCursorDrawable; // 光标
    private String inputType = "number"; // 输入类型
    private Drawable boxBgFocus = null; // 获取焦点或已输入时的背景
    private Drawable boxBgNormal = null; // 默认的背景
    private boolean focus = false; // 输入框的焦点
    private boolean showPoint = false; // 是否显示分隔点

    private Listener listener;
    private String mInputContentStr;
    private List<EditText> mEditTextList = new ArrayList<EditText>();
    /**
     * Index into mEditTextList of the box treated as current. The checks in onKey and
     * onTextChanged and the tags read in onFocusChange keep it between 0 and box-1.
     */
    private int mCurInptPosition = 0;
    /**
     * Used both as the LengthFilter limit for each box and as the character count that makes focus
     * advance to the next box.
     */
    private int maxLength = 1;//每项最大长度

    public VerificationCodeEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.VerificationCodeEditText);

        // Sets how many EditText boxes initViews creates. With 0, mEditTextList would be empty,
        // and getFirstView, getFocusView and focus would throw on get(0).
        box = typedArray.getInt(
                R.styleable.VerificationCodeEditText_box, 4);
        // A missing padding attribute gives 0 here, not the field default of 14.
        childHPadding = (int) typedArray
                .getDimension(
                        R.styleable.VerificationCodeEditText_child_h_padding,
                        0);
        childVPadding = (int) typedArray
                .getDimension(
                        R.styleable.VerificationCodeEditText_child_v_padding,
                        0);
        // Read as a plain int and later applied in sp units, so the attribute value 22 means 22sp.
        textSize = typedArray.getInt(
                R.styleable.VerificationCodeEditText_text_size, 22);
        boxBgFocus = typedArray
                .getDrawable(R.styleable.VerificationCodeEditText_box_bg_focus);
        boxBgNormal = typedArray
                .getDrawable(R.styleable.VerificationCodeEditText_box_bg_normal);
        // getString returns null when the attribute is absent, which replaces the "number"
        // default. With null, none of the inputType branches in initViews match, and the boxes
        // keep the default EditText input type.
        inputType = typedArray
                .getString(R.styleable.VerificationCodeEditText_inputType);
        boxWidth = (int) typedArray.getDimension(
                R.styleable.VerificationCodeEditText_child_width,
                boxWidth);
        boxHeight = (int) typedArray.getDimension(
                R.styleable.VerificationCodeEditText_child_height,
                boxHeight);
        textColor = typedArray.getColor(
                R.styleable.VerificationCodeEditText_textColor,
                Color.BLACK);
        // 0 when the attribute is absent; initViews writes this id into each box by reflection.
        textCursorDrawable = typedArray.getResourceId(
                R.styleable.VerificationCodeEditText_textCursorDrawable, 0);
        showPoint = typedArray.getBoolean(
                R.styleable.VerificationCodeEditText_showPoint, false);
        maxLength = typedArray.getInt(R.styleable.VerificationCodeEditText_itemMaxLength, 1);
        // Every value is copied into fields above, so the TypedArray can be released before
        // initViews reads them.
        typedArray.recycle();
        initViews();
    }

    /**
     * 校验并且提交内容
     */
    private void checkAndCommit() {
        // Collects box texts in order and stops at the first empty box, so content holds only the
        // filled prefix. For example, with 4 boxes holding "1","2","","4", mInputContentStr
        // becomes "12" and the listener gets false.
        StringBuilder content = new StringBuilder();
        boolean isInputOver = true;
        for (int i = 0; i < box; i++) {
            String boxText = mEditTextList.get(i).getText().toString();

            if (boxText.length() == 0) {
                isInputOver = false;
                break;
            }
            content.append(boxText);
        }
        // Stored even when input is incomplete, so getText can return a partial prefix.
        mInputContentStr = content.toString();
        if (listener != null)
            listener.onCompleted(isInputOver);
    }

    /**
     * 获取焦点
     */
    private void focus() {
        // Acts only when the current box is full, and then focuses the first empty box from the
        // left, not the next one. onTextChanged runs before afterTextChanged and has usually
        // already advanced to an empty box, so this search matters mainly when the last box fills
        // while an earlier box is still empty.
        int length = mEditTextList.get(mCurInptPosition).length();

        if (length == maxLength) {
            for (int i = 0, count = mEditTextList.size(); i < count; ++i) {
                EditText editText = mEditTextList.get(i);
                if (editText.getText().length() == 0) {
                    editText.requestFocus();
                    break;
                }
            }
        }
    }

    private void initViews() {

        for (int i = 0; i < box; i++) {
            EditText editText = new EditText(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Each box gets childHPadding on both sides, so neighbouring boxes sit twice that
            // apart: a padding of 10px leaves 20px between them.
            layoutParams.rightMargin = layoutParams.leftMargin = childHPadding;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1; // 平均分配输入框的宽度
            editText.setOnKeyListener(this);
            // Only the first box starts with the focus background; the others get the normal one
            // because their text is empty.
            setBg(editText, i == 0);
            editText.setTextColor(textColor);
            editText.setLayoutParams(layoutParams);
            editText.setGravity(Gravity.CENTER);
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // The tag holds the index as a String. onFocusChange parses it back into
            // mCurInptPosition, so tag and list position must stay in step.
            editText.setTag(String.valueOf(i));

            try {
                // Writes the private cursor drawable field of TextView by reflection. Any
                // exception is ignored and the field keeps its earlier value.
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(editText, textCursorDrawable);
            } catch (Exception ignored) {
            }

            // Caps each box at maxLength characters; the filter drops any extra typed or pasted
            // text.
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            editText.setFilters(filters);

            if (TYPE_NUMBER.equals(inputType)) { // 输入类型为数字
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD.equals(inputType)) { // 输入类型为密码
                // The password branch only masks the text and does not change the input type.
                editText.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
            } else if (TYPE_TEXT.equals(inputType)) { // 输入类型为文本
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (TYPE_PHONE.equals(inputType)) { // 输入类型为电话
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            editText.setId(i); // 给每一个EditText设置ID
            editText.setEms(1);
            // One instance listens to every box, so the callbacks know which box changed only
            // through mCurInptPosition or the view tag.
            editText.addTextChangedListener(this);
            editText.setOnFocusChangeListener(this);
            addView(editText);
            mEditTextList.add(editText);
            // 添加分隔点

            if(showPoint && (box - 1) != i) {
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                TextView item = new TextView(getContext());
                item.setText(".");
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                item.setTextColor(textColor);
                item.setGravity(Gravity.BOTTOM);
                item.setLayoutParams(params);
                addView(item);
            }
        }
    }

    /**
     * With isFocus false, a filled box still gets the focus background, so entered boxes stay
     * highlighted. Nothing is set when boxBgNormal is null and isFocus is false, or when
     * boxBgFocus is null and isFocus is true.
     */
    private void setBg(EditText editText, boolean isFocus) {
        if (boxBgNormal != null && !isFocus) {
            if (editText.getText().length() != 0) {
                editText.setBackgroundDrawable(boxBgFocus);
            } else
                editText.setBackgroundDrawable(boxBgNormal);
        } else if (boxBgFocus != null && isFocus) {
            editText.setBackgroundDrawable(boxBgFocus);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Deletions skip the focus search but still reach checkAndCommit, so the listener hears
        // when a box becomes empty again.
        if (length != 0) {
            focus();
        }
        checkAndCommit();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        Log.i(TAG, "beforeTextChanged");
    }

    public EditText getFirstView() {
        return mEditTextList.get(0);
    }

    public EditText getFocusView() {
        return mEditTextList.get(mCurInptPosition);
    }

    /**
     * Returns the last value built by checkAndCommit. It is null until the first text change in
     * any box.
     */
    public String getText() {
        return mInputContentStr;
    }

    /**
     * Unlike getText, keeps empty boxes, with one entry per box in order.
     */
    public String[] getTexts() {
        String[] texts = new String[mEditTextList.size()];
        for (int i = 0; i < mEditTextList.size(); i++) {
            texts[i] = mEditTextList.get(i).getText().toString();
        }
        return texts;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFocusChange(View editView, boolean isFocus) {
        // Runs both when a box gains focus and when it loses it, so the position ends at whichever
        // box reported last. The normal background is used only for an empty box that has lost
        // focus.
        mCurInptPosition = Integer.parseInt(((String) editView.getTag()));
        int length = ((EditText) editView).getText().length();
        editView.setBackgroundDrawable(length == 0 && !isFocus ? boxBgNormal
                : boxBgFocus);
    }

    @Override
    public boolean onKey(View edit, int keyCode, KeyEvent event) {

        final EditText editText = (EditText) edit;

        // A delete key in an empty box steps back, and only on ACTION_DOWN, so the matching key-up
        // does not step twice. The previous box is focused, highlighted and cleared. For example,
        // with "1","2","" at position 2, one backspace moves to position 1 and erases "2"; the
        // setText call then runs afterTextChanged and reports incomplete input.
        if (keyCode == KeyEvent.KEYCODE_DEL
                && editText.getText().length() == 0) {
            int action = event.getAction();
            if (this.mCurInptPosition != 0 && KeyEvent.ACTION_DOWN == action) {
                mCurInptPosition -= 1;
                mEditTextList.get(mCurInptPosition).requestFocus();
                setBg(mEditTextList.get(mCurInptPosition), true);
                setBg(mEditTextList.get(mCurInptPosition + 1), false);
                mEditTextList.get(mCurInptPosition).setText("");
            }
        }
        // Returning false leaves the key event to the EditText's own handling.
        return false;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Advances only for edits that start at offset 0 and insert at least maxLength characters,
        // and never past the last box. For example, with maxLength 1, typing "5" into empty box 1
        // gives start 0 and count 1, so the position becomes 2 and box 2 gets focus.
        if (start == 0) {
            if (count >= maxLength && this.mCurInptPosition != mEditTextList.size() - 1) {
                this.mCurInptPosition += 1;
                mEditTextList.get(mCurInptPosition).requestFocus();
                setBg(mEditTextList.get(mCurInptPosition), true);
                setBg(mEditTextList.get(mCurInptPosition - 1), false);
            }
        }
    }

    @Override
    public void setEnabled(boolean isEnable) {
        // Toggles only the child boxes; super.setEnabled is not called, so the container's own
        // enabled state does not change.
        for (int i = 0, count = mEditTextList.size(); i < count; ++i) {
            mEditTextList.get(i).setEnabled(isEnable);
        }
    }


    /**
     * The listener is called from checkAndCommit after every text change in any box.
     */
    public void setOnTextChangeListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each setText call runs the text listeners, so filling boxes also triggers auto-advance and
     * completion callbacks. Values past the box count are ignored. Focus goes to the first box
     * after the given values, or to the last box when the values cover all boxes: with 4 boxes and
     * {"1","2"}, box 2 gets focus.
     */
    public void setValue(String[] values) {
        for (int i = 0; i < mEditTextList.size(); i++) {
            if (i < values.length) {
                EditText editText = mEditTextList.get(i);
                editText.setText(values[i]);
            }
        }
        if (values.length >= mEditTextList.size()) {
            mEditTextList.get(mEditTextList.size() - 1).requestFocus();
        } else {
            mEditTextList.get(values.length).requestFocus();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returns LinearLayout params so that XML child attributes such as layout_weight are
        // parsed.
        return new LayoutParams(getContext(), attrs);
    }

    private void setBg() {
        for (int i = 0, count = mEditTextList.size(); i < count; ++i) {
            EditText editText = mEditTextList.get(i);
            if (boxBgNormal != null && !focus) {
                editText.setBackgroundDrawable(boxBgNormal);
            } else if (boxBgFocus != null && focus) {
                editText.setBackgroundDrawable(boxBgFocus);
            }
        }
    }

    public interface Listener {
        /**
         * Receives true only when every box is non-empty. It fires after every text change, not
         * only once input is complete.
         */
        void onCompleted(boolean isCompleted);
    }

}
