/*
 * Tells the cart's title bar whether to show its edit action. The no-argument constructor
 * delegates with true, so only new ShoppingCartTitleEvent(false) hides it.
 */
package com.ixmerex.unexpectedlystore.event;

/**
 * 购物车是否有商品，决定标题栏是否显示"编辑"
 */
public class ShoppingCartTitleEvent {

    private boolean show;

    public ShoppingCartTitleEvent() {
        this(true);
    }

    public ShoppingCartTitleEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
