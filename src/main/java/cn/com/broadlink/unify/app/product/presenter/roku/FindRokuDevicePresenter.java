/*
 * Finds Roku devices on the network and shows only those not already stored in the IR code
 * database. registerQueryDevice adds one listener to the shared RokuDiscovery singleton and starts
 * its probe timer if none is running; each probed list is filtered by irDeviceInfos before the
 * view is notified. unregisterQueryDevice removes the listener and cancels the shared timer.
 * queryDeviceInfoByIP loads one device by IP on an io thread and, on the main thread, reports
 * either the stored entry or the new info while a progress dialog is shown.
 */
package cn.com.broadlink.unify.app.product.presenter.roku;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.product.view.IFindRokuDeviceView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
import cn.com.broadlink.unify.app.roku.ecp.RokuDiscovery;
import cn.com.broadlink.unify.app.roku.ecp.RokuDiscovery.ProbeListener;
public class FindRokuDevicePresenter extends IBasePresenter<IFindRokuDeviceView> {
	/**
	 * Built once and kept, so unregister removes the same instance that register added.
	 */
	private       ProbeListener mListener;
	private final DBIRCodeHelper mDBIRCodeHelper = new DBIRCodeHelper();

	public void registerQueryDevice() {
		if (mListener == null) {
			mListener = new ProbeListener() {

				@Override
				public void onProbed(List<RokuDeviceInfo> rokuDeviceInfos) {
					if (isViewAttached()) {
						List<RokuDeviceInfo> deviceInfoList = irDeviceInfos(rokuDeviceInfos);
						getMvpView().notifyDataSetChanged(deviceInfoList);
					}
				}
			};
		}
		RokuDiscovery collector = RokuDiscovery.getInstance();
		// The listener list lives on the singleton, so it is shared with every other user of
		// RokuDiscovery.
		collector.listeners.add(mListener);
		// Start probing every 3 seconds if no probe timer is running yet
		// The timer lives on the shared collector, so only one probe timer runs at a time. The
		// first probe runs immediately, then one every 3000 ms.
		if (collector.timer == null) {
			Timer timer = new Timer();
			collector.timer = timer;
			timer.schedule(collector.probeTask(), 0L, 3000L);
		}
	}

	/**
	 * The shared timer is cancelled even if other listeners are still registered, which stops
	 * probing for all of them.
	 */
	public void unregisterQueryDevice() {
		if (mListener != null) {
			RokuDiscovery.getInstance().listeners.remove(mListener);
		}
		RokuDiscovery collector = RokuDiscovery.getInstance();
		Timer timer = collector.timer;
		if (timer != null) {
			timer.cancel();
			// Clearing the field lets the next register create a new Timer, because a cancelled
			// java.util.Timer cannot schedule tasks again.
			collector.timer = null;
		}
	}

	public void queryDeviceInfoByIP(final String ip) {
		Observable.create(new ObservableOnSubscribe<RokuDeviceInfo>() {
			@Override
			public void subscribe(ObservableEmitter<RokuDeviceInfo> observableEmitter) {
				// Runs on the io thread; an exception thrown here reaches onError, and RxJava 2
				// turns a null value passed to onNext into onError as well, so the view then gets
				// deviceInfo(null, ip).
				RokuDeviceInfo deviceInfo = RokuDiscovery.getInstance().loadResult(ip);
				observableEmitter.onNext(deviceInfo);
				observableEmitter.onComplete();
			}
		}).subscribeOn(Schedulers.io())
		        .observeOn(AndroidSchedulers.mainThread())
		        .subscribe(new Observer<RokuDeviceInfo>() {

			        // One dialog per lookup; it stays null if the view was detached at subscribe
			        // time, which onComplete checks.
			        BLProgressDialog mProgressDialog;

			        @Override
			        public void onSubscribe(Disposable disposable) {
				        if (isViewAttached()) {
					        mProgressDialog = getMvpView().progressDialog();
					        mProgressDialog.show();
				        }
			        }

			        @Override
			        public void onNext(RokuDeviceInfo deviceInfo) {
				        if (isViewAttached()) {
					        // A device already in the database is reported through deviceExit with
					        // its stored record instead of as a new device.
					        if (getDBIRCodeHelper().deviceExists(deviceInfo.deviceId)) {
						        getMvpView().deviceExit(getDBIRCodeHelper().getIrDeviceInfo(deviceInfo.deviceId));
					        } else {
						        getMvpView().deviceInfo(deviceInfo, ip);
					        }
				        }
			        }

			        @Override
			        public void onError(Throwable throwable) {
				        // Rx does not call onComplete after onError, so it is called here to
				        // dismiss the dialog before reporting the failure.
				        onComplete();
				        if (isViewAttached()) {
					        getMvpView().deviceInfo(null, ip);
				        }
			        }

			        @Override
			        public void onComplete() {
				        if (isViewAttached()) {
					        if (mProgressDialog != null) {
						        mProgressDialog.dismiss();
					        }
				        }
			        }
		        });
	}

	/**
	 * Keeps the probe order and drops devices whose deviceId is already stored; an empty input
	 * gives an empty list.
	 */
	private List<RokuDeviceInfo> irDeviceInfos(List<RokuDeviceInfo> rokuDeviceInfos) {
		List<RokuDeviceInfo> resultList = new ArrayList<>();
		for (RokuDeviceInfo deviceInfo : rokuDeviceInfos) {
			if (!getDBIRCodeHelper().deviceExists(deviceInfo.deviceId)) {
				resultList.add(deviceInfo);
			}
		}
		return resultList;
	}

	private DBIRCodeHelper getDBIRCodeHelper() {
		return mDBIRCodeHelper;
	}
}
