/*
 * Extends BaseResponse with a did string and a list of PushMessageRecord entries.
 */
package cn.com.broadlink.unify.libs.notification.model.requests;

import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;
import cn.com.broadlink.unify.libs.notification.model.response.BaseResponse;

import java.util.List;

public class DeviceMessageResponse extends BaseResponse{
	
	private String did;
	/**
	 * This list is null until setMessageRecordList is called, and nothing here puts an empty list
	 * in its place.
	 */
	private List<PushMessageRecord> messageRecordList;
	
	
	public String getDid() {
		return did;
	}
	public List<PushMessageRecord> getMessageRecordList() {
		return messageRecordList;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public void setMessageRecordList(List<PushMessageRecord> messageRecordList) {
		this.messageRecordList = messageRecordList;
	}

}
