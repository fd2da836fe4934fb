/*
 * One shop in the cart as an expandable level-0 row whose children are its CartProductsBean items.
 * initData must run before the row is expanded, because it hands cartProducts to the parent class
 * as sub-items. Selection is held as 1/0 ints and delete marks as local booleans, and isSubChecked
 * and isSubDelete roll the children's state up to the shop. The item types 0 and 1 tell the
 * adapter which row layout to use.
 */
package com.ixmerex.unexpectedlystore.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 购物车中的一个店铺，展开后为店铺中的商品
 */
public class ShoppingCartListBean extends AbstractExpandableItem<ShoppingCartListBean.CartProductsBean>
        implements MultiItemEntity {

    private String shopId;
    private String shopName;
    /**
     * 1 选中，0 未选中
     */
    private int ischeck;
    private List<CartProductsBean> cartProducts;
    /**
     * 编辑时是否标记删除，只在本地使用
     */
    private boolean delete;

    /**
     * 把商品设为子项，展开时显示
     */
    public void initData() {
        // Without this call the shop row has no children to show when it is expanded.
        setSubItems(cartProducts);
    }

    @Override
    public int getLevel() {
        // Level 0 puts the shop at the top of the expandable tree, above its products.
        return 0;
    }

    /**
     * 店铺行（ShoppingCartAdapter.TYPE_LEVEL_0）
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 店铺中的商品是否全部选中
     */
    public boolean isSubChecked() {
        // An empty list returns true, since no item is unchecked. A null list throws. With three
        // items and the second unchecked, the loop returns false at the second.
        for (CartProductsBean cartProductsBean : cartProducts) {
            if (!cartProductsBean.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 店铺中的商品是否全部标记删除
     */
    public boolean isSubDelete() {
        for (CartProductsBean cartProductsBean : cartProducts) {
            if (!cartProductsBean.isDelete()) {
                return false;
            }
        }
        // Unlike isSubChecked, an empty shop is not counted as all deleted, so this returns false.
        return !cartProducts.isEmpty();
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isCheck() {
        // Only 1 counts as checked.
        return ischeck == 1;
    }

    /**
     * Pass 1 or 0; any other value reads as unchecked in isCheck.
     */
    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public List<CartProductsBean> getCartProducts() {
        return cartProducts;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * 购物车中的一个商品（规格）
     */
    public static class CartProductsBean implements MultiItemEntity {

        /**
         * 商品规格（SKU）id
         */
        private String id;
        private String productName;
        private String imagePath;
        private String specsStr;
        private int cartNum;
        /**
         * No total is computed here. A line would cost minSalePrice × cartNum, for example 9.9 × 3
         * = 29.7.
         */
        private double minSalePrice;
        private int minSaleJifun;
        /**
         * 1 选中，0 未选中
         */
        private int ischeck;
        /**
         * 编辑时是否标记删除，只在本地使用
         */
        private boolean delete;

        /**
         * 商品行（ShoppingCartAdapter.TYPE_LEVEL_1）
         */
        @Override
        public int getItemType() {
            // Type 1 makes the adapter draw this as a product row under its shop.
            return 1;
        }

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getSpecsStr() {
            return specsStr;
        }

        public int getCartNum() {
            return cartNum;
        }

        /**
         * Changes only the local count; nothing here bounds it or sends it to the server.
         */
        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public double getMinSalePrice() {
            return minSalePrice;
        }

        public int getMinSaleJifun() {
            return minSaleJifun;
        }

        public boolean isCheck() {
            // Only 1 counts as checked, matching the shop-level isCheck.
            return ischeck == 1;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public boolean isDelete() {
            return delete;
        }

        /**
         * A local mark only, which isSubDelete reads to decide whether the whole shop is marked.
         */
        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
