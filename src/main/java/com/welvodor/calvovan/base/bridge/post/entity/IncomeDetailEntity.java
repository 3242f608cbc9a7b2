/*
 * Mutable record of one points change, read and written through plain getters and setters.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

/**
 * One points change: operation 1 is income, 2 is spending, changeValue the amount.
 */
public class IncomeDetailEntity {
    private String name;
    private String createTime;
    /**
     * A primitive int, so an unset value is 0, which is neither income nor spending.
     */
    private int operation;
    /**
     * Also reads 0 until set; whether the amount adds or subtracts is given by operation.
     */
    private int changeValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(int changeValue) {
        this.changeValue = changeValue;
    }
}
