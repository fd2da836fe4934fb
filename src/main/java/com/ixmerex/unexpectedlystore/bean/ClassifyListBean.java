/*
 * Holds one item record as a flat set of fields with the same names and types as the nested
 * ListBean classes in BrandBean and BrandDetailBean, but as a top-level class with no group or
 * list around it. Each field is read and written only through its own getter and setter; nothing
 * is computed, validated or linked, and calls may come in any order. Because it is a separate
 * type, moving data between it and those nested classes means copying field by field.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

public class ClassifyListBean {

    /**
     * The ids below are Strings stored unchecked, so an empty or null id is kept as given.
     */
    private String id;
    private long createTime;
    private Object updateTime;
    private String systemName;
    private Object mark;
    private Object deleteFlag;
    private String shopId;
    private String categoryId;
    private String brandId;
    private String productName;
    private String specs;
    /**
     * Object-typed fields such as this one accept values of any type and must be type-checked by
     * readers before casting.
     */
    private Object productCode;
    private String imagePath;
    /**
     * Prices are doubles kept exactly as set; no rounding or comparison happens here.
     */
    private double marketPrice;
    private int unitNumber;
    private double minSalePrice;
    /**
     * Plain int counters with no range check, never incremented by this class.
     */
    private int vistiCounts;
    private int saleCounts;
    private int quantity;
    private int minSaleJifun;
    private String remark;
    /**
     * Int flags accept any integer; what each value means is left to the code that reads them.
     */
    private int ischeck;
    private int isfavorites;
    private Object activityId;
    private Object activityType;
    private Object cartNum;
    private Object proList;
    private String descId;
    /**
     * Not kept in step with specs or specsList; each of the three is set on its own.
     */
    private Object specsStr;
    private Object descBean;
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

    public String getDescId() {
        return descId;
    }

    public void setDescId(String descId) {
        this.descId = descId;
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


    public Object getDescBean() {
        return descBean;
    }

    public void setDescBean(Object descBean) {
        this.descBean = descBean;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }


    /**
     * Declared after its own accessors near the end of the class; a field is visible throughout
     * the class wherever it is declared, so getShopName and setShopName work normally and the
     * field starts as null like the others.
     */
    private Object shopName;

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
     * Stores the given list reference without copying; null is kept as null rather than replaced
     * by an empty list.
     */
    public void setSpecsList(List<String> specsList) {
        this.specsList = specsList;
    }
}
