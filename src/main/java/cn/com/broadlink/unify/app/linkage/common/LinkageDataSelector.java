/*
 * Splits a fetched rule list by source. Rules whose source is exactly "TVGuide" go to
 * TVProgramSubscriber's task list, and all the others are sorted and cached by
 * BLLinkageDataManger.
 */
package cn.com.broadlink.unify.app.linkage.common;

import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.ArrayList;
import java.util.List;

public class LinkageDataSelector {
    public static void maskCacheData(List<IFTTTInfo> linkageList) {
        ArrayList<IFTTTInfo> ifttInfoArrayList = new ArrayList<>();
        ArrayList<IFTTTInfo> taskLinkageList = new ArrayList<>();
        for (IFTTTInfo iftttInfo : linkageList) {
            // The comparison is case-sensitive, and a null source falls into the linkage cache.
            if ("TVGuide".equals(iftttInfo.getSource())) {
                taskLinkageList.add(iftttInfo);
            } else {
                ifttInfoArrayList.add(iftttInfo);
            }
        }
        BLLinkageDataManger.getInstance().setCacheLinkageList(ifttInfoArrayList);
        TVProgramSubscriber.getInstance().setSubscriberTaskList(taskLinkageList);
    }
}
