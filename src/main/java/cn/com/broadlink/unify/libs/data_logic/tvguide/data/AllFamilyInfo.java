/*
 * Nested answer: families, each with its devices, each device with its channels. Any of the lists
 * stays null when it was never set.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import java.util.List;

/**
 * The IR devices of the asked families, each with the channels set on it.
 */
public class AllFamilyInfo {

    /**
     * Null until set; nothing here replaces it with an empty list.
     */
    private List<FamilyData> familyList;

    public List<FamilyData> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyData> familyList) {
        this.familyList = familyList;
    }

    /**
     * One family, identified by familyid, with its IR device entries.
     */
    public static class FamilyData {

        private String familyid;

        private List<IrDataInfo> irdatalist;

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public List<IrDataInfo> getIrdatalist() {
            return irdatalist;
        }

        public void setIrdatalist(List<IrDataInfo> irdatalist) {
            this.irdatalist = irdatalist;
        }

        /**
         * One device entry; it holds only its channel list.
         */
        public static class IrDataInfo {

            private List<ChannelInfo> channelList;

            public List<ChannelInfo> getChannelList() {
                return channelList;
            }

            public void setChannelList(List<ChannelInfo> channelList) {
                this.channelList = channelList;
            }

            /**
             * One channel: a numeric id and a display name.
             */
            public static class ChannelInfo {

                /**
                 * An int, so a missing id reads as 0.
                 */
                private int channelId;

                private String name;

                public int getChannelId() {
                    return channelId;
                }

                public void setChannelId(int channelId) {
                    this.channelId = channelId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
