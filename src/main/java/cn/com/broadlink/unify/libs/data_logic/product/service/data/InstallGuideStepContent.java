/*
 * Holds one piece of step content, made of a text, an image string, a video string and an int
 * video type, and copies them through an Android Parcel.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallGuideStepContent implements Parcelable {

    private String text;

    private int videotype;

    private String image;

    private String video;

    public InstallGuideStepContent() {
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getVideo() {
        return video;
    }

    public int getVideotype() {
        return videotype;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideotype(int videotype) {
        this.videotype = videotype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.image);
        dest.writeString(this.video);
        dest.writeInt(this.videotype);
    }

    /**
     * Reads text, image, video, then videotype. A new field has to go in at the same place here
     * and in writeToParcel, or every later field reads a wrong value.
     */
    public InstallGuideStepContent(Parcel in) {
        this.text = in.readString();
        this.image = in.readString();
        this.video = in.readString();
        this.videotype = in.readInt();
    }

    public static final Parcelable.Creator<InstallGuideStepContent> CREATOR = new Parcelable.Creator<InstallGuideStepContent>() {
        @Override
        public InstallGuideStepContent createFromParcel(Parcel source) {
            return new InstallGuideStepContent(source);
        }

        @Override
        public InstallGuideStepContent[] newArray(int size) {
            return new InstallGuideStepContent[size];
        }
    };
}
