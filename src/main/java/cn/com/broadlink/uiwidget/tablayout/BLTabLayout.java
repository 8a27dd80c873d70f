/*
 * Bolds the text of the selected tab. A listener added at construction sets the newly selected
 * tab's TextViews to bold or normal according to mSelectTextBold, and always resets the unselected
 * tab to normal. setSelectTexBold reapplies the flag to whichever tab is selected at that moment.
 */
package cn.com.broadlink.uiwidget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout whose selected tab can show its text in bold (the default).
 */
public class BLTabLayout extends TabLayout {

    private boolean mSelectTextBold = true;

    public BLTabLayout(Context context) {
        this(context, null);
    }

    public BLTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                setTabBold(tab, mSelectTextBold);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setSelectTexBold(boolean bold) {
        mSelectTextBold = bold;
        // With no tab selected the position is -1 and getTabAt gives null, so only the flag
        // changes.
        Tab selected = getTabAt(getSelectedTabPosition());
        if (selected != null) {
            setTabBold(selected, bold);
        }
    }

    private static void setTabBold(Tab tab, boolean bold) {
        ViewGroup tabView = tab.view;
        // Only direct TextView children of the tab's view are restyled; a null typeface with a
        // style uses the default family in that style.
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
