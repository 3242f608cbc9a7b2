package com.welvodor.calvovan.base.bridge.common.entity;

/**
 * Request body for the fault series lookup by a scanned product code.
 */
public class FaultSearchByProductCodeEntity {
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
