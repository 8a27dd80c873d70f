/*
 * Builds and places a dropdown list popup for a title bar. A caller gets a helper from creater,
 * builds a PopupWindow from a string list, an array or its own adapter, then passes it to
 * showPopupView. showPopupView toggles the popup, so a second call while it is showing dismisses
 * it. Each item click forwards to the caller's listener and then dismisses the popup. getAdapter
 * reads the adapter back from the popup's list view.
 */
package cn.com.broadlink.unify.base.activity.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.base.activity.adapter.TitleBarMoreAdapter;

import java.util.Arrays;
import java.util.List;

public class TitleBarPopupViewHelper {

    private Context mContext;

    private TitleBarPopupViewHelper(Context context) {
        mContext = context;
    }

    /**
     * 创建/初始化
     */
    public static TitleBarPopupViewHelper creater(Context context) {
        return new TitleBarPopupViewHelper(context);
    }


    /**
     * 创建popwindow
     */
    public PopupWindow createListPopupView(List<String> datas, final OnSingleItemClickListener onSingleItemClickListener) {
        // Each row's label is the string at that index of datas, the same list the adapter holds.
        return createListPopupView(new TitleBarMoreAdapter<String>(mContext, datas) {
            @Override
            public String text(int position) {
                return datas.get(position);
            }
        }, onSingleItemClickListener);
    }

    /**
     * 创建popwindow
     */
    public PopupWindow createListPopupView(String[] datas, OnSingleItemClickListener onSingleItemClickListener) {
        // Arrays.asList gives a fixed-size list backed by the array, so changes to the array
        // elements show in the rows.
        return createListPopupView(Arrays.asList(datas), onSingleItemClickListener);
    }

    /**
     * 创建popupView
     */
    public PopupWindow createListPopupView(final BaseAdapter baseAdapter, final OnSingleItemClickListener onSingleItemClickListener) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.v_titlebar_moreview, null);
        // The popup is 180dp wide; showPopupView subtracts this same width when placing it.
        final PopupWindow popupWindow = createPopupView(contentView, BLConvertUtils.dip2px(mContext, 180));
        ListView listView = (ListView) contentView.findViewById(R.id.titlebar_more_list);
        listView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener may be null; the popup still dismisses after any item click.
                if (onSingleItemClickListener != null) {
                    onSingleItemClickListener.onItemClick(parent, view, position, id);
                }
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(baseAdapter);

        return popupWindow;
    }


    /**
     * 展示弹出窗口
     * @param popupWindow   弹出窗口
     * @param anchor        锚点
     */
    public void showPopupView(PopupWindow popupWindow, View anchor) {
        showPopupView(popupWindow, anchor, true);
    }

    /**
     * 展示弹出窗口
     * @param popupWindow   弹出窗口
     * @param anchor        锚点
     * @param below         是否展示在锚点的下面
     */
    public void showPopupView(PopupWindow popupWindow, View anchor, boolean below) {

        if (popupWindow == null) {
            return;
        }

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // The popup's left edge starts one popup width left of the anchor's left edge and is
            // then shifted 20dp right; at density 3 with the anchor at x=900, that is 900 - 540 +
            // 60 = 420.
            int showx = location[0] - popupWindow.getWidth();
            int showy = location[1];
            showPopupView(showx + BLConvertUtils.dip2px(mContext, 20), showy, popupWindow, anchor, below);
        }
    }

    /**
     * 展示弹出窗口
     * @param showx         展示窗口x轴
     * @param showy         展示窗口y轴
     * @param popupWindow   弹出窗口
     * @param anchor        锚点
     * @param below         是否展示在锚点的下面
     */
    public void showPopupView(int showx, int showy, PopupWindow popupWindow, View anchor, boolean below) {
        // y is the anchor's top plus 40dp when below is true, otherwise plus the anchor height
        // minus 20dp; at density 3 with top 100 and height 150, that gives 220 or 190.
        popupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY,
                showx,
                showy + (below ? BLConvertUtils.dip2px(mContext, 40) : anchor.getHeight() - BLConvertUtils.dip2px(mContext, 20)));
    }

    /**
     * 获取ListView Adapter
     */
    public TitleBarMoreAdapter getAdapter(PopupWindow popupWindow) {
        View contentView = popupWindow.getContentView();
        ListView listView = (ListView) contentView.findViewById(R.id.titlebar_more_list);
        // Throws ClassCastException if the popup was built from a BaseAdapter that is not a
        // TitleBarMoreAdapter.
        return (TitleBarMoreAdapter) listView.getAdapter();
    }

    private PopupWindow createPopupView(View contentView, int width) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        return popupWindow;
    }
}
