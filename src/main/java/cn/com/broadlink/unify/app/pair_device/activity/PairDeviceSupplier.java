/*
 * Packs thirteen zero-argument suppliers into one NullaryFunction, and the type given at
 * construction chooses which body invoke runs. The bodies range from static factory calls on
 * activities and view models to reads of static fields with a fallback. Each call runs its body
 * again, so a case that constructs an object hands back a new instance on that call.
 */
package cn.com.broadlink.unify.app.pair_device.activity;

import android.animation.ArgbEvaluator;

import cn.com.broadlink.unify.app.pair_device.viewmodel.OperateDeviceViewModel;
import cn.com.broadlink.unify.app.pair_device.viewmodel.SetWifiViewModel;
import cn.com.broadlink.unify.libs.data_logic.panel.PanelJSBridger;

import com.norvidor.lib_image_viewer.widgets.BackgroundView;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import functions.NullaryFunction;
import viewer.ComponentFactory;
import viewer.ComponentProvider;
import viewer.DefaultComponentFactory;
import viewer.DefaultComponentProvider;
import viewer.ViewerComponent;

public final class PairDeviceSupplier implements NullaryFunction {
    // selects which supplier body runs
    public final int type;

    public PairDeviceSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 11 map to the cases below, and any other value, negatives included, runs the
        // default body.
        switch (type) {
            case 0:
                return CommonBluetoothActivity.getDefaultBluetoothAdapter();
            case 1:
                return PanelH5Activity.getDefaultBluetoothAdapter();
            case 2:
                return OperateDeviceViewModel.createLazyValue();
            case 3:
                return SetWifiViewModel.createLazyValue();
            case 4:
                return PanelJSBridger.createRoomDataManager();
            case 5:
                return CrashlyticsWorkers.Companion.c();
            case 6:
                return CrashlyticsWorkers.Companion.a();
            case 7:
                return CrashlyticsWorkers.Companion.b();
            case 8:
                return new ViewerComponent();
            case 9:
                {
                    Long value = S1_2.f;
                    // A null field yields 0L instead of null, so this case never returns null.
                    return value != null ? value.longValue() : 0L;
                }
            case 10:
                {
                    ComponentFactory factory = S1_2.e;
                    // Falls back to a new DefaultComponentFactory when the field is null. The
                    // fallback is not stored here, so each call made while the field stays null
                    // creates another one.
                    return factory == null ? new DefaultComponentFactory() : factory;
                }
            case 11:
                {
                    ComponentProvider provider = S1_2.d;
                    // Same fallback pattern as case 10: a new DefaultComponentProvider is made on
                    // each call while the field is null.
                    return provider == null ? new DefaultComponentProvider() : provider;
                }
            default:
                {
                    int defaultValue = BackgroundView.defaultValue;
                    // Returns a new ArgbEvaluator on every call.
                    return new ArgbEvaluator();
                }
        }
    }
}
