/*
 * Shows up to five uploaded pictures, plus an "add" tile while there is room. Each picture cell
 * loads its image from a path built from the SDK license id and the picture name, and shows a
 * delete icon. Taps on the add tile and on the delete icons go to one PicListener. That listener
 * is set separately and may be absent; every callback checks it for null first. The list is held
 * by reference, so edits made by the caller appear on the next rebind.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;

import com.norvidor.irplg2.R;

import java.util.List;

public class PicAdapter extends BaseAdapter {
    private List<String> mList;

    public PicAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // With fewer than five names, one extra cell is counted for the add tile. For example, 3
        // names give 4 cells: positions 0–2 are pictures and 3 is the add tile. With 5 or more
        // names the count is 5, all pictures, so position never equals mList.size() and the add
        // tile never shows.
        if (mList.size() < 5) {
            return mList.size() + 1;
        } else {
            return 5;
        }
    }

    @Override
    public String getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The license id and the icon name fill the placeholders of ConstantsIr.UPLOAD_FILE_PATH in
     * that order.
     */
    private String getIconPath(String iconName) {
        String licenseId = BLLet.getLicenseId();
        return String.format(ConstantsIr.UPLOAD_FILE_PATH, licenseId, iconName);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, so the two image views are looked up
        // only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ir_adapter_pic, parent, false);
            holder = new ViewHolder();
            holder.mIVPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.mIVDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This branch can only be reached when there are fewer than five names, because the add
        // tile sits at the one extra counted position.
        if (position == mList.size()) {
            GlideApp.with(parent.getContext()).load(R.drawable.ir_release_image_add).into(holder.mIVPic);

            holder.mIVDelete.setVisibility(View.GONE);
            holder.mIVPic.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View view) {
                    if (mListener != null) {
                        mListener.add();
                    }
                }
            });
        } else {
            BLImageLoader.load(parent.getContext(), getIconPath(mList.get(position))).
                    into(holder.mIVPic);
            holder.mIVDelete.setVisibility(View.VISIBLE);
            // A recycled view may still carry the add tile's click listener, so it is cleared here
            // and picture taps do nothing.
            holder.mIVPic.setOnClickListener(null);
        }

        // The delete listener is set on every bind, including the add tile, where the icon is
        // GONE. The position it reports is the one from this bind, so it stays accurate only while
        // the view is rebound after each list change.
        holder.mIVDelete.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View view) {
                if (mListener != null) {
                    mListener.delete(position);
                }
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        private ImageView mIVPic;
        private ImageView mIVDelete;
    }

    public interface PicListener {

        void delete(int position);

        void add();
    }

    /**
     * Null until setListener is called; until then all taps are ignored.
     */
    private PicListener mListener;

    public void setListener(PicListener listener) {
        mListener = listener;
    }
}
