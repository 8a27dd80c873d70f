package cn.com.broadlink.uiwidget.recyclerview.touch;

/**
 * An adapter whose rows can be dragged to new places; true accepts the move.
 */
public interface OnItemDragListener {

    boolean onItemMove(int fromPosition, int toPosition);
}
