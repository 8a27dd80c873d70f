package cn.com.broadlink.uiwidget.pull.loadmore;

public class LoadMoreListViewContainer extends android.widget.LinearLayout implements LoadMoreContainer { public LoadMoreListViewContainer(android.content.Context c){super(c);} }
