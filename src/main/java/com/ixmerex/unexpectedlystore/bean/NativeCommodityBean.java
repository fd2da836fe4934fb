package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 商品详情
 */
public class NativeCommodityBean {

    private String id;
    private String imagePath;
    private String productName;
    private double marketPrice;
    private double minSalePrice;
    /**
     * 销量
     */
    private int saleCounts;
    /**
     * 价格标签
     */
    private String priceName;
    /**
     * 所需积分
     */
    private int minSaleJifun;
    /**
     * 1 为已收藏
     */
    private int isfavorites;
    private DescBean descBean;
    private List<ProListBean> proList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(double minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public void setSaleCounts(int saleCounts) {
        this.saleCounts = saleCounts;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public int getMinSaleJifun() {
        return minSaleJifun;
    }

    public void setMinSaleJifun(int minSaleJifun) {
        this.minSaleJifun = minSaleJifun;
    }

    /**
     * 是否已收藏
     */
    public boolean isCollect() {
        return isfavorites == 1;
    }

    public void setIsfavorites(int isfavorites) {
        this.isfavorites = isfavorites;
    }

    public DescBean getDescBean() {
        return descBean;
    }

    public void setDescBean(DescBean descBean) {
        this.descBean = descBean;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * 商品描述及规格
     */
    public static class DescBean {

        private String introduce;
        /**
         * 商品图片地址
         */
        private List<String> imgList;
        /**
         * 图文详情（HTML）
         */
        private String mobileDescription;
        /**
         * 限购数量
         */
        private int canbuyQuantity;
        private List<SpecListBean> specList;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getMobileDescription() {
            return mobileDescription;
        }

        public void setMobileDescription(String mobileDescription) {
            this.mobileDescription = mobileDescription;
        }

        public int getCanbuyQuantity() {
            return canbuyQuantity;
        }

        public void setCanbuyQuantity(int canbuyQuantity) {
            this.canbuyQuantity = canbuyQuantity;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        /**
         * 一组规格，如 "颜色" 及其选项
         */
        public static class SpecListBean {

            /**
             * 规格名称
             */
            private String name;
            private List<SpecBean> spec;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SpecBean> getSpec() {
                return spec;
            }

            public void setSpec(List<SpecBean> spec) {
                this.spec = spec;
            }

            /**
             * 一个规格选项
             */
            public static class SpecBean {

                private String id;
                /**
                 * 选项名称，如 "红色"
                 */
                private String value;
                /**
                 * 当前能否选择
                 */
                private boolean enable;
                /**
                 * 是否已选，只在本地使用
                 */
                private boolean checked;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public boolean isEnable() {
                    return enable;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }

    /**
     * 一个规格的商品（SKU）
     */
    public static class ProListBean {

        /**
         * 规格商品id，加入购物车、下单时使用
         */
        private String id;
        private String imagePath;
        private double minSalePrice;
        /**
         * 价格标签
         */
        private String priceName;
        /**
         * 所需积分
         */
        private int minSaleJifun;
        /**
         * 规格说明，如 "红色 XL"
         */
        private String specsStr;
        /**
         * 该商品的规格选项（SpecBean 的 value），按 specList 的顺序每组一个
         */
        private List<String> specsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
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

        public int getMinSaleJifun() {
            return minSaleJifun;
        }

        public void setMinSaleJifun(int minSaleJifun) {
            this.minSaleJifun = minSaleJifun;
        }

        public String getSpecsStr() {
            return specsStr;
        }

        public void setSpecsStr(String specsStr) {
            this.specsStr = specsStr;
        }

        public List<String> getSpecsList() {
            return specsList;
        }

        public void setSpecsList(List<String> specsList) {
            this.specsList = specsList;
        }
    }
}
