/*
 * Request bean for querying push records. It carries a user ID, a tag, a push type, two flags, a
 * count, a current ID and a list of did strings, plus string constants callers can assign to these
 * fields.
 */
package cn.com.broadlink.unify.libs.notification.model.requests;

import java.util.List;

public class QueryPushRecordRequest {
	
	public static final String PUSH_TYPE_ANDROID = "android";
	public static final String TAG_LINkAGE       = "linkage";
	public static final String PUSH_TAG_DEVICE   = "device";
	
	private String       userid;
	private String       pushmtag;
	private String       pushtype;
	/**
	 * unqueryed is a primitive boolean, so it defaults to false and can never be null.
	 * queryedflagenable is boxed and stays null until it is set.
	 */
	private boolean      unqueryed;
	private Boolean      queryedflagenable;
	/**
	 * count and currentid are boxed as well, so both read as null until their setters are called.
	 */
	private Integer      count;
	private Long         currentid;
	
	


	/**
	 * 	json list of string
	 */
	private List<String> dids;

	public Integer getCount() {
		return count;
	}

	public Long getCurrentid() {
		return currentid;
	}

	public List<String> getDids() {
		return dids;
	}

	public String getPushmtag() {
		return pushmtag;
	}

	public String getPushtype() {
		return pushtype;
	}

	public Boolean getQueryedflagenable() {
		return queryedflagenable;
	}

	public String getUserid() {
		return userid;
	}

	public boolean isUnqueryed() {
		return unqueryed;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setCurrentid(Long currentid) {
		this.currentid = currentid;
	}

	public void setDids(List<String> dids) {
		this.dids = dids;
	}

	public void setPushmtag(String pushmtag) {
		this.pushmtag = pushmtag;
	}

	public void setPushtype(String pushtype) {
		this.pushtype = pushtype;
	}

	public void setQueryedflagenable(Boolean queryedflagenable) {
		this.queryedflagenable = queryedflagenable;
	}

	public void setUnqueryed(boolean unqueryed) {
		this.unqueryed = unqueryed;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
