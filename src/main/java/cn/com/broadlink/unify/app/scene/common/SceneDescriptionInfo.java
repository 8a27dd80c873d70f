/*
 * Holds a scene template description and carries it between Android components through a Parcel: a
 * name id, an icon id, an integer type, a background, a name colour, a type icon and a list of
 * ActionData entries. Each ActionData pairs a BLStdData action with a list of pid strings and a
 * name. A Parcel stores values without field names, so the Parcel constructors and the
 * writeToParcel methods must use the same field order. The outer class writes its list with
 * writeTypedList, which flattens each ActionData through its own writeToParcel and rebuilds it
 * through its CREATOR. The no-argument constructors and the setters let bean-style code fill an
 * object field by field.
 */
package cn.com.broadlink.unify.app.scene.common;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.sdk.data.controller.BLStdData;

import java.util.List;

public class SceneDescriptionInfo implements Parcelable {

  /**
   * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of the
   * requested size filled with nulls.
   */
  public static final Creator<SceneDescriptionInfo> CREATOR = new Creator<SceneDescriptionInfo>() {
    @Override public SceneDescriptionInfo createFromParcel(Parcel in) {
      return new SceneDescriptionInfo(in);
    }

    @Override public SceneDescriptionInfo[] newArray(int size) {
      return new SceneDescriptionInfo[size];
    }
  };
  private String          defaultNameId;
  private String          defaultIconId;
  private int             type;
  private List<ActionData> actions;
  private String          itemBg;
  private String          defaultNameColor;
  private String          sceneTypeIcon;

  /**
   * Reads in exactly the order writeToParcel writes: two strings, the int type, the typed action
   * list, then three strings. Moving any read shifts every later field onto the wrong value.
   */
  public SceneDescriptionInfo(Parcel in) {
    defaultNameId = in.readString();
    defaultIconId = in.readString();
    type = in.readInt();
    // createTypedArrayList returns null when a null list was written, so getActions can return
    // null after unparceling.
    actions = in.createTypedArrayList(ActionData.CREATOR);
    itemBg = in.readString();
    defaultNameColor = in.readString();
    sceneTypeIcon = in.readString();
  }

  public SceneDescriptionInfo() {
    // Required empty bean constructor
  }

  /**
   * Any field added here must be added at the same position in the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(defaultNameId);
    dest.writeString(defaultIconId);
    dest.writeInt(type);
    dest.writeTypedList(actions);
    dest.writeString(itemBg);
    dest.writeString(defaultNameColor);
    dest.writeString(sceneTypeIcon);
  }

  /**
   * Returns 0 because none of the fields holds a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  public List<ActionData> getActions() {
    return actions;
  }

  public String getDefaultIconId() {
    return defaultIconId;
  }

  public String getDefaultNameColor() {
    return defaultNameColor;
  }

  public String getDefaultNameId() {
    return defaultNameId;
  }

  public String getItemBg() {
    return itemBg;
  }

  public String getSceneTypeIcon() {
    return sceneTypeIcon;
  }

  public int getType() {
    return type;
  }

  public void setActions(List<ActionData> actions) {
    this.actions = actions;
  }

  public void setDefaultIconId(String defaultIconId) {
    this.defaultIconId = defaultIconId;
  }

  public void setDefaultNameColor(String defaultNameColor) {
    this.defaultNameColor = defaultNameColor;
  }

  public void setDefaultNameId(String defaultNameId) {
    this.defaultNameId = defaultNameId;
  }

  public void setItemBg(String itemBg) {
    this.itemBg = itemBg;
  }

  public void setSceneTypeIcon(String sceneTypeIcon) {
    this.sceneTypeIcon = sceneTypeIcon;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Holds one action of the description and is parceled through CREATOR when the outer list is
   * written or read.
   */
  public static class ActionData implements Parcelable {

    public static final Creator<ActionData> CREATOR = new Creator<ActionData>() {
      @Override public ActionData createFromParcel(Parcel in) {
        return new ActionData(in);
      }

      @Override public ActionData[] newArray(int size) {
        return new ActionData[size];
      }
    };
    private BLStdData action;
    private List<String> pids;
    private String         name;

    public ActionData(Parcel in) {
      // Reads with BLStdData's class loader so that the nested Parcelable's CREATOR can be found.
      action = in.readParcelable(BLStdData.class.getClassLoader());
      pids = in.createStringArrayList();
      name = in.readString();
    }

    public ActionData() {
      // Required empty bean constructor
    }

    /**
     * Must keep the order that the Parcel constructor reads: the action, then the pid list, then
     * the name.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      // Passes flags on so that the nested action is written with the same flags as its parent.
      dest.writeParcelable(action, flags);
      dest.writeStringList(pids);
      dest.writeString(name);
    }

    public BLStdData getAction() {
      return action;
    }

    public String getName() {
      return name;
    }

    public List<String> getPids() {
      return pids;
    }

    public void setAction(BLStdData action) {
      this.action = action;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPids(List<String> pids) {
      this.pids = pids;
    }

    @Override public int describeContents() {
      return 0;
    }
  }
}
