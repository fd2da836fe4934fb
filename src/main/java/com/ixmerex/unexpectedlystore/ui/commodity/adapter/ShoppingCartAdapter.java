/*
 * Renders a shopping cart as a flat list that mixes shop header rows (type 0,
 * ShoppingCartListBean) and product rows (type 1, CartProductsBean); the constructor maps each
 * type to its own layout. The isEdit flag gives every selection icon one of two meanings. In edit
 * mode the icons show and toggle delete flags locally and redraw the list. In normal mode they
 * show check flags, and taps go to the ActionListener, which handles checking and quantity
 * changes. Bound beans ride in view tags, so two shared click listeners can tell which row was
 * tapped.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

/**
 * 购物车
 */

public class ShoppingCartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Decides which flags the icons show and what a tap does; it is changed only through setEdit,
     * so a redraw always follows a change.
     */
    private boolean isEdit;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * The click handlers call this without a null check outside edit mode, so it must not be null.
     */
    private ActionListener actionListener;

    /**
     * The base adapter picks the layout from each entity's item type. The casts in convert rely on
     * every type-0 entity being a ShoppingCartListBean and every type-1 entity a CartProductsBean.
     */
    public ShoppingCartAdapter(List<MultiItemEntity> data, ActionListener actionListener) {
        super(data);
        this.actionListener = actionListener;
        addItemType(TYPE_LEVEL_0, R.layout.item_shopping_cart_head);
        addItemType(TYPE_LEVEL_1, R.layout.item_shopping_cart);
    }

    /**
     * Callbacks for what the adapter does not settle itself: product checks and shop checks in
     * normal mode, and quantity steps in either mode.
     */
    public interface ActionListener {
        /**
         * @param data 一个商品的选中状态改变
         */
        void onCheckListener(ShoppingCartListBean.CartProductsBean data);
        /**
         * @param data 加减号的改变
         * @param number 要改变的值
         */
       void onEditListener(ShoppingCartListBean.CartProductsBean data ,int number);

        /**
         * @param data 商铺的的选中状态
         */
        void onShopCheckListener(ShoppingCartListBean data );
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Switching on the holder's view type matches the layout registered in the constructor, so
        // the cast in each branch agrees with the views that were inflated.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ShoppingCartListBean shoppingCartListBean = (ShoppingCartListBean) item;
                helper.setText(R.id.tv_shopping_name, shoppingCartListBean.getShopName());
                ImageView cbShop = helper.getView(R.id.cb_shopping_cart);
                cbShop.setTag(shoppingCartListBean);
                // In edit mode the header looks selected if either the shop's delete flag or its
                // isSubDelete value holds. In normal mode both isCheck and isSubChecked must hold.
                if (isEdit){
                    if (shoppingCartListBean.isDelete()||shoppingCartListBean.isSubDelete()){
                        cbShop.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                    }else{
                        cbShop.setImageResource(R.mipmap.ic_shoppingcart_payment);
                    }
                }else{
                    if (shoppingCartListBean.isCheck()&&shoppingCartListBean.isSubChecked()){
                        cbShop.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                    }else{
                        cbShop.setImageResource(R.mipmap.ic_shoppingcart_payment);
                    }

                }
                cbShop.setOnClickListener(headOnClickListener);
                break;
            case TYPE_LEVEL_1:
                ShoppingCartListBean.CartProductsBean cartProductsBean = (ShoppingCartListBean.CartProductsBean) item;
                ImageLoader.load((ImageView) helper.getView(R.id.iv_commodity_img),
                        EmptyUtil.checkString(cartProductsBean.getImagePath()));

                helper.setText(R.id.tv_commodity_info, EmptyUtil.checkString(cartProductsBean.getProductName()));
                helper.setText(R.id.tv_commodity_info_detail, EmptyUtil.checkString(cartProductsBean.getSpecsStr()));
                helper.setText(R.id.pop_commodity_count, String.valueOf(cartProductsBean.getCartNum()));

                TextView tvPrice = helper.getView(R.id.tv_commodity_price);
                double price = cartProductsBean.getMinSalePrice();
                // A zero price hides the price text entirely. Otherwise the yuan2 text is set and
                // the amount, formatted to two decimals by MathUtil, is appended through yuan1.
                if (price == 0) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(R.string.yuan2);
                    tvPrice.append(mContext.getString(R.string.yuan1, MathUtil.twoDecimalPlacesToString(price)));
                }
                TextView tvJiFun = helper.getView(R.id.tv_commodity_jifun);

                int jifun = cartProductsBean.getMinSaleJifun();
                // Points follow the same rule: zero hides the label, and any other value shows
                // integral_s followed by the number. A product can therefore show a price, points,
                // both or neither.
                if (jifun == 0) {
                    tvJiFun.setVisibility(View.GONE);
                } else {
                    tvJiFun.setVisibility(View.VISIBLE);
                    tvJiFun.setText(R.string.integral_s);
                    tvJiFun.append(String.valueOf(cartProductsBean.getMinSaleJifun()));
                }
                ImageView cbCommodity = helper.getView(R.id.cb_commodity_select);
                cbCommodity.setTag(cartProductsBean);
                ImageView ivMinus = helper.getView(R.id.pop_commodity_minus);
                // The product icon reflects isDelete in edit mode and isCheck otherwise; the tag
                // set above lets onClickListener find this bean.
                if (isEdit){
                    if (cartProductsBean.isDelete()){
                        cbCommodity.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                    }else{
                        cbCommodity.setImageResource(R.mipmap.ic_shoppingcart_payment);
                    }
                }else{
                    if (cartProductsBean.isCheck()){
                        cbCommodity.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                    }else{
                        cbCommodity.setImageResource(R.mipmap.ic_shoppingcart_payment);
                    }
                }
                // The select, minus and add icons share one listener and are told apart by view
                // id.
                cbCommodity.setOnClickListener(onClickListener);
                ivMinus.setTag(cartProductsBean);
                ivMinus.setOnClickListener(onClickListener);
                ImageView ivAdd = helper.getView(R.id.pop_commodity_add);
                ivAdd.setTag(cartProductsBean);
                ivAdd.setOnClickListener(onClickListener);
                break;
        }
    }

    private View.OnClickListener headOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShoppingCartListBean shoppingCartListBean = (ShoppingCartListBean) v.getTag();
            switch (v.getId()){
                case R.id.cb_shopping_cart:
                    if (isEdit){
                        // Each product takes the negation of the shop's current delete flag before
                        // the shop flag itself flips. For a shop not yet marked, the first tap
                        // marks all its products and then the shop, and a second tap clears them
                        // all. Flipping the shop first would give the products the wrong value.
                        List<ShoppingCartListBean.CartProductsBean> cartProductsBeanList = shoppingCartListBean.getCartProducts();
                        for (ShoppingCartListBean.CartProductsBean cartProductsBean:cartProductsBeanList){
                            cartProductsBean.setDelete(!shoppingCartListBean.isDelete());
                        }
                        shoppingCartListBean.setDelete(shoppingCartListBean.isDelete()?false:true);
                        notifyDataSetChanged();
                    }else{
                        // Outside edit mode this handler changes nothing and does not redraw; the
                        // listener decides the new check state.
                        actionListener.onShopCheckListener(shoppingCartListBean);
                    }
                    break;
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShoppingCartListBean.CartProductsBean cartProductsBean = (ShoppingCartListBean.CartProductsBean) v.getTag();
            switch (v.getId()) {
                case R.id.cb_commodity_select:
                    if (isEdit){
                        // Edit mode toggles the product's delete flag locally and redraws all rows
                        // so every icon is rebound from the flags.
                        cartProductsBean.setDelete(cartProductsBean.isDelete()?false:true);
                        notifyDataSetChanged();
                    }else{
                        // Outside edit mode the listener owns the check state; this handler
                        // neither changes a flag nor redraws.
                        actionListener.onCheckListener(cartProductsBean);
                    }
                    break;
                case R.id.pop_commodity_minus:
                    // These buttons keep the quantity between 1 and 200. At 1 a minus tap is
                    // ignored, and at 200 an add tap is ignored; at 199 an add tap still sends +1.
                    // The adapter only requests a step of -1 or +1, and the shown count changes
                    // only when the row is bound again.
                    if(cartProductsBean.getCartNum() > 1){
                        actionListener.onEditListener(cartProductsBean,-1);
                    }
                    break;
                case R.id.pop_commodity_add:
                    if(cartProductsBean.getCartNum() < 200){
                        actionListener.onEditListener(cartProductsBean,1);
                    }
                    break;
            }
        }
    };
    private CompoundButton.OnCheckedChangeListener commodityListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ShoppingCartListBean.CartProductsBean cartProductsBean = (ShoppingCartListBean.CartProductsBean) buttonView.getTag();
            cartProductsBean.setIscheck(isChecked ? 1 : 0);//1选中,0未选中
        }
    };
    private CompoundButton.OnCheckedChangeListener shopListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ShoppingCartListBean shoppingCartListBean = (ShoppingCartListBean) buttonView.getTag();
            shoppingCartListBean.setIscheck(isChecked ? 1 : 0);
            List<ShoppingCartListBean.CartProductsBean> cartProductsBeanList = shoppingCartListBean.getCartProducts();
            for (ShoppingCartListBean.CartProductsBean cartProductsBean : cartProductsBeanList) {
                cartProductsBean.setIscheck(isChecked ? 1 : 0);
            }
            notifyDataSetChanged();
        }
    };

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Every row is redrawn because each bind reads isEdit to choose which flags and icons to show.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
}
