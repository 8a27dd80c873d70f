/*
 * Builds focusable popup windows that show a RecyclerView adapter as a list, and places them below
 * an anchor view. createListPopupView inflates the list layout and attaches the adapter. It makes
 * each item click report its position and then close the popup, and returns the popup unshown. The
 * caller passes it to showPopupView, which toggles it open or shut. Every popup gets a
 * PopWindowDismissListener, whose callback ends in an empty static method.
 */
package cn.com.broadlink.uiwidget.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.R;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;

public class ListPopWindowHelper {

    private Context mContext;

    public ListPopWindowHelper(Context context) {
        mContext = context;
    }

    private PopupWindow createPopupView(View contentView, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        // Focusable plus outside-touchable lets the popup take key input and close when the user
        // taps outside it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopWindowDismissListener());
        return popupWindow;
    }

    private static void emptyDismissAction() {

    }

    /**
     * Called by the shared dismiss listener on each dismissal; it does no work beyond the empty
     * action.
     */
    public static void handleDismiss() {
        emptyDismissAction();
    }

    public static ListPopWindowHelper getInstance(Context context) {
        return new ListPopWindowHelper(context);
    }

    /**
     * @param width   宽度
     * @param height  高度
     * @param adapter 列表适配器
     * @param listener 点击事件
     * @param <T> 数据类型
     * @return 返回弹窗对象，需自己调用show展示
     */
    public <T> PopupWindow createListPopupView(int width, int height, BLBaseRecyclerAdapter<T> adapter, OnItemClickListener listener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_window_list, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        // Created before the item click listener so the anonymous class can capture it and dismiss
        // it.
        final PopupWindow popupWindow = createPopupView(contentView, width, height);
        recyclerView.setAdapter(adapter);
        // Replaces whatever click listener the adapter had; the popup closes on every item click,
        // even when listener is null.
        adapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (listener != null) {
                    listener.onClick(position);
                }
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * 显示，已显示时则关闭
     * @param popupWindow 弹窗
     * @param anchorView 锚点控件，弹窗显示在其下方
     * @param offsetY 纵向偏移
     * @param offsetX 横向偏移
     */
    public void showPopupView(PopupWindow popupWindow, View anchorView, int offsetY, int offsetX) {
        if (popupWindow == null) {
            return;
        }

        // A second call on a showing popup closes it instead of moving it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] myLoc = new int[2];
            anchorView.getLocationOnScreen(myLoc);
            final int x = myLoc[0] + offsetX;
            // Puts the popup's top-left under the anchor's bottom edge; offsetY comes before
            // offsetX in the signature. Anchor at screen (40, 200), height 60, offsetY 10, offsetX
            // 5 gives x 45, y 270.
            final int y = myLoc[1] + anchorView.getHeight() + offsetY;
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        }
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }
}
