/*
 * Runs device status queries on a fixed pool of ten worker threads and reports the results through
 * a StatusListener. queryStatus submits one BatchStatusTask, which queries every listed device in
 * a single controller call, writes state 2 (online) or 3 (offline) into each matching device
 * object, and passes the updated list to onBatchStatus. checkOnline submits one
 * DeviceOnlineCheckTask per device. pendingDids is shared between the callers and the tasks, and
 * is locked on its own monitor, so a device whose check is still queued or running is skipped.
 * Listener callbacks run on pool threads, not on the caller's thread.
 */
package cn.com.broadlink.sdk;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.BLControllerDNAControlResult;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatus;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatusResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 设备状态刷新器
 */
public final class DeviceStatusRefresher {

    /**
     * 设备状态刷新回调
     */
    public interface StatusListener {
        /**
         * Receives the value of device.getDeviceId(), not getDid(), together with status 2 for
         * online or 3 for offline.
         */
        void onStatusChanged(String did, int status);

        /**
         * Receives only those devices whose did appeared both in the request and in the response,
         * so the list may be empty.
         */
        void onBatchStatus(ArrayList<BLDNADevice> devices);
    }

    public ExecutorService executor;

    public DnaDeviceController controller;

    public StatusListener listener;

    /**
     * Holds the dids whose online check is queued or running; every read and write locks the set
     * itself.
     */
    public HashSet<String> pendingDids;

    public DeviceStatusRefresher(DnaDeviceController controller, StatusListener listener) {
        this.controller = controller;
        this.listener = listener;
        // Ten threads run tasks at once; further tasks wait in the pool's queue.
        this.executor = Executors.newFixedThreadPool(10);
        pendingDids = new HashSet<String>();
    }

    /**
     * 批量查询设备状态
     *
     * @param devices 设备列表
     */
    public void queryStatus(ArrayList<BLDNADevice> devices) {
        // Unlike checkOnline, there is no duplicate check here, so repeated calls run repeated
        // batch queries.
        BatchStatusTask task = new BatchStatusTask(devices);
        executor.execute(task);
    }

    /**
     * 查询设备在线状态
     *
     * @param devices 设备列表
     */
    public void checkOnline(ArrayList<BLDNADevice> devices) {
        for (BLDNADevice device : devices) {
            // Test and add happen under one lock, so two callers cannot both schedule the same
            // did.
            synchronized (pendingDids) {
                if (pendingDids.contains(device.getDid())) {
                    // 正在处理的任务
                    continue;
                }

                pendingDids.add(device.getDid());
            }

            DeviceOnlineCheckTask task = new DeviceOnlineCheckTask(device);
            executor.execute(task);
        }
    }

    /**
     * 批量查询设备状态任务
     */
    public class BatchStatusTask implements Runnable {

        public ArrayList<BLDNADevice> devices = new ArrayList<BLDNADevice>();

        /**
         * Lets response entries be matched back to the caller's device objects; if two devices
         * share a did, the later one in the list wins.
         */
        public HashMap<String, BLDNADevice> devicesByDid = new HashMap<String, BLDNADevice>();

        public BatchStatusTask(ArrayList<BLDNADevice> devices) {
            this.devices = devices;

            synchronized (devicesByDid) {
                for (BLDNADevice device : devices) {
                    devicesByDid.put(device.getDid(), device);
                }
            }
        }

        @Override
        public void run() {
            BLQueryDeviceStatusResult result = controller.queryDeviceStatus(devices);
            // If the query reports a nonzero status, the listener is not called at all.
            if (result.getStatus() == 0) {
                ArrayList<BLDNADevice> updatedDevices = new ArrayList<BLDNADevice>();

                List<BLQueryDeviceStatus> status = result.getQueryDeviceMap();
                if (status != null) {
                    for (BLQueryDeviceStatus st : status) {
                        // 2: online, 3: offline
                        int devStatus = 2;
                        // Any status of zero or below counts as offline: 1 maps to 2, while 0 or
                        // -1 maps to 3.
                        if (st.getStatus() <= 0) {
                            devStatus = 3;
                        }
                        String did = st.getDid();
                        // Response entries whose did was not in the request are skipped.
                        BLDNADevice device = devicesByDid.get(did);
                        if (device != null) {
                            device.setState(devStatus);

                            updatedDevices.add(device);
                        }
                    }
                }

                // Called even when the response list is null, in which case it gets an empty list.
                listener.onBatchStatus(updatedDevices);
            }
        }
    }

    /**
     * 设备在线状态检测
     */
    public class DeviceOnlineCheckTask implements Runnable {

        public BLDNADevice device;

        public DeviceOnlineCheckTask(BLDNADevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            // Sends the "dev_online" command through dnaControl; the other arguments are null.
            BLControllerDNAControlResult cResult = controller.dnaControl(device.getDeviceId(), null,
                    null, "dev_online", null);
            if (cResult.getStatus() == 0) {
                JSONObject data = cResult.getData();
                if (data != null) {
                    // optBoolean yields false when the key is absent, so a reply without "online"
                    // reports offline (3).
                    boolean isOnline = data.optBoolean("online");
                    // 2: online, 3: offline
                    int status = 3;
                    if (isOnline) {
                        status = 2;
                    }
                    listener.onStatusChanged(device.getDeviceId(), status);
                }
            }

            // Reached whether or not the query succeeded, so a later checkOnline can schedule this
            // did again.
            synchronized (pendingDids) {
                pendingDids.remove(device.getDid());
            }
        }
    }
}
