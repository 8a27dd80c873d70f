/*
 * Lists the voice assistant services available on the current server and opens the chosen one.
 * initData reads a JSON array from an asset file and keeps the entries whose server-support data
 * contains the current server id. initView hands that list to the adapter. setListener must run
 * after initView because it registers on the adapter that initView creates. A tap looks up the
 * entry by position and routes to the entry's page path with an address under "url".
 */
package cn.com.broadlink.unify.app.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.app.main.adapter.ThirdPartyVocieSerivceAdapter;
import cn.com.broadlink.unify.app.main.common.data.ThirdVoicePartyInfo;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyVoiceServiceActivity extends TitleActivity {

    @BLViewInject(id = 2131363266)
    private   RecyclerView                  mRvThirdParty;
    @BLViewInject(id = 2131364187,
                  textKey = 2131954048)
    private   TextView                      mTvTip;
    private   ThirdPartyVocieSerivceAdapter mThirdPartyVoiceServiceAdapter;
    /**
     * Filled only in initData before the adapter is built. The adapter receives this same
     * reference, and click positions index into it, so its order must match what the adapter
     * shows.
     */
    private   List<ThirdVoicePartyInfo> mThirdVoicePartyInfos = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558698);

        initData();
        initView();
        setListener();
    }

    private void initData() {
        // Keep only the parties supported by the current server.
        String              json      = BLFileUtils.readAssetsFile(BLAppUtils.getApp(), "config/third_voice_party_info");
        // Each array element becomes a ThirdVoicePartyInfo. An entry is kept only when its
        // getServerSupport() data contains the current server id, so entries whose support data
        // lacks that id are dropped and never shown.
        List<ThirdVoicePartyInfo> parties   = JSON.parseArray(json, ThirdVoicePartyInfo.class);
        ServiceBaseInfo           service   = AppServiceManager.getInstance().serverInfo(this);
        for (ThirdVoicePartyInfo party : parties) {
            if (party.getServerSupport().contains(service.getServerId())) {
                mThirdVoicePartyInfos.add(party);
            }
        }

    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131953567));
        // The adapter gets the filtered list, so an empty result leaves the list view empty rather
        // than failing.
        mThirdPartyVoiceServiceAdapter = new ThirdPartyVocieSerivceAdapter(this, mThirdVoicePartyInfos);
        mRvThirdParty.setLayoutManager(new LinearLayoutManager(mRvThirdParty.getContext()));
        mRvThirdParty.setAdapter(mThirdPartyVoiceServiceAdapter);
    }

    private void setListener() {
        mThirdPartyVoiceServiceAdapter.setOnItemClickListener(new ThirdPartyVocieSerivceAdapter.OnItemClickListener() {
            @Override
            public void onItemClicklistener(int index) {
                // The position comes from the adapter and is used directly on the shared list.
                ThirdVoicePartyInfo partyInfo = mThirdVoicePartyInfos.get(index);
                String              url       = OnlineH5UrlManager.getInstance().url(partyInfo.getIntentUrl());
                // When the H5 manager returns null or empty text for the entry's intentUrl key,
                // the key itself is sent as the address. For example, an entry whose intentUrl is
                // already a full address passes through unchanged.
                String              targetUrl = TextUtils.isEmpty(url) ? partyInfo.getIntentUrl() : url;
                // The entry's intentPath names the router destination, and the bind screen reads
                // the "url" value as its assistant type.
                Router.INSTANCE.navigateTo(ThirdPartyVoiceServiceActivity.this, partyInfo.getIntentPath(), new Pair<>("url", targetUrl));
            }
        });
    }
}
