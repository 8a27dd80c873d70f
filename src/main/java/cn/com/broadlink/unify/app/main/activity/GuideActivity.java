/*
 * Shows a swipeable onboarding guide and then sends the user onward. onCreate builds one page per
 * entry from AppGuideManager, sizes the dot indicator to match, and wires the page and click
 * listeners. On the last page the page listener swaps the indicator and skip link for the try-now
 * button. Both skip and try-now go through toAppHomePage, which records the guide as completed,
 * picks server selection, home page or login, and leaves this screen. The page listener reads the
 * adapter that intoGuide creates, so intoGuide runs first in onCreate.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryServerActivity;
import cn.com.broadlink.unify.app.main.adapter.SplashViewPagerAdapter;
import cn.com.broadlink.unify.app.main.common.AppGuideManager;
import cn.com.broadlink.unify.app.main.common.data.AppGuideInfo;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BLViewInject(
            id = R.id.tv_skip, textKey = 2131953424)
    private TextView mTvSkip;
    @BLViewInject(
            id = R.id.fl_splash_layout)
    private FrameLayout mSplashLayout;
    @BLViewInject(
            id = R.id.vp_splash)
    private ViewPager mSplashViewpager;
    @BLViewInject(
            id = R.id.btn_try_now, textKey = 2131954035)
    private Button mBtnTryNow;
    @BLViewInject(
            id = R.id.pv_splash)
    private FlowIndicator mPointView;
    /**
     * Created in intoGuide; the page listener reads its count to tell which page is last.
     */
    private SplashViewPagerAdapter mSplashViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setListener so the adapter already exists by the time a page change reaches
        // the listener.
        intoGuide();
        setListener();
    }

    /**
     * The layout resource is handed to BaseActivity through this override rather than through a
     * direct setContentView call here.
     */
    @Override
    public int provideLayout() {
        return R.layout.activity_guide;
    }

    /**
     * Pages and dots come from the same list, so their counts always match: three guide entries
     * give three pages and three dots, and an empty list gives a count of zero and no pages.
     */
    public void intoGuide() {
        List<View> viewList = getSplashViewList( this );
        mPointView.setCount( viewList.size() );
        mSplashLayout.setVisibility( View.VISIBLE );
        mSplashViewAdapter = new SplashViewPagerAdapter( viewList );
        mSplashViewpager.setAdapter( mSplashViewAdapter );
    }

    private void setListener() {
        mSplashViewpager.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the dot first, then picks the branch; with 4 pages only position 3 (count
                // minus 1) shows the try-now button, and swiping back to position 2 restores the
                // dots and skip link and hides the button again.
                mPointView.setSeletion( position );
                // The last page hides the indicator and skip link and shows the try-now button
                if ( position == mSplashViewAdapter.getCount() - 1 ) {
                    mPointView.setVisibility( View.GONE );
                    mTvSkip.setVisibility( View.GONE );
                    mBtnTryNow.setVisibility( View.VISIBLE );

                } else {
                    mPointView.setVisibility( View.VISIBLE );
                    mTvSkip.setVisibility( View.VISIBLE );
                    mBtnTryNow.setVisibility( View.GONE );
                }
            }
        } );

        // Skip and try-now share one exit, so the guide is marked completed whichever way the user
        // leaves.
        mTvSkip.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toAppHomePage();
            }
        } );
        mBtnTryNow.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toAppHomePage();
            }
        } );
    }

    /**
     * Inflates one item view per AppGuideInfo. The icon is always set, while the title and content
     * texts are set only when getTitle() is not -1, so such entries keep whatever text the item
     * layout already holds.
     */
    private List<View> getSplashViewList(Context ctx ) {
        List<View> viewList = new ArrayList<>();

        List<AppGuideInfo> list = AppGuideManager.getInstance().guideResId( ctx );
        for (AppGuideInfo info : list) {
            View view = View.inflate(ctx, R.layout.view_splash_item, null);
            ImageView imgavater = (ImageView) view.findViewById(R.id.imgavater);
            imgavater.setImageResource( info.getIcon());
            if ( info.getTitle() != -1 ) {
                ( (TextView)view.findViewById(R.id.tv_title) ).setText( info.getTitle() );
            }
            if ( info.getTitle() != -1 ) {
                ( (TextView)view.findViewById(R.id.tv_content) ).setText( info.getTips() );
            }
            viewList.add(view);
        }
        return viewList;
    }

    /**
     * Completion is recorded before any navigation. An empty server host sends the user to country
     * and server selection; otherwise a local login check chooses between the home page and the
     * login screen.
     */
    private void toAppHomePage() {
        AppGuideManager.getInstance().completedGuide( this );
        if (TextUtils.isEmpty( APPSettingConfig.info().getHost() )) {
            toActivity( SelectCountryServerActivity.class );
        } else {
            BLAccountService accountService = new BLAccountService();
            boolean isLogin = accountService.localLogin();

            if (isLogin) {
                toActivity( HomepageActivity.class );
            } else {
                toActivity( AccountLoginActivity.class );
            }
        }
    }

    /**
     * Every exit from the guide ends here, so each start of the next screen is followed by back().
     */
    private void toActivity(Class<?> cls){
        Intent intent = new Intent();

        intent.setClass(this, cls);
        startActivity( intent );
        back();
    }
}
