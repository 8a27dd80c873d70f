/*
 * Fills a list widget with a mix of group title rows and scene rows built from scene selection
 * entries. getItemViewType sorts each entry into one of two view types by its type field. getView
 * then inflates the layout for that type through the activity's layout inflater, stores a holder
 * in the view's tag and fills it. Title rows show one of two localized headings, depending on
 * whether the entry is the selected or the unselected title. Scene rows show the scene name, or an
 * empty tip when the entry has no scene.
 */
package cn.com.broadlink.unify.app.widget.activity.adapter;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType;
import cn.com.broadlink.unify.app.widget.activity.data.SceneSelectData;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SceneListAdapter extends BaseAdapter {

    /**
     * Held weakly so the adapter does not keep the activity alive; its inflater builds every row.
     */
    private final WeakReference<Activity> mReference;

    /**
     * View type values, which must stay between 0 and getViewTypeCount() minus one, as the list
     * widget requires.
     */
    private static final int              TITLE  = 1;

    private static final int              SCENE  = 0;

    private List<SceneSelectData>         mSceneList;

    /**
     * The caller's list is held by reference, not copied, and getCount, getItem and
     * getItemViewType read it directly.
     */
    public SceneListAdapter(Activity activity, List<SceneSelectData> sceneList) {
        mSceneList = new ArrayList<SceneSelectData>();
        mReference = new WeakReference<Activity>(activity);
        mSceneList = sceneList;
    }

    @Override
    public int getViewTypeCount() {
        // Two matches the two values getItemViewType returns, TITLE and SCENE.
        return 2;
    }

    @Override
    public int getCount() {
        return mSceneList.size();
    }

    @Override
    public SceneSelectData getItem(int position) {
        return mSceneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when entries are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the two title types become TITLE; every other type value is drawn as a scene row.
        if (mSceneList.get(position).getType() == AdapterDataType.TITLE_SELECT
                || mSceneList.get(position).getType() == AdapterDataType.TITLE_UNSELECT) {
            return TITLE;
        }

        return SCENE;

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

        // The holder is read back from the tag set just above, so both branches work on the view
        // inflated in this call.
        if (type == SCENE) {

            viewHolder = (ViewHolder) mView.getTag();

            // An entry with no scene info stands for an empty group, so the tip is shown, the item
            // area is hidden and the method returns before reading the scene name. Example:
            // entries [TITLE_SELECT, entry with null scene] give a heading row followed by one tip
            // row.
            if (mSceneList.get(position).getSceneInfo() == null) {
                viewHolder.emptyView.setText(BLMultiResourceFactory.text(2131954567));
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                viewHolder.layoutItem.setVisibility(View.GONE);

                return mView;
            }

            // Both visibilities are set explicitly so a scene row shows the item area and not the
            // tip.
            viewHolder.emptyView.setVisibility(View.GONE);
            viewHolder.layoutItem.setVisibility(View.VISIBLE);

            viewHolder.sceneNameView.setText(getItem(position).getSceneInfo().getFriendlyName());

        } else {
            viewHolderTitle = (ViewHolderTitle) mView.getTag();
            // TITLE_SELECT gets the first heading, and TITLE_UNSELECT, the only other type that
            // reaches here, gets the second.
            viewHolderTitle.selectStateView.setText(getItem(position).getType() == AdapterDataType.TITLE_SELECT ? BLMultiResourceFactory.text(2131954548)
                    : BLMultiResourceFactory.text(2131954562));
        }

        return mView;
    }

    /**
     * Holder for scene rows, filled once per inflated view and attached as its tag.
     */
    public class ViewHolder {
        TextView     emptyView;

        TextView     sceneNameView;

        ImageView    dragView;

        RelativeLayout layoutItem;
    }

    /**
     * Holder for title rows, with the single heading text view.
     */
    public class ViewHolderTitle {
        TextView selectStateView;
    }

}
