/*
 * A shipping address that is Serializable, so a whole address can be put into an Intent or Bundle.
 * Every field is read-only here except the local checked flag.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {

    private String id;
    /**
     * 收货人
     */
    private String shipTo;
    private String phone;
    private String province;
    private String city;
    /**
     * 详细地址
     */
    private String addr;
    /**
     * 1 为默认地址
     */
    private int isDefault;
    /**
     * 编辑时是否选中，只在本地使用
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Returns the raw int. Callers compare it with 1 themselves, while isChecked already gives a
     * boolean.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this in-memory copy, and nothing in this class sends the change anywhere.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
