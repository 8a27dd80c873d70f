package cn.com.broadlink.uiwidget.fastslideview;

public class FastSlideListView extends android.widget.ListView { public FastSlideListView(android.content.Context c){super(c);} public interface OnItemClickListener {} public static abstract class GroupAdapter {} }
