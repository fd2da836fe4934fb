/*
 * Product record with identifiers, pricing, stock and sale counts, and several loosely typed
 * fields, each exposed through a plain getter and setter with no logic. Fields typed Object can
 * hold any value, so callers must check the runtime type before casting. Numeric fields are
 * primitives and read 0 when never set, so a 0 cannot be told apart from an absent value.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

public class JifunExchangeBean {

    private String id;
    private long createTime;
    private long updateTime;
    private String systemName;
    /**
     * mark and deleteFlag are Object here, while LayoutBean types them as String and int. Code
     * shared between the two cannot assume one type.
     */
    private Object mark;
    private Object deleteFlag;
    private String shopId;
    private String categoryId;
    private String brandId;
    private String specs;
    /**
     * specs (String), specsStr (Object) and specsList (list of strings) are stored separately.
     * Nothing in this class derives any one of them from another.
     */
    private Object specsStr;
    private String descId;
    private Object activityId;
    private Object activityType;
    private String productName;
    private Object productCode;
    private String imagePath;
    /**
     * Prices are doubles, so decimal amounts are not exact; 0.1 + 0.2, for example, does not equal
     * 0.3 exactly.
     */
    private double marketPrice;
    private int unitNumber;
    private double minSalePrice;
    private String priceName;
    /**
     * The name is used as it stands; the getter and setter carry the same spelling.
     */
    private int vistiCounts;
    private int saleCounts;
    private int quantity;
    /**
     * Stored apart from minSalePrice as an int. Nothing here links the two values.
     */
    private int minSaleJifun;
    private String remark;
    private Object shopName;
    /**
     * isfavorites and ischeck are ints, not booleans. This class gives no meaning to any
     * particular value.
     */
    private int isfavorites;
    private int ischeck;
    /**
     * Object-typed and may be null. No conversion to a number happens here.
     */
    private Object cartNum;
    /**
     * descBean and proList hold nested data of no fixed type, so any caller must inspect what they
     * contain.
     */
    private Object descBean;
    private Object proList;
    /**
     * May be null. The getter returns the stored list itself, so changes to it affect this bean.
     */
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

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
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

    public int getIsfavorites() {
        return isfavorites;
    }

    public void setIsfavorites(int isfavorites) {
        this.isfavorites = isfavorites;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public Object getCartNum() {
        return cartNum;
    }

    public void setCartNum(Object cartNum) {
        this.cartNum = cartNum;
    }

    public Object getDescBean() {
        return descBean;
    }

    public void setDescBean(Object descBean) {
        this.descBean = descBean;
    }

    public Object getProList() {
        return proList;
    }

    public void setProList(Object proList) {
        this.proList = proList;
    }

    public List<String> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(List<String> specsList) {
        this.specsList = specsList;
    }
}
