/*
 * Holds four SideLines, one per side of an item, fixed at construction. The getters return them as
 * given, and nothing here checks them for null. BLDividerBuilder.create passes a no-line SideLine
 * for each side that was not set.
 */
package cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration;

/**
 * The four side lines of one item; built by BLDividerBuilder.
 */
public class Divider {

    private final SideLine leftSideLine;
    private final SideLine topSideLine;
    private final SideLine rightSideLine;
    private final SideLine bottomSideLine;

    public Divider(SideLine leftSideLine, SideLine topSideLine, SideLine rightSideLine, SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.topSideLine = topSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }

    public SideLine getLeftSideLine() {
        return leftSideLine;
    }

    public SideLine getTopSideLine() {
        return topSideLine;
    }

    public SideLine getRightSideLine() {
        return rightSideLine;
    }

    public SideLine getBottomSideLine() {
        return bottomSideLine;
    }
}
