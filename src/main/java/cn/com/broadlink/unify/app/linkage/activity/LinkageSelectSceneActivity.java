/*
 * Lists the family's scenes so one can be picked as a linkage action, then hands the choice to
 * LinkageEditActivity as a sceneControl action. initData splits scenes by whether any of their
 * device commands targets an endpoint known to the endpoint cache. It lists the matching scenes
 * first and puts every other scene after them under one section title. initView binds that list to
 * the adapter and preselects the scene id from the intent, and setListener turns a tap into an
 * IFTActionData.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.linkage.adapter.LinkageSelectSceneAdapter;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageSelectSceneAdapter.Item;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkageSelectSceneActivity extends TitleActivity {

    @BLViewInject(id = 2131363307)
    private RecyclerView         mRVScene;
    @BLViewInject(id = 2131363915,
        textKey = 2131952066)
    private TextView             mTVHint;
    @BLViewInject(id = 2131364206,
        textKey = 2131952065)
    private TextView             mTVTitle;

    @BLViewInject(id = 2131362854)
    private LinearLayout mLLEmpty;
    @BLViewInject(id = 2131363840,
            textKey = 2131953251)
    private TextView     mTVEmpty;
    @BLViewInject(id = 2131362837)
    private LinearLayout mLLData;

    private List<Item> mList = new ArrayList<>();
    private LinkageSelectSceneAdapter mAdapter;
    /**
     * Both managers are package-private so the generated injector can set them; initData needs
     * them, so injection comes first in onCreate.
     */
    BLSceneDataManager mSceneDataManager;
    BLEndpointDataManager mEndpointDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(LinkageSelectSceneActivity.this);
        setContentView(2131558623);
        setBackBlackVisible();
        // The order matters: initData fills mList, initView builds the adapter from it, and
        // setListener needs that adapter to exist.
        initData();
        initView();
        setListener();
    }

    private void initData() {

        List<BLSceneInfo>    cacheList = mSceneDataManager.sceneCacheList();
        List<BLSceneInfo>    unOnLine = new ArrayList<>();
        List<BLSceneInfo>    onLine = new ArrayList<>();

        for (BLSceneInfo info : cacheList){
            // A scene counts as available as soon as one command's executeDid resolves to a cached
            // endpoint; a scene with no commands stays unavailable.
            boolean isContain = false;
            List<SceneDevItemInfo> list = mSceneDataManager.sceneDevCmdListList(info.getSceneId());
            for (SceneDevItemInfo item : list){
                String did = item.executeDid();
                BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
                if(endpointInfo!=null){
                    isContain = true;
                    break;
                }
            }
            if(!isContain){
                unOnLine.add(info);
            }else{
                onLine.add(info);
            }
        }
        // Available scenes keep their cache order and come first, marked non-empty.
        for(BLSceneInfo info : onLine){
            Item item = new Item();
            item.setEmpty(false);
            item.setSceneInfo(info);
            mList.add(item);
        }

        // Unavailable scenes follow, marked empty, in cache order; for scenes A (known device), B
        // and C (none), the list is [A, B with title, C].
        for(int i = 0; i < unOnLine.size(); i++){
            Item item = new Item();
            item.setEmpty(true);
            item.setSceneInfo(unOnLine.get(i));

            // Only the first unavailable item carries the section title, so the header appears
            // once above that group.
            if(i == 0){
                item.setTitle(BLMultiResourceFactory.text(2131952067));
            }
            mList.add(item);
        }
    }

    private void initView() {
        mAdapter = new LinkageSelectSceneAdapter(mList, this);
        // A non-empty INTENT_ID marks that scene as the current selection in the adapter.
        String id = getIntent().getStringExtra("INTENT_ID");
        if (!TextUtils.isEmpty(id)) {
            mAdapter.setSelectSceneId(id);
        }
        mRVScene.setAdapter(mAdapter);
        mRVScene.setLayoutManager(new LinearLayoutManager(mRVScene.getContext()));

        // An empty scene cache hides the list and shows the empty layout instead.
        mLLData.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        mLLEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setListener() {

        mAdapter.setOnItemClickListener(new LinkageSelectSceneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BLSceneInfo item) {
                try {
                    IFTActionData data = new IFTActionData();
                    // The action's data is a JSON string of the form {"sceneId": id}, passed
                    // through fastjson to get its string form.
                    data.setType("sceneControl");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("sceneId", item.getSceneId());
                    data.setData(JSON.parseObject(jsonObject.toString()).toJSONString());
                    Intent intent = new Intent(LinkageSelectSceneActivity.this, LinkageEditActivity.class);
                    // The action travels as an intent extra, so IFTActionData must be serializable
                    // or parcelable for putExtra to accept it.
                    intent.putExtra("INTENT_ACTION", data);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
