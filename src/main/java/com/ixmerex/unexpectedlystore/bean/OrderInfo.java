package com.ixmerex.unexpectedlystore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单时一个店铺的商品
 */
public class OrderInfo implements Serializable {

    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 所需积分合计
     */
    private int tolJifen;
    /**
     * 金额合计（含运费）
     */
    private double tolPrice;
    /**
     * 运费
     */
    private double freight;
    private List<GlistBean> glist;

    public String getShopId() {
        return shopId;
    }

    public int getTolJifen() {
        return tolJifen;
    }

    public void setTolJifen(int tolJifen) {
        this.tolJifen = tolJifen;
    }

    public double getTolPrice() {
        return tolPrice;
    }

    public void setTolPrice(double tolPrice) {
        this.tolPrice = tolPrice;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public List<GlistBean> getGlist() {
        return glist;
    }

    public void setGlist(List<GlistBean> glist) {
        this.glist = glist;
    }

    /**
     * 店铺中的一个商品
     */
    public static class GlistBean implements Serializable {

        /**
         * 商品规格（SKU）id
         */
        private String pid;
        private String productName;
        private String imagePath;
        /**
         * 单价
         */
        private double price;
        /**
         * 所需积分
         */
        private int jifen;
        /**
         * 数量
         */
        private int num;
        /**
         * 规格说明
         */
        private String specsStr;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getJifen() {
            return jifen;
        }

        public void setJifen(int jifen) {
            this.jifen = jifen;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecsStr() {
            return specsStr;
        }

        public void setSpecsStr(String specsStr) {
            this.specsStr = specsStr;
        }
    }
}
