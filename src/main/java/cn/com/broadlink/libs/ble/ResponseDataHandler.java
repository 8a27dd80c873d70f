/*
 * Reassembles device responses that arrive split into fragments. parseData decodes each
 * notification into a frame and returns a single-fragment frame's data at once. It stores
 * multi-fragment frames by sequence number in a static map until tryPackageData finds every index
 * present and joins them in index order. The map is shared by all callers and keeps an entry until
 * clear is called or that sequence completes.
 */
package cn.com.broadlink.libs.ble;

import cn.com.broadlink.libs.ble.data.BLEFrameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 根据解析协议整理数据，整合多个响应包的数据为一份完整的数据
 */

public class ResponseDataHandler {

    /**
     * Maps a sequence number to the fragments received so far, with one entry per incomplete
     * response.
     */
    private static HashMap<Byte, List<BLEFrameData>> mHistoryData = new HashMap<>();

    public static void clear() {
        mHistoryData.clear();
    }

    public static byte[] parseData(byte[] bytes) {
        BLEFrameData frameData = BLEDeviceProtocolHelper.parseDataFrame(bytes);
        if (frameData!= null) {
            // A fragment count of 0 or 1 is treated as unfragmented, and its data is returned as
            // is.
            if (frameData.getFrag_num() > 1) {
                if (frameData.getData() != null) {
                    int fragIndex = frameData.getFrag_index();
                    // Out-of-range indexes are dropped rather than stored, so they can't block
                    // completion.
                    if (fragIndex < 0 || fragIndex >= frameData.getFrag_num()) {
                        return null;
                    }
                    List<BLEFrameData> history;
                    history = mHistoryData.get(frameData.getSequence());
                    if (history == null) {
                        history = new ArrayList<>();
                    }
                    // A repeated index replaces the earlier fragment, so a resent fragment never
                    // counts twice toward the total.
                    for (int i = history.size() - 1; i >= 0; i--) {
                        int existingIndex = history.get(i).getFrag_index();
                        if (existingIndex == fragIndex) {
                            history.remove(i);
                        }
                    }
                    history.add(frameData);
                    byte[] packageData = tryPackageData(history);
                    if (packageData != null) {
                        // A finished sequence is removed so the same number can start a new
                        // response.
                        mHistoryData.remove(frameData.getSequence());
                    } else {
                        mHistoryData.put(frameData.getSequence(), history);
                    }
                    return packageData;
                }
            } else {
                return frameData.getData();
            }
        }
        // Also reached for a fragmented frame with no data.
        return null;
    }

    /**
     * 尝试整合一个命令的多包数据
     */
    private static byte[] tryPackageData(List<BLEFrameData> history) {
        BLEFrameData head = history.get(0);
        // Uses the first stored fragment's count for the whole sequence. Example: a count of 3
        // with fragments 2, 0 and 1 of 10, 10 and 5 bytes yields 25 bytes ordered 0, 1, 2.
        if (history.size() >= head.getFrag_num()) {
            //判断是否齐包
            HashMap<Byte, BLEFrameData> data = new HashMap<>();
            int length = 0;
            boolean all = true;
            for (BLEFrameData frameData : history) {
                int fragIndex = frameData.getFrag_index();
                if (fragIndex < 0 || fragIndex >= head.getFrag_num()) {
                    continue;
                }
                if (!data.containsKey(frameData.getFrag_index())) {
                    length += frameData.getData().length;
                    data.put(frameData.getFrag_index(), frameData);
                }
            }
            if (data.size() != head.getFrag_num()) {
                all = false;
            }
            if (!all) {
                return null;
            }
            byte[] result = new byte[length];
            int index = 0;
            // Copies by index from 0 upward, not in arrival order.
            for (int i = 0; i < data.keySet().size(); i++){
                BLEFrameData frameData = data.get((byte) i);
                if (frameData == null) {
                    return null;
                }
                System.arraycopy(frameData.getData(), 0, result, index, frameData.getData().length);
                index += frameData.getData().length;
            }
            return result;
        }
        return null;
    }
}
