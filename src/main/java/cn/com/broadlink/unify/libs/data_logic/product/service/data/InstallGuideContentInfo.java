/*
 * Holds one install-guide step: a step string and its ordered list of InstallGuideStepContent
 * items. It is parceled as the string followed by a typed list.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InstallGuideContentInfo implements Parcelable {

    private String step;

    /**
     * Starts empty, but the setter or the Parcel constructor can leave it null.
     */
    private List<InstallGuideStepContent> stepcontent = new ArrayList<>();

    public InstallGuideContentInfo() {
    }

    public String getStep() {
        return step;
    }

    public List<InstallGuideStepContent> getStepcontent() {
        return stepcontent;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStepcontent(List<InstallGuideStepContent> stepcontent) {
        this.stepcontent = stepcontent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.step);
        // Writes a size prefix and then each item through its own writeToParcel; a null list is
        // written as -1.
        dest.writeTypedList(this.stepcontent);
    }

    public InstallGuideContentInfo(Parcel in) {
        this.step = in.readString();
        // Rebuilds the items through InstallGuideStepContent.CREATOR in their written order, so
        // the order of the step content survives the parcel.
        this.stepcontent = in.createTypedArrayList(InstallGuideStepContent.CREATOR);
    }

    public static final Parcelable.Creator<InstallGuideContentInfo> CREATOR = new Parcelable.Creator<InstallGuideContentInfo>() {
        @Override
        public InstallGuideContentInfo createFromParcel(Parcel source) {
            return new InstallGuideContentInfo(source);
        }

        @Override
        public InstallGuideContentInfo[] newArray(int size) {
            return new InstallGuideContentInfo[size];
        }
    };
}
