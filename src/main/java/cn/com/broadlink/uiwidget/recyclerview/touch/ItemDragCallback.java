/*
 * Adapts ItemTouchHelper to OnItemDragListener. Rows may move only up and down, and swiping is
 * off. Each step over another row is reported to the listener as two adapter positions, and its
 * boolean answer tells ItemTouchHelper whether the move happened.
 */
package cn.com.broadlink.uiwidget.recyclerview.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows be dragged up and down after a long press, handing each step to the listener.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final OnItemDragListener mListener;

    public ItemDragCallback(OnItemDragListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
