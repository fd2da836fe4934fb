/*
 * Product detail with prices, points, a favourite flag and two nested structures.
 * DescBean.specList holds the option groups, such as a colour, each with SpecBean choices, and
 * proList holds every concrete SKU. Each SKU's specsList has one value per group, in specList
 * order, so the checked value of each group lines up with one SKU. The SpecBean enable and checked
 * flags are the only fields with setters, kept for that local choice.
 */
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
    /**
     * One entry per SKU. Its prices and points are its own and are not tied to the product-level
     * minimum fields.
     */
    private List<ProListBean> proList;

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getProductName() {
        return productName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public String getPriceName() {
        return priceName;
    }

    public int getMinSaleJifun() {
        return minSaleJifun;
    }

    /**
     * 是否已收藏
     */
    public boolean isCollect() {
        // Only 1 counts as collected; 0, or a field that was never filled and so reads 0, gives
        // false.
        return isfavorites == 1;
    }

    public DescBean getDescBean() {
        return descBean;
    }

    public List<ProListBean> getProList() {
        return proList;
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
        /**
         * The group order here is the order every ProListBean.specsList follows, so reordering
         * either list breaks the pairing.
         */
        private List<SpecListBean> specList;

        public String getIntroduce() {
            return introduce;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getMobileDescription() {
            return mobileDescription;
        }

        /**
         * Reads 0 when the field was not filled, since that is the int default.
         */
        public int getCanbuyQuantity() {
            return canbuyQuantity;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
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

            public List<SpecBean> getSpec() {
                return spec;
            }

            /**
             * 一个规格选项
             */
            public static class SpecBean {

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

                public String getValue() {
                    return value;
                }

                public boolean isEnable() {
                    return enable;
                }

                /**
                 * Local state only; nothing in this class sends enable or checked changes
                 * anywhere.
                 */
                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public boolean isChecked() {
                    return checked;
                }

                /**
                 * Several options in one group can be checked at once, because this setter does
                 * not clear the others.
                 */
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
         * 该商品的规格选项（SpecBean 的 value），按 specList 的顺序每组一个
         */
        private List<String> specsList;

        /**
         * The SKU id, which differs from the outer bean's product id.
         */
        public String getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public double getMinSalePrice() {
            return minSalePrice;
        }

        public String getPriceName() {
            return priceName;
        }

        public int getMinSaleJifun() {
            return minSaleJifun;
        }

        /**
         * Example: with specList [颜色, 尺码] and 红色 and L checked, the matching SKU is the one whose
         * list is [红色, L] in that order.
         */
        public List<String> getSpecsList() {
            return specsList;
        }
    }
}
