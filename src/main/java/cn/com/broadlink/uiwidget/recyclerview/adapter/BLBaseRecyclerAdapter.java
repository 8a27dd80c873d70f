package cn.com.broadlink.uiwidget.recyclerview.adapter;

public abstract class BLBaseRecyclerAdapter<T> extends androidx.recyclerview.widget.RecyclerView.Adapter<BLBaseViewHolder> {}
