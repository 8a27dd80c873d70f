/*
 * Gives text-drawing item decorations three helpers. One finds the baseline that centres a line of
 * text vertically in a band. One splits text into lines that fit a width, using Paint.breakText
 * and recursing on the remaining substring. The last measures an item view at the parent's exact
 * width with no height limit.
 */
package cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseTextDecoration extends RecyclerView.ItemDecoration {

    /**
     * 计算垂直居中时，文本的 baseline
     *
     * @param bottomY        基准高度（文本展示区域的底部）
     * @param viewHeight     文本展示区域的高度（通常是 View 高度）
     * @param fontMetrics    字体的详细参数（通过 Paint 的 getFontMetrics() 方法获取）
     * @return 文本 baseline
     */
    public float calculateBaseLine(float bottomY, int viewHeight, Paint.FontMetrics fontMetrics) {
        float baseYOffset = fontMetrics.bottom;
        float paddingHeight = viewHeight - (fontMetrics.bottom - fontMetrics.top);
        // For example, with bottomY 100, viewHeight 40, top -30 and bottom 10, the padding is 0
        // and the baseline is 90, so the glyphs span 60 to 100.
        return bottomY - paddingHeight / 2 - baseYOffset;
    }

    /**
     * 计算文本行数量
     *
     * @param paint       Paint 实例
     * @param text        文本
     * @param viewWidth   区域的宽
     * @param lineCount   初始值
     * @return 行数量
     */
    public int calculateTextLineCount(Paint paint, String text, float viewWidth, int lineCount) {
        int length = text.length();
        // The floor of 1 keeps at least one character per line even when that character is wider
        // than viewWidth, so each call shortens the text and the recursion ends. Empty text counts
        // as one line.
        int pColumnWidthIndex = Math.max(1, paint.breakText(text, true, viewWidth, null));
        if(pColumnWidthIndex < length) {
            return calculateTextLineCount(paint, text.substring(pColumnWidthIndex, length), viewWidth, ++lineCount);
        }
        // The result is the starting lineCount plus the number of lines, so pass 0 to get a plain
        // count.
        return ++lineCount;
    }

    public List<String> calculateTextLineCount(Paint paint, String text, float viewWidth, List<String> lines) {
        int length = text.length();
        int pColumnWidthIndex = Math.max(1, paint.breakText(text, true, viewWidth, null));
        if(pColumnWidthIndex < length) {
            String restLine = text.substring(pColumnWidthIndex, length);
            // Each line is added before the recursive call, so the list ends up in reading order.
            // The caller's list is changed in place and returned.
            lines.add(text.substring(0, pColumnWidthIndex));
            return calculateTextLineCount(paint, restLine, viewWidth, lines);
        }
        lines.add(text);
        return lines;
    }

    public void measureItemView(RecyclerView parent, View itemView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the item pick its own height, which getMeasuredHeight reports
        // afterwards.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(widthSpec, heightSpec);
    }
}
