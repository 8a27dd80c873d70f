/*
 * Shows the app's language list, lets the user pick an entry and, after a confirm dialog, stores
 * the choice. If a resource file for that language is already present, it switches to it and
 * restarts the app through LoadingActivity; otherwise it opens the download screen. The presenter
 * fills the shared mLanguageList through refreshLanguage or refreshLocalLanguage, and the adapter
 * reads that same list. onCreate must keep its order: views first, then the adapter, then the
 * presenter whose callbacks use the adapter, and finally listeners that need the adapter.
 */
package cn.com.broadlink.unify.app.multi_language.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.multi_language.adapter.AppResLanguageListAdapter;
import cn.com.broadlink.unify.app.multi_language.presenter.II18nLanguageListPresenter;
import cn.com.broadlink.unify.app.multi_language.view.II18nLanguageListView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;

import java.util.ArrayList;
import java.util.List;

public class AppResLanguageListActivity extends TitleActivity implements II18nLanguageListView {

    private RecyclerView                mLanguageRView;
    private AppResLanguageListAdapter   mAppResLanguageListAdapter;
    /**
     * The adapter is built on this exact list instance, so refreshes clear and refill it in place
     * and never replace it.
     */
    private List<AppResLanguageInfo>    mLanguageList = new ArrayList<>();
    private II18nLanguageListPresenter  mII18nLanguageListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language_list);
        setTitle(R.string.app_multi_language_change_language);
        setBackBlackVisible();

        findView();
        initView();
        initData();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter always exists here, because onCreate creates it in initData. Detaching
        // stops callbacks into a destroyed view.
        mII18nLanguageListPresenter.detachView();
    }

    private void findView() {
        mLanguageRView = findViewById(R.id.language_recycler_view);
    }

    private void initView() {
        mLanguageRView.setLayoutManager(new LinearLayoutManager(mLanguageRView.getContext()));
        mAppResLanguageListAdapter = new AppResLanguageListAdapter(mLanguageList);
        mLanguageRView.setAdapter(mAppResLanguageListAdapter);
    }

    private void initData() {
        mII18nLanguageListPresenter = new II18nLanguageListPresenter();
        mII18nLanguageListPresenter.attachView(this);
        mII18nLanguageListPresenter.initData();
    }

    private void setListener() {
        mAppResLanguageListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Row 0 is treated as the follow-system entry, so the flag is true only for that
                // row.
                mAppResLanguageListAdapter.setSelectLanguage(position == 0, mAppResLanguageListAdapter.getItem(position).getLanguage());
            }
        });

        addRightBtn(R.string.common_ok, getResources().getColor(R.color.ui_color_white), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                switchLanguageAlert();
            }
        });
    }

    private void switchLanguageAlert() {
        BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(R.string.app_multi_language_change_language_hint))
            .setTitle(BLMultiResourceFactory.text(R.string.app_multi_language_change_language_title, mAppResLanguageListAdapter.getSelectedLanguage().getName()))
            .setConfimButton(BLMultiResourceFactory.text(R.string.app_multi_language_change_language_ok))
            .setCacelButton(BLMultiResourceFactory.text(R.string.app_cancel_text))
            .setBLDialogDismissListener(new BLAlertDialog.BLDialogDismissListener() {
                @Override
                public boolean confimBtnDismiss() {
                    save();
                    return super.confimBtnDismiss();
                }
            })
            .show();
    }

    private void save() {
        AppResLanguageInfo language = mAppResLanguageListAdapter.getSelectedLanguage();
        // An empty language id means follow the system. For example, an empty selection on a
        // device whose system language is "en" checks the "en" resource file.
        String languageId = TextUtils.isEmpty(language.getLanguage()) ? AppI18NLanguageHelper.info().getSystemLanguage() : language.getLanguage();
        boolean isExists =  AppI18NResourceServicer.getInstance().resourceFileExists(languageId);

        // The choice is stored before the branch, so it is kept whether the file is switched to
        // now or downloaded first.
        AppI18NLanguageHelper.info().setAppLanguage(TextUtils.isEmpty(language.getLanguage()), language);

        if (isExists) {
            AppI18NResourceServicer.getInstance().switchLanguage(!TextUtils.isEmpty(language.getLanguage()) ? language.getLanguage() : AppI18NLanguageHelper.info().getSystemLanguage());
            restartApp();
        } else {
            // The raw selection is passed on, so it is an empty string for the follow-system
            // entry; the download screen only falls back to detection when the extra is absent.
            Router.INSTANCE.navigateTo(this, "AppResourceDownloadActivity", new Pair("language", language.getLanguage()));
            back();
        }
    }

    private void restartApp() {
        Intent router = new Intent();
        router.setClass(this, LoadingActivity.class);
        // With NO_HISTORY, LoadingActivity does not stay in the back stack once the user leaves
        // it.
        router.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(router);
        // Every tracked activity except LoadingActivity is finished, this one included, so all
        // screens are rebuilt with the new language.
        List<Activity> activityList = BLAppUtils.getActivityList();
        for (Activity activity : activityList) {
            if (!(activity instanceof LoadingActivity)) {
                activity.finish();
            }
        }
    }

    // ************************************************Presenter*************************************************
    @Override
    public void refreshLanguage(List<AppResLanguageInfo> languageList) {
        // A presenter callback that replaces the rows and redraws the list, leaving the selection
        // unchanged.
        mLanguageList.clear();
        mLanguageList.addAll(languageList);
        mAppResLanguageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshLocalLanguage(List<AppResLanguageInfo> languageList) {
        mLanguageList.clear();
        mLanguageList.addAll(languageList);
        // The selection is restored from the stored settings, either follow-system or the saved
        // app language, rather than taken from the list.
        mAppResLanguageListAdapter.setSelectLanguage(AppI18NLanguageHelper.info().followSystem(), AppI18NLanguageHelper.info().getAppLanguage());
    }
}
