/*
 * Builds a two-level shopping cart list on BaseMultiItemQuickAdapter. Items of type 0 are
 * ShoppingCartListBean shop headers, and items of type 1 are CartProductsBean product rows. The
 * constructor maps each type to its layout. convert casts each item according to its view type and
 * fills that layout. A header shows the shop name. A product row shows image, name, specs,
 * formatted price and quantity. Each checkbox receives the single listener instance shared by all
 * rows of its type.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

public class ShoppingCartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's view type must be one of these values. convert assumes that type 0 means
     * ShoppingCartListBean and type 1 means CartProductsBean.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ShoppingCartAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_shopping_cart_head);
        addItemType(TYPE_LEVEL_1, R.layout.item_shopping_cart);
    }
    /**
     * One listener instance serves every header row, so buttonView is the only way to tell which
     * row changed.
     */
    private CompoundButton.OnCheckedChangeListener shopListener= new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };
    private CompoundButton.OnCheckedChangeListener commodityListener= new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Throws ClassCastException if an item reports type 0 but is not a
                // ShoppingCartListBean.
                ShoppingCartListBean shoppingCartListBean = (ShoppingCartListBean) item;
                helper.setText(R.id.tv_shopping_name, shoppingCartListBean.getShopName());
                CheckBox cb_shop = helper.getView(R.id.cb_shopping_cart);
                cb_shop.setOnCheckedChangeListener(shopListener);

                break;
            case TYPE_LEVEL_1:
                ShoppingCartListBean.CartProductsBean cartProductsBean = (ShoppingCartListBean.CartProductsBean) item;
                // EmptyUtil.checkString is applied to the image path and text fields before they
                // are handed to the views.
                ImageLoader.load((ImageView) helper.getView(R.id.iv_commodity_img), EmptyUtil.checkString(cartProductsBean.getImagePath()));
                helper.setText(R.id.tv_commodity_info, EmptyUtil.checkString(cartProductsBean.getProductName()));
                helper.setText(R.id.tv_commodity_info_detail, EmptyUtil.checkString(cartProductsBean.getSpecsStr()));
                // The price is formatted by MathUtil.twoDecimalPlacesToString and then inserted
                // into the yuan1 string resource.
                helper.setText(R.id.tv_commodity_price, mContext.getString(R.string.yuan1, EmptyUtil.checkString(MathUtil.twoDecimalPlacesToString(cartProductsBean.getMinSalePrice()))));
                // The cart quantity is converted to text with String.valueOf.
                helper.setText(R.id.pop_commodity_count, String.valueOf(cartProductsBean.getCartNum()));
                CheckBox cb_commodity = helper.getView(R.id.cb_commodity_select);
                cb_commodity.setOnCheckedChangeListener(commodityListener);
                break;
            // Items of any other view type are left as inflated.
            default:
        }
    }

}
