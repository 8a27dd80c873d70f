package cn.com.broadlink.uiwidget.recyclerview.group.adapter;

public abstract class GroupedRecyclerViewAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {}
