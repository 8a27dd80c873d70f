/*
 * Per-device settings parsed by fastjson from a device's private data: the speech language,
 * whether promotions are on, and a list of promotions. The first promotion marked in use is spoken
 * after a payment amount. The list starts empty, so when the JSON omits it, getUsePromotion
 * returns null instead of failing.
 */
package cn.com.broadlink.unify.libs.data_logic.device.pay;

import java.util.ArrayList;
import java.util.List;

public class VoiceDevicePrivateData {

	private String language;
	private boolean promotionEnable;
	private List<Promotion> promotions = new ArrayList<Promotion>();

	public String getLanguage() {
		return language;
	}

	public List<Promotion> getPromotions() {
		return promotions;
	}

	/**
	 * Returns the first promotion marked in use in list order, or null if none is marked.
	 */
	public Promotion getUsePromotion() {
		for (Promotion promotion : promotions) {
			if (promotion.isInUse()) {
				return promotion;
			}
		}
		return null;
	}

	public boolean isPromotionEnable() {
		return promotionEnable;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPromotionEnable(boolean promotionEnable) {
		this.promotionEnable = promotionEnable;
	}

	public void setPromotions(List<Promotion> promotions) {
		this.promotions = promotions;
	}

	public class Promotion {

		private boolean inUse;
		private String text;

		public String getText() {
			return text;
		}

		public boolean isInUse() {
			return inUse;
		}

		public void setInUse(boolean inUse) {
			this.inUse = inUse;
		}

		public void setText(String text) {
			this.text = text;
		}
	}
}
