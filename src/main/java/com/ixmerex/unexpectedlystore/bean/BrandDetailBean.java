/*
 * Mirrors the header-plus-items shape of BrandBean as its own pair of classes: the outer record
 * holds the group's fields and a list of nested item records, all reached only through getters and
 * setters. Nothing is computed, validated or cross-checked, and no call order is required. The
 * main difference from BrandBean is that introduce is a String here, so it can be read without a
 * cast. Unset objects read as null and unset numbers as 0.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

public class BrandDetailBean {

    private String pid;
    private String showImg;
    private String shopImg;
    private String shopName;
    /**
     * Typed String, so getIntroduce can be used as text directly; copying a value over from
     * BrandBean's Object-typed field needs a cast or conversion first.
     */
    private String introduce;
    /**
     * Its element type is this file's own ListBean, so a BrandBean list cannot be passed to
     * setList even though the nested fields share the same names.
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying; a null argument leaves the list null, so code
     * reading getList must handle null as well as an empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested item class whose accessors only read or assign fields; it can be built
     * independently of any outer instance.
     */
    public static class ListBean {

        private String id;
        /**
         * createTime is a long that defaults to 0, while updateTime is an Object that defaults to
         * null; the two have different types, so they can't be compared without conversion.
         */
        private long createTime;
        private Object updateTime;
        private String systemName;
        private Object mark;
        private Object deleteFlag;
        private String shopId;
        private String categoryId;
        private String brandId;
        private String specs;
        /**
         * Object-typed, unlike the String specs and the List specsList; none of the three is
         * derived from another, so they can disagree if only one is set.
         */
        private Object specsStr;
        private String productName;
        private Object productCode;
        private String imagePath;
        /**
         * Prices are doubles kept exactly as passed, with no rounding and no check that one is
         * lower than the other.
         */
        private double marketPrice;
        private int unitNumber;
        private double minSalePrice;
        /**
         * Counters are plain ints accepted as given, negatives included; nothing in this class
         * changes them.
         */
        private int vistiCounts;
        private int saleCounts;
        private int quantity;
        private int minSaleJifun;
        private String remark;
        private Object shopName;
        /**
         * Flags are ints rather than booleans, so any integer value is stored unchanged.
         */
        private int ischeck;
        private int isfavorites;
        private Object activityId;
        private Object activityType;
        private Object cartNum;
        private Object proList;
        private String descId;
        private Object descBean;
        /**
         * Declared near the end, after descBean, but field order has no effect on the accessors or
         * on default values.
         */
        private String priceName;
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

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public List<String> getSpecsList() {
            return specsList;
        }

        /**
         * Keeps the caller's list reference, so changes made through either reference show up in
         * both.
         */
        public void setSpecsList(List<String> specsList) {
            this.specsList = specsList;
        }
    }
}
