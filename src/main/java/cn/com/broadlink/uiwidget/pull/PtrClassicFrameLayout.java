/*
 * PtrFrameLayout that builds a PtrClassicDefaultHeader for itself and registers it both as its
 * header view and as a UI handler, so the header follows every pull and refresh. The update-time
 * setters pass straight through to that header.
 */
package cn.com.broadlink.uiwidget.pull;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A PtrFrameLayout with the classic header: arrow, state text and spinner.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private PtrClassicDefaultHeader mPtrClassicHeader;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Called from every constructor, so the header exists whichever one the inflater uses.
        mPtrClassicHeader = new PtrClassicDefaultHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        addPtrUIHandler(mPtrClassicHeader);
    }

    public PtrClassicDefaultHeader getHeader() {
        // Exposed so callers can restyle the header through setStyle.
        return mPtrClassicHeader;
    }

    public void setLastUpdateTimeKey(String key) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(key);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
        }
    }
}
