/*
 * Presenter for the scene property screen: it checks scene names against the data manager's cached
 * scene list, then saves, renames, updates extended info or deletes a scene through that manager,
 * and turns a four-bit period value into text. Each write runs on the io scheduler and reports on
 * the Android main thread through an anonymous Observer. That Observer shows the view's progress
 * dialog on subscribe, hides it on completion or error, and calls the view's success callback only
 * when the result succeeds and the view is still attached. saveScene runs the duplicate-name check
 * before any request is made.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.view.IScenePropertyMvpView;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScenePropertyPresenter extends IBasePresenter<IScenePropertyMvpView> {

    /**
     * Injected once through the constructor; it supplies the cached list for the name checks and
     * receives each create, update and delete call.
     */
    private BLSceneDataManager mSceneDataManager;

    public ScenePropertyPresenter(BLSceneDataManager sceneDataManager) {
        mSceneDataManager = sceneDataManager;
    }

    /**
     * 当前场景名字已经使用
     */
    public boolean isNameAlreadyUsed(BLSceneInfo sceneInfo) {
        // Reads the manager's cached list; a null cache counts as no conflict and returns false.
        final List<BLSceneInfo> sceneInfos = mSceneDataManager.sceneCacheList();
        if (null == sceneInfos) return false;
        for (BLSceneInfo scene : sceneInfos) {
            if (scene.getFriendlyName().equals(sceneInfo.getFriendlyName())) {
                //排除自身的场景名
                if ((scene.getSceneId() != null && !scene.getSceneId().equals(sceneInfo.getSceneId()))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断是否已存在场景
     */
    public boolean isSceneEmpty() {
        // True for both a null and an empty cache.
        return mSceneDataManager.sceneCacheList() == null || mSceneDataManager.sceneCacheList().isEmpty();
    }

    /**
     * 保存场景
     */
    public void saveScene(BLSceneInfo sceneInfo) {

        //场景名称是否存在
        if (isNameAlreadyUsed(sceneInfo)) {
            // On a name conflict only the toast is shown; no create or update request is sent.
            BLToastUtils.show(BLMultiResourceFactory.text(2131953949));
            return;
        }

        //保存场景
        List devCmdList = new ArrayList<>();
        if (!TextUtils.isEmpty(sceneInfo.getSceneId())) {
            devCmdList = mSceneDataManager.sceneDevCmdListList(sceneInfo.getSceneId());
        }
        // The work runs on the io scheduler and results come back on the main thread, where the
        // toasts and view callbacks below update the UI.
        mSceneDataManager.createOrUpdateScene(sceneInfo, devCmdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {

                    // The dialog is fetched when the observer is built, just before subscribing;
                    // if the view is detached at that moment, this request shows and dismisses no
                    // dialog.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().saveProgressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != progressDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult baseDataResult) {

                        // A null result, a failed result or a view detached since subscribing all
                        // end in the failure toast; the success toast and onSaveSucc run only for
                        // a successful result with the view attached.
                        if (baseDataResult == null || !baseDataResult.isSuccess() || !isViewAttached()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953950));
                            return;
                        }
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953140));

                        if (isViewAttached()) {
                            getMvpView().onSaveSucc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError calls onComplete so the progress dialog is dismissed before the
                        // failure toast; Rx delivers either onError or onComplete, never both, so
                        // without this the dialog would stay up after an error.
                        onComplete();

                        BLToastUtils.show(BLMultiResourceFactory.text(2131953950));
                    }

                    @Override
                    public void onComplete() {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 更新扩展属性
     */
    public void updateExtend(String sceneId, BLSceneExtendInfo extendInfo) {
        // Follows the same observer flow as saveScene, using the save dialog and the same toasts,
        // but makes no duplicate-name check.
        mSceneDataManager.updateSceneExtend(sceneId, extendInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().saveProgressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != progressDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseDataResult) {

                        if (baseDataResult == null || !baseDataResult.isSuccess() || !isViewAttached()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953950));
                            return;
                        }
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953140));

                        if (isViewAttached()) {
                            getMvpView().onSaveSucc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();

                        BLToastUtils.show(BLMultiResourceFactory.text(2131953950));
                    }

                    @Override
                    public void onComplete() {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 更新名称
     */
    public void updateName(String sceneId, String name) {
        // Renames by id with no duplicate-name check of its own; isNameAlreadyUsed(String, String)
        // is the matching check for a name and id pair.
        mSceneDataManager.updateSceneName(sceneId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().saveProgressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != progressDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseDataResult) {

                        if (baseDataResult == null || !baseDataResult.isSuccess() || !isViewAttached()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953950));
                            return;
                        }
                        // 通知主页挂件更新数据
                        AppWidgetAttributeAdapter.getInstance().notifyDataChanged(AppWidgetAttribute.SCENE);

                        // Only the rename path refreshes the widget data, and it does so before
                        // the success toast and callback.
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953140));

                        if (isViewAttached()) {
                            getMvpView().onSaveSucc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();

                        BLToastUtils.show(BLMultiResourceFactory.text(2131953950));
                    }

                    @Override
                    public void onComplete() {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Deletes by the scene's id and shows the view's delete dialog. A failed result shows the
     * message carried in the result instead of a fixed text, and an error only dismisses the
     * dialog, with no toast.
     */
    public void deleteScene(final BLSceneInfo sceneInfo) {

        mSceneDataManager.deleteScene(sceneInfo.getSceneId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {

                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().deleteProgressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != progressDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult baseDataResult) {

                        if (baseDataResult == null || !baseDataResult.isSuccess() || !isViewAttached()) {
                            BLToastUtils.show(baseDataResult.getMsg());
                            return;
                        }

                        if (isViewAttached()) {
                            getMvpView().onDelSucc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 判断名称是否包含不可用字符
     */
    public boolean isContainsIllegalChars(String name) {
        //特殊字符Pattern对象
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        // Both patterns are compiled on every call; each is a single character class, so one
        // matching character anywhere in the name is enough.
        String regex2 = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
        Pattern p = Pattern.compile(regex);
        Pattern p2 = Pattern.compile(regex2, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        //特殊字符Matcher对象
        Matcher m = p.matcher(name);
        Matcher m2 = p2.matcher(name);

        // The second pattern is tested first; find() needs only one match, so a single matching
        // character from either class returns true.
        if (m2.find()) {
            return true;
        }

        if (m.find()) {
            return true;
        }

        return false;

    }


    /**
     * Builds text from the low four bits of period, adding one localized text per set bit from bit
     * 0 to bit 3, joined with '、'. Example: period 5 (binary 0101) gives the bit 0 text, '、', then
     * the bit 2 text; period 0 gives an empty string.
     */
    public String parsePeriodTime2Str(int period) {

        // 所有四位都置位时返回单独的文本
        if (period == 0xF) {
            return BLMultiResourceFactory.text(2131953974);
        }

        // The masks ignore higher bits, but only an exact 0xF takes the single-text branch; 0x1F
        // lists all four texts separately.
        StringBuilder builder = new StringBuilder();

        if (((period) & 1) == 1) {
            builder.append(BLMultiResourceFactory.text(2131953975));
        }

        if (((period >>> 1) & 1) == 1) {
            // The separator is added only after an earlier bit has produced text, so the result
            // never starts with '、'; period 2 yields just the bit 1 text.
            if (!TextUtils.isEmpty(builder)) {
                builder.append('、');
            }
            builder.append(BLMultiResourceFactory.text(2131953985));
        }

        if (((period >>> 2) & 1) == 1) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append('、');
            }
            builder.append(BLMultiResourceFactory.text(2131953977));
        }

        if (((period >>> 3) & 1) == 1) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append('、');
            }
            builder.append(BLMultiResourceFactory.text(2131953976));
        }
        return builder.toString();
    }

    /**
     * 当前场景名字已经使用
     */
    public boolean isNameAlreadyUsed(String name, String sceneId) {
        // Applies the same rule as the BLSceneInfo overload but takes the name and id directly: a
        // cached scene with a null id never conflicts, and the scene with the same id is skipped.
        final List<BLSceneInfo> sceneInfos = mSceneDataManager.sceneCacheList();
        if (null == sceneInfos) return false;
        for (BLSceneInfo scene : sceneInfos) {
            if (scene.getFriendlyName().equals(name)) {
                //排除自身的场景名
                if ((scene.getSceneId() != null && !scene.getSceneId().equals(sceneId))) {
                    return true;
                }
            }
        }
        return false;
    }

}
