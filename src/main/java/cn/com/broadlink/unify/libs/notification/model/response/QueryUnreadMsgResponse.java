/*
 * Extends BaseResponse with a list of UnreadMsgData entries. Each entry pairs a did string with
 * two int counts and one PushMessageRecord stored as firstinfo.
 */
package cn.com.broadlink.unify.libs.notification.model.response;

import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;

import java.util.List;

public class QueryUnreadMsgResponse extends BaseResponse{
	
	List<UnreadMsgData> data;

	public List<UnreadMsgData> getData() {
		return data;
	}

	public void setData(List<UnreadMsgData> data) {
		this.data = data;
	}



	public static class UnreadMsgData{
		/**
		 * count and notqueried are primitive ints, so they read 0 when never set, rather than
		 * null.
		 */
		private int count;
		private String did;
		private PushMessageRecord firstinfo;
		private int notqueried;
		
		public int getCount() {
			return count;
		}
		public String getDid() {
			return did;
		}
		public PushMessageRecord getFirstinfo() {
			return firstinfo;
		}
		public int getNotqueried() {
			return notqueried;
		}
		public void setCount(int count) {
			this.count = count;
		}
		public void setDid(String did) {
			this.did = did;
		}
		public void setFirstinfo(PushMessageRecord firstinfo) {
			this.firstinfo = firstinfo;
		}
		public void setNotqueried(int notqueried) {
			this.notqueried = notqueried;
		}
		
	}
}
