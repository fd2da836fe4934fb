/*
 * Shopping cart section entry. The constructor passes its cart list to the one-argument
 * SectionEntity constructor, which takes it as the item.
 */
package com.ixmerex.unexpectedlystore.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class ShoppingCartBean extends SectionEntity<List<ShoppingCartListBean>> {

    public ShoppingCartBean(List<ShoppingCartListBean> shoppingCartListBeen) {
        super(shoppingCartListBeen);
    }
}
