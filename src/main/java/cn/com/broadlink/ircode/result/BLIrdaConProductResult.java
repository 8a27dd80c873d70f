/*
 * Result of reading what an air conditioner IR code file supports, set only when the file could be
 * parsed.
 */
package cn.com.broadlink.ircode.result;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.blirdaconlib.BLIrdaConProduct;

/**
 * What an air conditioner IR code script supports.
 */
public class BLIrdaConProductResult extends BLBaseResult {

    /**
     * Stays null when parsing fails.
     */
    private BLIrdaConProduct product;

    public BLIrdaConProduct getProduct() {
        return product;
    }

    public void setProduct(BLIrdaConProduct product) {
        this.product = product;
    }
}
