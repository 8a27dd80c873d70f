/*
 * Collects right and bottom SideLines and turns them into a Divider; this builder never gives the
 * left or top side a line. Each setter replaces any earlier value for its side.
 */
package cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration;

/**
 * Builds a Divider; a side not set has no line.
 */
public class BLDividerBuilder {

    private SideLine rightSideLine;
    private SideLine bottomSideLine;

    public BLDividerBuilder setRightSideLine(boolean isHave, int color, int widthPx, float startPaddingDp, float endPaddingDp) {
        rightSideLine = new SideLine(isHave, color, widthPx, startPaddingDp, endPaddingDp);
        return this;
    }

    public BLDividerBuilder setBottomSideLine(boolean isHave, int color, int widthPx, float startPaddingDp, float endPaddingDp) {
        bottomSideLine = new SideLine(isHave, color, widthPx, startPaddingDp, endPaddingDp);
        return this;
    }

    public Divider create() {
        // One shared no-line SideLine fills left, top and any side whose setter was not called.
        SideLine none = new SideLine(false, 0, 0, 0, 0);
        return new Divider(none, none, rightSideLine != null ? rightSideLine : none,
                bottomSideLine != null ? bottomSideLine : none);
    }
}
