/*
 * Bean for one advertisement, holding its slot, show type, validity window in seconds, link and
 * size-tagged images. showPicture chooses the image whose aspect ratio best fits the screen.
 */
package cn.com.broadlink.unify.libs.data_logic.operation.data;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;

import java.util.ArrayList;
import java.util.List;

public class AppAdInfo {

    private long addedtime;
    private String adlink;
    private int adtype;
    private String country;
    private String did;
    private long downtime;
    private List<AdPictureInfo> pictures = new ArrayList<>();
    private int showtype;

    public long getAddedtime() {
        return addedtime;
    }

    public String getAdlink() {
        return adlink;
    }

    public int getAdtype() {
        return adtype;
    }

    public String getCountry() {
        return country;
    }

    public String getDid() {
        return did;
    }

    public long getDowntime() {
        return downtime;
    }

    public List<AdPictureInfo> getPictures() {
        return pictures;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setAddedtime(long addedtime) {
        this.addedtime = addedtime;
    }

    public void setAdlink(String adlink) {
        this.adlink = adlink;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setDowntime(long downtime) {
        this.downtime = downtime;
    }

    public void setPictures(List<AdPictureInfo> pictures) {
        this.pictures = pictures;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }


    /**
     * Picks the picture whose width/height ratio is nearest to the screen's. Example: a 1080x1920
     * screen gives 0.5625, so "1080x1920" (diff 0) wins over "750x1334" (about 0.5622). Ties keep
     * the earlier picture because the comparison is strict. The null check forces the first
     * picture to be taken whatever its diff. Returns null when the list is empty.
     */
    private String matchScreenSizePic() {
        String targetUrl = null;
        if (!pictures.isEmpty()) {
            float minDiff = 999;
            float screenRatio = (BLSettings.P_WIDTH * 1.0f) / BLSettings.P_HEIGHT;
            for (AdPictureInfo info : pictures) {

                float imgRatio = getBitmapFileRatio(info.getSpec());
                float diff = screenRatio - imgRatio;
                if (Math.abs(diff) < minDiff || targetUrl == null) {

                    targetUrl = info.getUrl();
                    minDiff = Math.abs(diff);

                }

            }
        }
        return targetUrl;
    }

    /**
     * Parses a spec such as "750x1334". A null, empty or malformed spec yields 0 through the
     * caught exception. A zero height yields Infinity, so that picture can win only when it comes
     * first.
     */
    private float getBitmapFileRatio(String specString) {
        try {
            if (!TextUtils.isEmpty(specString)) {
                String[] specstr = specString.split("x");
                int width = Integer.parseInt(specstr[0]);
                int height = Integer.parseInt(specstr[1]);
                return width * 1.0f / height;
            }
        }catch (Exception e){

        }
        return 0f;
    }

    public String showPicture(){
        return matchScreenSizePic();
    }

}
