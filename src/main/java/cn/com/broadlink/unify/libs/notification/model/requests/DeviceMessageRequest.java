/*
 * Mutable request bean of five fields, each with a plain getter and setter. Every field uses a
 * boxed type, so each one stays null until its setter is called.
 */
package cn.com.broadlink.unify.libs.notification.model.requests;

public class DeviceMessageRequest {
	private Integer count;
	private Long currentId;
	private String did;
	private Boolean readMark;
	private String tag;
	
	
	public Integer getCount() {
		return count;
	}
	public Long getCurrentId() {
		return currentId;
	}
	public String getDid() {
		return did;
	}
	public Boolean getReadMark() {
		return readMark;
	}
	public String getTag() {
		return tag;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setCurrentId(Long currentId) {
		this.currentId = currentId;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public void setReadMark(Boolean readMark) {
		this.readMark = readMark;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	
}
