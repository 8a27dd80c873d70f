/*
 * Lists Wi-Fi access points for AP-mode device setup and sends the chosen network on to the
 * add-device screen, either directly, through a password screen or through manual SSID entry.
 * initData creates the presenter and a placeholder list, initView attaches the view and builds the
 * adapter, and setListener wires the clicks. Scan results come back through onConfigApListFound
 * and are rebuilt into a saved group and a found group, each led by a title row. onResume starts
 * the presenter's SSID check timer, onPause calls stopAPCheckTimer, and a wrong SSID opens a
 * disconnect tip page once per resume.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.ProductConfigApListPresenter;
import cn.com.broadlink.unify.app.product.view.IProductConfigApListMvpView;
import cn.com.broadlink.unify.app.product.view.adapter.DeviceConfigApAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ProductConfigApListActivity extends TitleActivity implements IProductConfigApListMvpView {

    /**
     * Shared by the hidden-SSID screen and the password screen, so onActivityResult handles both
     * results the same way.
     */
    private static final int    REQ_CODE        = 1002;
    /**
     * Always the saved list followed by the found list; adapter click positions index into this
     * combined list.
     */
    private final List<BLAPInfo>                mAllSsidList    = new ArrayList<>();
    /**
     * Holds a saved-group title row followed by saved networks, or nothing when no network is
     * saved.
     */
    private final List<BLAPInfo>                mSaveSsidList   = new ArrayList<>();
    /**
     * Always starts with the found-group title row, followed by scanned networks that are not
     * saved.
     */
    private final List<BLAPInfo>                mFindSsidList   = new ArrayList<>();
    private WifiInfoModel                       mWifiInfoModel;
    private DeviceConfigApAdapter               mConfigListAdapter;
    private String                              mDeviceSSID;
    private ProductConfigApListPresenter        mPresenter;
    /**
     * Keeps repeated wrong-SSID results from opening the tip page again and again; cleared in
     * onResume.
     */
    private boolean                             mHasToTipPage;
    @BLViewInject( id = R.id.list_ap_wifi )
    private RecyclerView    mListviewApWifi;

    @BLViewInject(id = R.id.txt_l8_Tip, textKey = R.string.txt_l8_f4b5)
    private TextView        mTxtTip;

    @BLViewInject( id = R.id.txt_no_find_l8, textKey = R.string.txt_l8_e982 )
    private TextView        mTVNoFind;


    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_config_ap_list );

        // Order matters: initView attaches the presenter created here, and setListener needs the
        // adapter built in initView.
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.stopAPCheckTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag lets the tip page open again after the user returns from it.
        mHasToTipPage = false;
        mPresenter.startCheckWifiSSidTimer( this, mDeviceSSID );
    }

    private void initData() {
        mWifiInfoModel = new WifiInfoModel( this );

        mDeviceSSID = getIntent().getStringExtra( "INTENT_DEVICE_SSID" );
        mPresenter = new ProductConfigApListPresenter();

        // Seeds the list with only the found-group title, so a header is visible before the first
        // scan result arrives.
        BLAPInfo blapInfo = new BLAPInfo();
        blapInfo.setSsid( BLMultiResourceFactory.text( R.string.txt_l8_a7c7 ) );
        mFindSsidList.add( blapInfo );
        mAllSsidList.addAll( mFindSsidList );

        mPresenter.startScanAPTimer();
    }

    private void initView() {
        setTitleBackgroundColor( getResources().getColor( R.color.bl_color_black ) );
        setSwipeBackEnable( false );
        mTVNoFind.setVisibility( View.VISIBLE );

        mPresenter.attachView( this );
        // The adapter gets the same list instances, so updateApListData refills them in place
        // rather than replacing them.
        mConfigListAdapter = new DeviceConfigApAdapter( this, mSaveSsidList, mAllSsidList );
        mListviewApWifi.setLayoutManager(new LinearLayoutManager(mListviewApWifi.getContext()));
        mListviewApWifi.setAdapter( mConfigListAdapter );
        mTVNoFind.setText( new BLSpanUtils().append( BLMultiResourceFactory.text( R.string.txt_l8_e982 ) ).setUnderline().create() );
    }

    private void setListener() {

        addLeftBtn( BLMultiResourceFactory.text( R.string.btn_l8_fd2c ), getResources().getColor( R.color.bl_color_deep_gray ), new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                showCancelDialog();
            }
        } );

        mConfigListAdapter.setOnItemClickListener( new DeviceConfigApAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View view, int position, int type ) {

                // Clicks that report position -1 are ignored.
                if ( position == -1 ) {
                    return;
                }

                // Type 0 goes straight to the add-device screen with an empty password, skipping
                // password entry.
                if ( type == 0 ) {
                    BLAPInfo apInfo = mAllSsidList.get( position );
                    BLWifiInfo blWifiInfo = new BLWifiInfo();
                    blWifiInfo.setSsid( apInfo.getSsid() );
                    blWifiInfo.setPassword( "" );
                    toAddDeviceActivity( blWifiInfo );
                } else if ( type == DeviceConfigApAdapter.FOOT_TYPE ) {
                    // A footer click acts only when its view is tagged "hide_ssid", which opens
                    // manual SSID entry.
                    if ( view.getTag().equals( "hide_ssid" ) ) {
                        toInputApWifiActivity();
                    }
                } else if ( type == DeviceConfigApAdapter.TITLE_TYPE_SAVE ) {
                } else if ( type == DeviceConfigApAdapter.TITLE_TYPE_FIND ) {
                } else {
                    // Every other type opens the password screen, which receives the SSID and this
                    // type.
                    BLAPInfo blapInfo = mAllSsidList.get( position );
                    toInputPassword( blapInfo );
                }
            }
        } );


        mTVNoFind.setOnClickListener( new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                Intent toIntent = new Intent( ProductConfigApListActivity.this, NoHomeWifiActivity.class );
                ProductConfigApListActivity.this.startActivity( toIntent );
            }
        } );
    }

    private void showCancelDialog() {
        // The confirm button has no listener; only the cancel button leaves the flow by going
        // home.
        BLAlertDialog.Builder( ProductConfigApListActivity.this )
                .setMessage( BLMultiResourceFactory.text( R.string.txt_l8_2070 ) )
                .setConfimButton( BLMultiResourceFactory.text( R.string.txt_l8_beb0 ), null )
                .setCacelButton( BLMultiResourceFactory.text( R.string.txt_l8_00cd ), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick( Button btn ) {
                        toHomeActivity();
                    }
                } )
                .show();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo( ProductConfigApListActivity.this, "HomepageActivity" );
        // back() runs after the home navigation so this screen does not stay on the back stack.
        back();
    }

    private void toInputApWifiActivity() {
        Intent intent = new Intent( this, ProductInputApWifiActivity.class );
        startActivityForResult( intent, REQ_CODE );
    }

    private void toInputPassword( BLAPInfo blapInfo ) {
        Intent toIntent = new Intent( this, ProductConfigApPasswordInputActivity.class );
        toIntent.putExtra( "INTENT_NAME", blapInfo.getSsid() );
        toIntent.putExtra( "INTENT_TYPE", blapInfo.getType() );
        startActivityForResult( toIntent, REQ_CODE );
    }


    private void toAddDeviceActivity( BLWifiInfo blWifiInfo ) {
        Intent intent = new Intent();
        intent.setClass( this, FindDeviceAddActivity.class );
        // Marks the add-device flow as AP configuration and passes along the chosen network.
        intent.putExtra( "INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_AP );
        intent.putExtra( "INTENT_WIFI", blWifiInfo );
        startActivity( intent );
    }


    @Override
    public void onConfigApListFound( final List<BLAPInfo> apInfoList, final int errorCode ) {
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                // A non-empty result rebuilds the lists; an empty one on ERROR_TIMEOUT opens
                // manual SSID entry, and any other empty result only stops the spinner.
                if ( apInfoList != null && apInfoList.size() > 0 ) {
                    updateApListData( apInfoList );
                } else {
                    if ( errorCode == ProductConfigApListPresenter.ERROR_TIMEOUT ) {
                        toInputApWifiActivity();
                    } else {
                        mConfigListAdapter.hideProgressBar();
                    }
                }
            }
        } );
    }

    /**
     * Example: saved networks A and B, scan returns B and C. A is not scanned, so it becomes a new
     * entry typed from its stored capabilities, while B is the scanned object. C has no saved
     * record, so the result is [saveTitle, A, B, findTitle, C].
     */
    private void updateApListData( List<BLAPInfo> apInfoList ) {
        mSaveSsidList.clear();
        mFindSsidList.clear();
        mAllSsidList.clear();

        List<BLAPInfo> realSaveApInfos = new ArrayList<>();
        List<BLAPInfo> realFindApInfos = new ArrayList<>();
        // Saved networks are shown even when absent from the current scan.
        List<BLWifiInfo> allWifiInfoList = mWifiInfoModel.getAllWifiInfo();
        if ( allWifiInfoList.size() > 0 ) {
            for ( BLWifiInfo wifiInfo : allWifiInfoList ) {
                BLAPInfo aPInfoBySSid = getBLAPInfoBySSid( wifiInfo.getSsid(), apInfoList );
                BLAPInfo blapInfo;
                if ( aPInfoBySSid == null ) {
                    blapInfo = new BLAPInfo();
                    blapInfo.setSsid( wifiInfo.getSsid() );
                    blapInfo.setType( getTypeByCapabilities( wifiInfo.getCapabilities() ) );
                } else {
                    blapInfo = aPInfoBySSid;
                }
                realSaveApInfos.add( blapInfo );
            }
        }

        // A scanned network counts as found only when the model has no saved record for its SSID.
        for ( BLAPInfo blapInfo : apInfoList ) {
            BLWifiInfo wifiInfoBySSID = mWifiInfoModel.getWifiInfoBySSID( blapInfo.getSsid() );
            if ( wifiInfoBySSID == null ) {
                realFindApInfos.add( blapInfo );
            }
        }

        // The saved-group title is added only when at least one saved network exists.
        if ( realSaveApInfos.size() > 0 ) {
            BLAPInfo blapInfo = new BLAPInfo();
            blapInfo.setType( DeviceConfigApAdapter.TITLE_TYPE_SAVE );
            blapInfo.setSsid( BLMultiResourceFactory.text( R.string.btn_l8_8834 ) );
            mSaveSsidList.add( 0, blapInfo );
            mSaveSsidList.addAll( realSaveApInfos );
        }

        // The found-group title is added even when the scan brought no new networks.
        BLAPInfo blapInfo = new BLAPInfo();
        blapInfo.setSsid( BLMultiResourceFactory.text( R.string.txt_l8_a7c7 ) );
        mFindSsidList.add( 0, blapInfo );
        mFindSsidList.addAll( realFindApInfos );

        mAllSsidList.addAll( mSaveSsidList );
        mAllSsidList.addAll( mFindSsidList );

        // Hiding the progress bar is the last step, after all three lists are rebuilt.
        mConfigListAdapter.hideProgressBar();
    }

    /**
     * Returns the first scanned entry whose SSID equals the given one exactly, or null when none
     * matches.
     */
    private BLAPInfo getBLAPInfoBySSid( String ssid, List<BLAPInfo> apInfoList ) {
        for ( BLAPInfo apInfo : apInfoList ) {
            if ( apInfo.getSsid().equals( ssid ) ) {
                return apInfo;
            }
        }
        return null;
    }

    /**
     * Maps a stored capability string to a type code from 0 to 4 by comparing it with localized
     * resource texts. Null or unmatched input gives 0, which the click handler treats as needing
     * no password.
     */
    private int getTypeByCapabilities( String capabilities ) {
        if ( capabilities != null ) {
            if ( capabilities.equals( BLMultiResourceFactory.text( R.string.txt_l8_5181 ) ) ) {
                return 0;
            } else if ( capabilities.equals( BLMultiResourceFactory.text( R.string.txt_l8_9d2a ) ) ) {
                return 1;
            } else if ( capabilities.equals( BLMultiResourceFactory.text( R.string.txt_l8_2266 ) ) ) {
                return 2;
            } else if ( capabilities.equals( BLMultiResourceFactory.text( R.string.txt_l8_7aea ) ) ) {
                return 3;
            } else if ( capabilities.equals( BLMultiResourceFactory.text( R.string.txt_l8_c117 ) ) ) {
                return 4;
            }
        }
        return 0;
    }

    @Override
    public void checkWifiSSidResult( final boolean isSSidRight ) {
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                // Only the first wrong-SSID result after a resume opens the tip page, which
                // receives the expected device SSID.
                if ( !isSSidRight && !mHasToTipPage ) {
                    mHasToTipPage = true;
                    Intent intent = new Intent( ProductConfigApListActivity.this, ApWifiDisconnecTipActivity.class );
                    intent.putExtra( "INTENT_DEVICE_SSID", mDeviceSSID );
                    startActivity( intent );
                }
            }
        } );
    }

    @Override
    public void showProgressBar() {
        // Progress is drawn inside the adapter's list, not as a dialog.
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                mConfigListAdapter.showProgressBar();
            }
        } );

    }

    /**
     * Left empty; the adapter's progress bar is hidden by updateApListData or onConfigApListFound
     * instead.
     */
    @Override
    public void hideProgressBar() {
    }

    @Override
    public BLProgressDialog progressDialog() {
        // No dialog is provided, so callers get null.
        return null;
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Both screens started with REQ_CODE return a network under INTENT_WIFI, which goes on to
        // the add-device screen.
        if ( requestCode == REQ_CODE && resultCode == RESULT_OK ) {
            BLWifiInfo blWifiInfo = ( BLWifiInfo ) data.getSerializableExtra( "INTENT_WIFI" );
            if ( blWifiInfo != null ) {
                toAddDeviceActivity( blWifiInfo );
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation, the same as the left title button.
        showCancelDialog();
    }

}
