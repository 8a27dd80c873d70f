package cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration;

/**
 * One side's line: whether it is drawn, its colour, its thickness in pixels, and how far its
 * start and end are pulled in, in dp.
 */
public class SideLine {

    private final boolean isHave;
    private final int color;
    private final int widthPx;
    private final float startPaddingDp;
    private final float endPaddingDp;

    public SideLine(boolean isHave, int color, int widthPx, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthPx = widthPx;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }

    public boolean isHave() {
        return isHave;
    }

    public int getColor() {
        return color;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public float getStartPaddingDp() {
        return startPaddingDp;
    }

    public float getEndPaddingDp() {
        return endPaddingDp;
    }
}
