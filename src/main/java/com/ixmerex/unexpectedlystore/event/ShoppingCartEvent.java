/*
 * Carries the cart's edit flag and target page in public fields set by the constructor;
 * subscribers read them directly.
 */
package com.ixmerex.unexpectedlystore.event;

/**
 * 购物车编辑状态切换
 */
public class ShoppingCartEvent {

    /**
     * true 为编辑（删除）状态
     */
    public boolean isEdit;
    /**
     * 编辑时为 1，完成时为 0
     */
    public int targetPage;

    public ShoppingCartEvent(boolean isEdit, int targetPage) {
        this.isEdit = isEdit;
        this.targetPage = targetPage;
    }
}
