/*
 * Wraps a single-line EditText, with its background removed, in a horizontal row where it takes
 * all the spare width. One internal watcher turns each edit into a has-text flag for the content
 * listeners. Text listeners get their own watchers on the same EditText, so both kinds run after
 * every change, including changes made by setText.
 */
package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;

/**
 * A one-line input: an EditText that tells its listeners, on every edit, whether it holds text.
 */
public class BLInputTextView extends LinearLayout {

    /** Told after every edit whether the field now holds text. */
    public interface OnContentChangedListener {
        void onChanged(boolean hasContent);
    }

    /** Told the text after every edit. */
    public interface TextChangedListener {
        void afterTextChanged(Editable s);
    }

    private final EditText mEditText;
    private final List<OnContentChangedListener> mContentListeners = new ArrayList<>();

    public BLInputTextView(Context context) {
        this(context, null);
    }

    public BLInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setBackground(null);
        // Width 0 with weight 1 lets the field fill whatever width the row leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean hasContent = !TextUtils.isEmpty(s);
                // Iterates over a copy, so a listener may add listeners while it is being told
                // without disturbing this loop.
                for (OnContentChangedListener listener : new ArrayList<>(mContentListeners)) {
                    listener.onChanged(hasContent);
                }
            }
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    /** Sets the text and puts the cursor at its end. */
    public void setText(String text) {
        mEditText.setText(text);
        // The cursor goes after the new text; setText has already notified the listeners.
        mEditText.setSelection(mEditText.getText().length());
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setPaddingLeft(int left) {
        mEditText.setPadding(left, mEditText.getPaddingTop(), mEditText.getPaddingRight(), mEditText.getPaddingBottom());
    }

    public void setTextMaxLength(int maxLength) {
        // Replaces every filter the field had; input beyond maxLength characters is cut off.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the LinearLayout does not reach its child, so the field is disabled directly.
        mEditText.setEnabled(enabled);
    }

    public void addContentChangedListener(OnContentChangedListener listener) {
        mContentListeners.add(listener);
    }

    public void addTextChangedListener(final TextChangedListener listener) {
        // Each call adds one more watcher, and nothing here removes it.
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s);
            }
        });
    }
}
