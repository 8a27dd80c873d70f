/*
 * Lists sensor function descriptions as a two-type list of section headings and function rows. An
 * entry whose description is null or empty becomes a heading, and its func value picks between two
 * localized heading texts. An entry with a description becomes a row that shows that description.
 * getView inflates the layout for the type through the weakly held activity's inflater, keeps a
 * holder in the view tag and fills it.
 */
package cn.com.broadlink.unify.app.widget.activity.adapter;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.widget.activity.data.SensorFucDescribe;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SensorFuncAdapter extends BaseAdapter {

    /**
     * Func value that marks the main heading; every other func value, TITLE_SUB included, gets the
     * second heading text in getView.
     */
    public static final String     TITLE_MAIN = "TITLE_MAIN";

    public static final String     TITLE_SUB  = "TITLE_SUB";

    private final WeakReference<Activity>      mReference;

    /**
     * View type values, kept between 0 and getViewTypeCount() minus one, as the list widget
     * requires.
     */
    private final int                        TITLE  = 1;

    private final int                        SCENE  = 0;

    private List<SensorFucDescribe>        mFuncs = new ArrayList<SensorFucDescribe>();

    /**
     * The given list is held by reference rather than copied, and getCount, getItem and
     * getItemViewType read it directly.
     */
    public SensorFuncAdapter(Activity activity, List<SensorFucDescribe> funcs) {

        mReference = new WeakReference<Activity>(activity);
        mFuncs = funcs;
    }

    @Override
    public int getCount() {

        return mFuncs.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats both null and "" as empty. An entry with describe null and func
        // "TITLE_MAIN" becomes a TITLE row with the main heading, while describe "Temperature"
        // becomes a SCENE row showing that text.
        return TextUtils.isEmpty(mFuncs.get(position).getDescribe()) ? TITLE : SCENE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View mView = null;

        int type = getItemViewType(position);

        ViewHolder viewHolder = null;
        ViewHolderTitle viewHolderTitle = null;
        if (type == SCENE) {

            mView = mReference.get().getLayoutInflater().inflate(2131558983, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.emptyView = (TextView) mView.findViewById(R.id.dev_empty_tip);

            viewHolder.layoutItem = (RelativeLayout) mView.findViewById(R.id.rl_dev_item);

            viewHolder.dragView = (ImageView) mView.findViewById(R.id.item_device_drag);

            viewHolder.sceneNameView = (TextView) mView.findViewById(R.id.device_name);

            mView.setTag(viewHolder);

        } else {

            mView = mReference.get().getLayoutInflater().inflate(2131558984, parent, false);

            viewHolderTitle = new ViewHolderTitle();

            viewHolderTitle.selectStateView = (TextView) mView.findViewById(R.id.group_title_view);

            mView.setTag(viewHolderTitle);

        }

        if (type == SCENE) {

            viewHolder = (ViewHolder) mView.getTag();

            // Only the empty tip is hidden here; the item area keeps the visibility it was
            // inflated with.
            viewHolder.emptyView.setVisibility(View.GONE);

            viewHolder.sceneNameView.setText(getItem(position).getDescribe());

        } else {
            viewHolderTitle = (ViewHolderTitle) mView.getTag();
            // Putting the constant first means a null func does not throw and simply falls to the
            // second heading.
            viewHolderTitle.selectStateView.setText(TITLE_MAIN.equals(mFuncs.get(position).getFunc()) ? BLMultiResourceFactory.text(2131954554)
                    : BLMultiResourceFactory.text(2131954569));
        }

        return mView;

    }

    @Override
    public SensorFucDescribe getItem(int position) {
        return mFuncs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when entries are inserted or removed.
        return position;
    }

    /**
     * Holder for description rows, attached as the inflated view's tag.
     */
    public class ViewHolder {
        TextView     emptyView;

        TextView     sceneNameView;

        ImageView    dragView;

        RelativeLayout layoutItem;
    }

    /**
     * Holder for heading rows, with the single heading text view.
     */
    public class ViewHolderTitle {
        TextView selectStateView;
    }

}
