/*
 * Defines the ORMLite row of table SceneDevItemInfo: one device command of a scene, linked by
 * sceneId and ranked by order. Its content column holds JSON that getContentInfo parses into
 * BLSceneContentInfo. executeDid digs the target device id out of nested JSON in that content and
 * falls back to endpointId. The class is also Parcelable, with its six fields written and read in
 * the same order.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.db.dao.SceneDevItemInfoDao;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

@DatabaseTable(daoClass = SceneDevItemInfoDao.class, tableName = "SceneDevItemInfo")
public class SceneDevItemInfo implements Parcelable {

    /**
     * The database assigns this key, so many rows can share one sceneId.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String sceneId;

    @DatabaseField
    private String endpointId;

    @DatabaseField
    private String gatewayId;

    @DatabaseField
    private int order;

    @DatabaseField
    private String content;


    public String getContent() {
        return content;
    }

    /**
     * Returns null both when content is null and when parsing fails; parse failures are logged.
     * Callers must check for null.
     */
    public BLSceneContentInfo getContentInfo() {
        try {
            if (content == null) {
                return null;
            }
            return JSON.parseObject(content, BLSceneContentInfo.class);
        } catch (Exception e) {
            BLLogUtils.e("BLSceneContentInfo", e.getMessage(), e);
            return null;
        }
    }

    public String getEndpointId() {
        return endpointId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public SceneDevItemInfo() {

    }


    /**
     * The read order must match writeToParcel: id, sceneId, endpointId, gatewayId, order, content.
     */
    public SceneDevItemInfo(Parcel in) {
        this.id = in.readInt();
        this.sceneId = in.readString();
        this.endpointId = in.readString();
        this.gatewayId = in.readString();
        this.order = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<SceneDevItemInfo> CREATOR = new Creator<SceneDevItemInfo>() {
        @Override
        public SceneDevItemInfo createFromParcel(Parcel source) {
            return new SceneDevItemInfo(source);
        }

        @Override
        public SceneDevItemInfo[] newArray(int size) {
            return new SceneDevItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(sceneId);
        parcel.writeString(endpointId);
        parcel.writeString(gatewayId);
        parcel.writeInt(order);
        parcel.writeString(content);
    }

    /**
     * Returns the did from the content's h5Extend, falling back to the endpoint id.
     */
    public String executeDid() {
        String did = null;
        try {
            BLSceneContentInfo sceneInfo = getContentInfo();
            if (sceneInfo != null && sceneInfo.getExtend() != null) {
                // The content's extend is a JSON string whose h5Extend value is itself JSON text,
                // so it is parsed twice. For example, {"h5Extend":"{\"did\":\"abc\"}"} gives
                // "abc".
                String h5extend = (String) new JSONObject(sceneInfo.getExtend()).get("h5Extend");
                if (!TextUtils.isEmpty(h5extend)) {
                    did = (String) new JSONObject(h5extend).get("did");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty did falls back to endpointId just like a null one.
        if (TextUtils.isEmpty(did)) {
            did = getEndpointId();
        }
        return did;
    }
}
