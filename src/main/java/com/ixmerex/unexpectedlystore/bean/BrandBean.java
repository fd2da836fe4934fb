/*
 * Carries one header record together with a list of nested item records, all as plain mutable
 * state reached only through getters and setters. The outer fields describe the group, and the
 * list holds its items as instances of the nested static class, which has its own independent
 * accessors. Neither class computes or validates anything, and no method relates one field to
 * another, so callers may set values in any order. Unset reference fields read as null and numeric
 * ones as 0; the list in particular starts as null, not empty, until a caller sets it.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

public class BrandBean {

    private String pid;
    private String showImg;
    private String shopImg;
    private String shopName;
    /**
     * Typed Object rather than String, so it can hold any kind of value and must be type-checked
     * before casting; in BrandDetailBean the same field is a String.
     */
    private Object introduce;
    /**
     * Holds items of this file's nested ListBean, which is a separate type from
     * BrandDetailBean.ListBean even though their fields match, so a list of one cannot be assigned
     * to the other.
     */
    private List<ListBean> list;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Object getIntroduce() {
        return introduce;
    }

    public void setIntroduce(Object introduce) {
        this.introduce = introduce;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference itself, so later changes made through that reference, or
     * through the list returned by getList, are seen by this object too; passing null leaves the
     * field null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances can be created without an outer BrandBean; it holds one item's
     * values, and its accessors only read or assign fields.
     */
    public static class ListBean {

        private String id;
        /**
         * The creation time is a primitive long that reads 0 when unset, while the update time is
         * an Object that reads null, so the two show absence in different ways.
         */
        private long createTime;
        private Object updateTime;
        private String systemName;
        private Object mark;
        /**
         * Object rather than the int used by AdBean, so callers must check the runtime type before
         * treating it as a number.
         */
        private Object deleteFlag;
        private String shopId;
        private String categoryId;
        private String brandId;
        private String specs;
        /**
         * Sits beside the String specs and the specsList below; no method keeps these three in
         * step, so setting one leaves the others unchanged.
         */
        private Object specsStr;
        private String productName;
        private Object productCode;
        private String imagePath;
        /**
         * Both prices are doubles stored exactly as passed; nothing here rounds or compares them,
         * so any relation between the two must be kept by callers.
         */
        private double marketPrice;
        private int unitNumber;
        private double minSalePrice;
        private String priceName;
        /**
         * These counters are plain ints with no range check and are never incremented here, so
         * negative values are accepted as given.
         */
        private int vistiCounts;
        private int saleCounts;
        private int quantity;
        private int minSaleJifun;
        private String remark;
        private Object shopName;
        /**
         * Kept as ints rather than booleans, so any integer is accepted; the meaning of each value
         * is decided by the code that reads them.
         */
        private int ischeck;
        private int isfavorites;
        private Object activityId;
        private Object activityType;
        /**
         * Like the other Object-typed fields here, it accepts a value of any type, and readers
         * must cast it.
         */
        private Object cartNum;
        private Object proList;
        private String descId;
        private Object descBean;
        private List<String> specsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Object deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public Object getSpecsStr() {
            return specsStr;
        }

        public void setSpecsStr(Object specsStr) {
            this.specsStr = specsStr;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Object getProductCode() {
            return productCode;
        }

        public void setProductCode(Object productCode) {
            this.productCode = productCode;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(int unitNumber) {
            this.unitNumber = unitNumber;
        }

        public double getMinSalePrice() {
            return minSalePrice;
        }

        public void setMinSalePrice(double minSalePrice) {
            this.minSalePrice = minSalePrice;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public int getVistiCounts() {
            return vistiCounts;
        }

        public void setVistiCounts(int vistiCounts) {
            this.vistiCounts = vistiCounts;
        }

        public int getSaleCounts() {
            return saleCounts;
        }

        public void setSaleCounts(int saleCounts) {
            this.saleCounts = saleCounts;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getMinSaleJifun() {
            return minSaleJifun;
        }

        public void setMinSaleJifun(int minSaleJifun) {
            this.minSaleJifun = minSaleJifun;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public int getIscheck() {
            return ischeck;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public int getIsfavorites() {
            return isfavorites;
        }

        public void setIsfavorites(int isfavorites) {
            this.isfavorites = isfavorites;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public Object getActivityType() {
            return activityType;
        }

        public void setActivityType(Object activityType) {
            this.activityType = activityType;
        }

        public Object getCartNum() {
            return cartNum;
        }

        public void setCartNum(Object cartNum) {
            this.cartNum = cartNum;
        }

        public Object getProList() {
            return proList;
        }

        public void setProList(Object proList) {
            this.proList = proList;
        }

        public String getDescId() {
            return descId;
        }

        public void setDescId(String descId) {
            this.descId = descId;
        }

        public Object getDescBean() {
            return descBean;
        }

        public void setDescBean(Object descBean) {
            this.descBean = descBean;
        }

        public List<String> getSpecsList() {
            return specsList;
        }

        /**
         * Like setList on the outer class, this keeps the given list reference without copying it.
         */
        public void setSpecsList(List<String> specsList) {
            this.specsList = specsList;
        }
    }
}
