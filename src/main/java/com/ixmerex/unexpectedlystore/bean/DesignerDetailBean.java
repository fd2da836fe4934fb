/*
 * A designer's detail page: head image, name, text content and the designer's products. Each
 * product is a ListBean with an id, a name, the lowest sale price and an image address.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.List;

/**
 * 设计师详情及其商品
 */
public class DesignerDetailBean {

    private String headImg;
    private String designerName;
    private String content;
    /**
     * Not initialised here, so it is null unless filled, and callers must check it before
     * iterating.
     */
    private List<ListBean> list;

    public String getHeadImg() {
        return headImg;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getContent() {
        return content;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 设计师的商品
     */
    public static class ListBean {

        private String id;
        private String productName;
        private double minSalePrice;
        private String imagePath;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Kept as a double, so it should be formatted before display to avoid long decimals.
         */
        public double getMinSalePrice() {
            return minSalePrice;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
