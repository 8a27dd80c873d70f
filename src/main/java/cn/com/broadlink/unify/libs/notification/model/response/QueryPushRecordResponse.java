/*
 * Extends BaseResponse with a list of PushMessageRecord entries, which stays null until setData is
 * called.
 */
package cn.com.broadlink.unify.libs.notification.model.response;

import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;

import java.util.List;

public class QueryPushRecordResponse extends BaseResponse {
	private List<PushMessageRecord> data;

	public List<PushMessageRecord> getData() {
		return data;
	}

	public void setData(List<PushMessageRecord> data) {
		this.data = data;
	}



}
