/*
 * Base Android Application that holds Dagger-supplied injectors and starts and stops the SDK
 * modules. onCreate sets up language settings, runs the parent setup, then builds
 * DaggerBaseAppComponent and injects itself, which fills both injector fields. init starts the
 * endpoint, room, scene, account and IR code APIs using the subclass's serviceInfo and
 * sdkConfigParam. restartBLSdk tears down and calls init again, and finish tears down before
 * exiting the app.
 */
package cn.com.broadlink.unify.libs.ui;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import android.content.Context;

import androidx.multidex.MultiDex;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.tool.libs.common.ui.BLBaseApplication;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountAPI;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointAPI;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomAPI;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneAPI;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeAPI;
import cn.com.broadlink.unify.libs.multi_language.AppI18NSetting;
import cn.com.broadlink.unify.libs.ui.injection.BaseAppComponent;
import cn.com.broadlink.unify.libs.ui.injection.DaggerBaseAppComponent;

public abstract class BaseModuleApplication extends BLBaseApplication implements HasAndroidInjector {

    /**
     * Filled by the component injection in onCreate, so androidInjector returns null if it is
     * called before onCreate.
     */
    protected DispatchingAndroidInjector mActivityAndroidInjector;

    /**
     * Filled alongside the activity injector and returned by supportFragmentInjector.
     */
    protected DispatchingAndroidInjector mFragmentSupportInjector;

    private BaseAppComponent mDaggerBaseAppComponent;

    /**
     * Subclasses supply the service settings that init hands to BLEndpointAPI.
     */
    public abstract ServiceBaseInfo serviceInfo();

    @Override
    public AndroidInjector androidInjector() {
        return mActivityAndroidInjector;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes outside the primary dex
        // can load.
        MultiDex.install(this);
    }

    public void finish() {
        destroyBLSdk();
        super.exitApp();
    }

    public void init() {
        // The endpoint API receives both the service info and the config param, while the other
        // APIs take no arguments.
        BLEndpointAPI.init(serviceInfo(),sdkConfigParam());
        BLRoomAPI.init();
        BLSceneAPI.init();
        BLAccountAPI.init();
        BLIRCodeAPI.init();
    }

    @Override
    public void onCreate() {
        // Language settings are initialised before the parent onCreate runs.
        AppI18NSetting.init(this);
        super.onCreate();
        mDaggerBaseAppComponent = DaggerBaseAppComponent.create();
        // Filling the injector fields happens only here, after the component is created.
        mDaggerBaseAppComponent.inject(this);
    }

    public void restartBLSdk(){
        // Only the endpoint, room and scene APIs are destroyed first. The account and IR code APIs
        // are initialised again without a prior destroy.
        destroyBLSdk();
        init();
    }

    public AndroidInjector supportFragmentInjector() {
        return mFragmentSupportInjector;
    }

    private void destroyBLSdk(){
        BLEndpointAPI.destroy();
        BLRoomAPI.destroy();
        BLSceneAPI.destroy();
    }

    public BLConfigParam sdkConfigParam(){
        // Returns null unless a subclass overrides it, and that value is what BLEndpointAPI.init
        // receives.
        return null;
    }
}
