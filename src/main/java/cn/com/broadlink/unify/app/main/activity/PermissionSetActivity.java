/*
 * Lists three runtime permissions (camera, external storage, fine location), each with its name,
 * its description and whether it is currently granted. Tapping any row opens this app's system
 * settings page, and onResume rebinds the list so a change made there shows on return. initView
 * must build the adapter before initData fills the list and notifies it.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class PermissionSetActivity extends TitleActivity {
    /**
     * Final and shared with the adapter by reference, so initData fills this same list instead of
     * replacing it.
     */
    private final List<PermissionBean> mPermissionList = new ArrayList<>();
    private PermissionAdapter mPermissionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_set_activity);
        setTitle(BLMultiResourceFactory.text(R.string.IDS_N_1288));
        setBackBlackVisible();
        initView();
        // Follows initView because initData calls notifyDataSetChanged on the adapter created
        // there.
        initData();
        addListener();
    }

    private void addListener() {
        mPermissionAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Every row opens the same app-details settings screen whatever its position;
                // permissions are changed there, not requested here.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // 跳转
                startActivityForResult(intent, 256);
            }
        });
    }

    private void initData() {
        // Clearing first means a repeated call rebuilds the three rows rather than appending
        // duplicates.
        mPermissionList.clear();
        PermissionBean permissionBean1 = new PermissionBean();
        permissionBean1.androidPermission = Manifest.permission.CAMERA;
        permissionBean1.permission = true;
        permissionBean1.name = BLMultiResourceFactory.text(R.string.IDS_N_1260);
        permissionBean1.desc = BLMultiResourceFactory.text(R.string.IDS_N_1261);
        mPermissionList.add(permissionBean1);

        PermissionBean permissionBean2 = new PermissionBean();
        permissionBean2.androidPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissionBean2.permission = true;
        permissionBean2.name = BLMultiResourceFactory.text(R.string.IDS_N_1274);
        permissionBean2.desc = BLMultiResourceFactory.text(R.string.IDS_N_1275);
        mPermissionList.add(permissionBean2);

        PermissionBean permissionBean3 = new PermissionBean();
        permissionBean3.androidPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        permissionBean3.permission = true;
        permissionBean3.name = BLMultiResourceFactory.text(R.string.IDS_N_1266);
        permissionBean3.desc = BLMultiResourceFactory.text(R.string.IDS_N_1267);
        mPermissionList.add(permissionBean3);

        mPermissionAdapter.notifyDataSetChanged();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPermissionAdapter = new PermissionAdapter(mPermissionList);
        recyclerView.setAdapter(mPermissionAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinding rereads checkSelfPermission each time this screen comes back to the front.
        if (mPermissionAdapter != null) {
            mPermissionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One row. androidPermission is the Manifest name passed to checkSelfPermission; permission
     * chooses whether that check runs at all; name and desc are localized texts.
     */
    public static class PermissionBean {
        public String  androidPermission;
        public boolean permission;
        public String  name;
        public String  desc;

        /**
         * Private, so rows are built only by the enclosing activity's initData.
         */
        private PermissionBean() {}
    }

    public static class PermissionAdapter extends BLBaseRecyclerAdapter<PermissionBean> {

        public PermissionAdapter(List<PermissionBean> list) {
            super(list, R.layout.permission_set_item);
        }

        @Override
        public void onBindViewHolder(BLBaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            PermissionBean permissionBean = mBeans.get(position);
            TextView tvTitle = holder.get(R.id.tv_title);
            TextView tvDesc = holder.get(R.id.tv_desc);
            TextView tvRight = holder.get(R.id.tv_right);
            tvTitle.setText(permissionBean.name);
            // The description goes to tv_right, while tv_desc receives the granted or not-granted
            // status below.
            tvRight.setText(permissionBean.desc);

            // When the flag is false the row always shows the not-granted text without asking the
            // system; all three rows built in initData set it true.
            if (permissionBean.permission) {
                // Checks at bind time, so the result follows the current grant whenever the list
                // is rebound.
                int permissionState = tvDesc.getContext().checkSelfPermission(permissionBean.androidPermission);
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    tvDesc.setText(BLMultiResourceFactory.text(R.string.IDS_N_1340));
                } else {
                    tvDesc.setText(BLMultiResourceFactory.text(R.string.IDS_N_1341));
                }
            } else {
                tvDesc.setText(BLMultiResourceFactory.text(R.string.IDS_N_1341));
            }
        }
    }
}
