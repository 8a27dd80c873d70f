/*
 * Lets the user choose which of four time entries a scene runs in, stored as a 4-bit mask in the
 * scene's extended info. onCreate reads the scene from the intent, injects and attaches the
 * property presenter, builds a five-row list and wires the listeners. In that list, row 0 means
 * all and rows 1-4 stand for bits 0-3. Row taps edit the adapter's boolean selection array and
 * then refresh it. Commit packs the array back into a mask and either returns the scene to
 * SceneEditActivity or has the presenter apply it when the caller is ScenePropertyActivity.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.view.IScenePropertyMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneTimeListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectTimeActivity extends TitleActivity implements IScenePropertyMvpView {

    @BLViewInject(id = 2131361952, textKey = 2131953878)
    private Button mBtCommit;

    @BLViewInject(id = 2131364218, textKey = 2131953984)
    private TextView mTvTopTip;

    @BLViewInject(id = 2131363310)
    private RecyclerView mRvTimelist;

    /**
     * Scene read from the INTENT_SCENE extra. Its extended info object is changed in place on
     * commit and sent back under the same key.
     */
    private BLSceneInfo mSceneInfo;

    private List<SceneTimeListAdapter.SceneTimeBean> mSceneTimeBeans;

    private SceneTimeListAdapter mSceneTimeListAdapter;

    /**
     * Set during AndroidInjection.inject in onCreate and null before that.
     */
    protected ScenePropertyPresenter mPropertyPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558669);

        // initData returns true when no scene was passed. The activity then backs out before
        // injection, so the presenter is never attached and the list is never built.
        if (initData()) {
            return;
        }

        // Injection has to come first, because attachView is called on the field it fills.
        AndroidInjection.inject(this);
        mPropertyPresenter.attachView(this);

        initViews();

        // setListeners uses the adapter created in initViews, so the two calls cannot swap.
        setListeners();
    }

    private boolean initData() {
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        if (mSceneInfo == null) {
            back();

            return true;
        }

        return false;
    }

    private void initViews() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131953983));

        // 构造日期列表
        provideTimeList();

        // 生成数组
        int periodTime = mSceneInfo.getExtendInfo().getPeriodTime();
        // The adapter starts with the selection decoded from the stored mask. For example, 0x05
        // checks rows 1 and 3 and leaves row 0 unchecked.
        mSceneTimeListAdapter = new SceneTimeListAdapter(mSceneTimeBeans, parsePeriodTime2Array(periodTime));

        // 刷新列表
        mRvTimelist.setLayoutManager(new LinearLayoutManager(mRvTimelist.getContext()));
        mRvTimelist.setAdapter(mSceneTimeListAdapter);
    }

    // 构造时间列表
    private void provideTimeList() {
        // The order of these five rows fixes the meaning of each index: row 0 is all, and row i
        // for i ≥ 1 is bit i-1 in both conversion methods below.
        mSceneTimeBeans = new ArrayList<>();
        mSceneTimeBeans.add(
                new SceneTimeListAdapter.SceneTimeBean(BLMultiResourceFactory.text(2131953974), BLMultiResourceFactory.text(2131953978)));
        mSceneTimeBeans.add(
                new SceneTimeListAdapter.SceneTimeBean(BLMultiResourceFactory.text(2131953975), BLMultiResourceFactory.text(2131953979)));
        mSceneTimeBeans.add(
                new SceneTimeListAdapter.SceneTimeBean(BLMultiResourceFactory.text(2131953985), BLMultiResourceFactory.text(2131953982)));
        mSceneTimeBeans.add(
                new SceneTimeListAdapter.SceneTimeBean(BLMultiResourceFactory.text(2131953977), BLMultiResourceFactory.text(2131953981)));
        mSceneTimeBeans.add(
                new SceneTimeListAdapter.SceneTimeBean(BLMultiResourceFactory.text(2131953976), BLMultiResourceFactory.text(2131953980)));
    }

    private void setListeners() {
        mSceneTimeListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final int pos) {
                // Rows 1-4 are all unchecked whenever row 0 is checked. Tapping another row from
                // that state therefore leaves just the tapped row checked.
                if (mSceneTimeListAdapter.getSelectionArray()[0] && pos != 0) { // 0 被勾选的情况下, 点了其他的
                    // 移除0
                    mSceneTimeListAdapter.getSelectionArray()[0] = false;
                    // 当前点击的选中状态取反
                    mSceneTimeListAdapter.getSelectionArray()[pos] = !mSceneTimeListAdapter.getSelectionArray()[pos];
                } else if (!mSceneTimeListAdapter.getSelectionArray()[0] && pos == 0) {
                    // 点击的是全部的, 同时0 未选中, 则设置其余的为未选中, 0 为选中
                    mSceneTimeListAdapter.getSelectionArray()[0] = true;
                    mSceneTimeListAdapter.getSelectionArray()[1] = false;
                    mSceneTimeListAdapter.getSelectionArray()[2] = false;
                    mSceneTimeListAdapter.getSelectionArray()[3] = false;
                    mSceneTimeListAdapter.getSelectionArray()[4] = false;
                } else {
                    // 正常操作
                    // 检测选中的是不是只剩下当前点击的一个, 如果是, 要保留下来
                    int singleCheckPos = try2GetSingleCheckPos();
                    if (singleCheckPos >= 0 && pos == singleCheckPos) {
                        // 当前点的正是那仅剩下的一个, 保留, 需要设置全部为选中
                        mSceneTimeListAdapter.getSelectionArray()[0] = true;
                    }

                    // 正常选择
                    if (pos != 0) {
                        mSceneTimeListAdapter.getSelectionArray()[pos] = !mSceneTimeListAdapter.getSelectionArray()[pos];
                    }
                }

                // Redraws the whole list, since one tap can change up to five checks.
                mSceneTimeListAdapter.notifyDataSetChanged();
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                boolean[] selectionArray = mSceneTimeListAdapter.getSelectionArray();

                int newTime = parseArray2PeriodTime(selectionArray);
                if (newTime == 0) {
                    // 没选择, 不应该出现
                    BLToastUtils.show("time unselected, this should never happen");
                    return;
                }

                // The new mask is written into the scene's own extended info object, and
                // setExtendInfo is then called with that same object.
                BLSceneExtendInfo extendInfo = mSceneInfo.getExtendInfo();
                extendInfo.setPeriodTime(newTime);
                mSceneInfo.setExtendInfo(extendInfo);

                // The caller identifies itself by its class name in INTENT_CALLBACK. Any other
                // value, including a missing extra, only shows the toast below and leaves the
                // screen open.
                String callback = getIntent().getStringExtra("INTENT_CALLBACK");
                if (SceneEditActivity.class.getName().equals(callback)) {
                    // 返回设置信息
                    goBack();
                    return;
                }

                if (ScenePropertyActivity.class.getName().equals(callback)) {
                    // 立即生效
                    mPropertyPresenter.updateExtend(mSceneInfo.getSceneId(), extendInfo);
                    return;
                }

                // 这个不应该出现
                BLToastUtils.show("callback param is null, this should never happen");
            }
        });
    }

    private void goBack() {
        Intent intent = new Intent();
        // Hands back the updated scene under the INTENT_SCENE key it arrived with, marked
        // RESULT_OK.
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        setResult(RESULT_OK, intent);
        back();
    }

    private boolean[] parsePeriodTime2Array(int periodTime) {
        boolean[] res = new boolean[5];
        // A full mask is shown as the all row alone, not as rows 1-4 checked.
        if (periodTime == 0x0f) {
            res[0] = true;
            return res;
        }

        res[0] = false;
        // Bit i-1 becomes row i. For example, 0x06 checks rows 2 and 3. Bits above 3 are ignored,
        // and a mask of 0 leaves every row unchecked.
        res[1] = ((periodTime >>> 0) & 0x01) == 0x01;
        res[2] = ((periodTime >>> 1) & 0x01) == 0x01;
        res[3] = ((periodTime >>> 2) & 0x01) == 0x01;
        res[4] = ((periodTime >>> 3) & 0x01) == 0x01;

        return res;
    }

    private int parseArray2PeriodTime(boolean[] selectionArray) {
        int res = 0;

        // 全选了
        if (selectionArray[0]) {
            return 0x0f;
        }

        // 手动检测是否全部点上了
        if (selectionArray[1] && selectionArray[2] && selectionArray[3] && selectionArray[4]) {
            return 0x0f;
        }

        // Row i+1 contributes bit i. For example, rows 1 and 4 give 0x01 + 0x08 = 0x09.
        for (int i = 0; i < 4; i++) {
            res += selectionArray[i + 1] ? (0x01 << i) : 0;
        }

        return res;
    }

    /**
     * Returns the index of the only checked row, or -1 when no row or several rows are checked.
     * With several, index ends on the last one but is discarded.
     */
    private int try2GetSingleCheckPos() {
        boolean[] selectionArray = mSceneTimeListAdapter.getSelectionArray();
        int num = 0;
        int index = -1;
        for (int i = 0; i < selectionArray.length; i++) {
            if (selectionArray[i]) {
                index = i;
                num++;
            }
        }

        if (num == 1) { // 只选中了一个
            return index;
        }

        return -1;
    }

    @Override
    public void onSaveSucc() {
        goBack();
    }

    @Override
    public BLProgressDialog saveProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
    }

    @Override
    public void onDelSucc() {

    }

    @Override
    public BLProgressDialog deleteProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953067));
    }
}
