/*
 * One shop's share of an order being confirmed. It is Serializable together with its nested
 * GlistBean items, so the whole list can be passed between screens. It carries the shop id, totals
 * in points and money, the freight and the goods.
 */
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
    /**
     * GlistBean also implements Serializable. Without that, serializing an OrderInfo whose list is
     * non-empty would throw NotSerializableException.
     */
    private List<GlistBean> glist;

    public String getShopId() {
        return shopId;
    }

    public int getTolJifen() {
        return tolJifen;
    }

    /**
     * Includes the freight, per the field comment, so the goods alone cost tolPrice minus freight,
     * for example 108 − 8 = 100.
     */
    public double getTolPrice() {
        return tolPrice;
    }

    public double getFreight() {
        return freight;
    }

    public List<GlistBean> getGlist() {
        return glist;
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

        public String getProductName() {
            return productName;
        }

        public String getImagePath() {
            return imagePath;
        }

        /**
         * Unit price, so a line costs price × num, for example 12.5 × 4 = 50.
         */
        public double getPrice() {
            return price;
        }

        public int getJifen() {
            return jifen;
        }

        public int getNum() {
            return num;
        }

        public String getSpecsStr() {
            return specsStr;
        }
    }
}
