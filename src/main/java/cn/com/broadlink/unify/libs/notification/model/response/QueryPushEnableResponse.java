/*
 * Extends BaseResponse with a language string and ToUserType entries. These entries can appear at
 * the top level in tousertypelist or inside data.tousertypelist. The two lists are separate fields
 * and nothing here copies one into the other, so a reader must check whichever one the payload
 * filled.
 */
package cn.com.broadlink.unify.libs.notification.model.response;

import java.util.List;

public class QueryPushEnableResponse extends BaseResponse{
	
	private Data data;
	private String language;
	private List<ToUserType> tousertypelist;
	
	public Data getData() {
		return data;
	}

	public String getLanguage() {
		return language;
	}

	public List<ToUserType> getTousertypelist() {
		return tousertypelist;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setTousertypelist(List<ToUserType> tousertypelist) {
		this.tousertypelist = tousertypelist;
	}


	/**
	 * This wrapper lets the same list of ToUserType entries be read from inside a nested data
	 * object.
	 */
	public static class Data{
		private List<ToUserType> tousertypelist;

		public List<ToUserType> getTousertypelist() {
			return tousertypelist;
		}

		public void setTousertypelist(List<ToUserType> tousertypelist) {
			this.tousertypelist = tousertypelist;
		}
		
	}
	
	/**
	 * One target entry made of four strings: app ID, system, target and target type.
	 */
	public static class ToUserType{
		private String appid;
		private String system;
		private String touser;
		private String tousertype;
		
		public String getAppid() {
			return appid;
		}
		public String getSystem() {
			return system;
		}
		public String getTouser() {
			return touser;
		}
		public String getTousertype() {
			return tousertype;
		}
		public void setAppid(String appid) {
			this.appid = appid;
		}
		public void setSystem(String system) {
			this.system = system;
		}
		public void setTouser(String touser) {
			this.touser = touser;
		}
		public void setTousertype(String tousertype) {
			this.tousertype = tousertype;
		}
	}
}
