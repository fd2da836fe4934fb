/*
 * Drives the shopping cart screen between the model's requests and the view's callbacks.
 * getShoppingCartList fills both mShops and the view. The two check methods wait for the server,
 * then change the same bean objects in place and hand them back to the view. delete and allChoose
 * instead show a loading dialog and refetch the whole list through ReloadCallback. Every request
 * is registered with addSubscription, and every callback here closes the loading dialog in
 * onFinish.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ShoppingCartContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车Presenter. Check and count changes update the beans once the server accepts them; delete
 * and check-all reload the list.
 */
public class ShoppingCartPresenter extends ShoppingCartContract.Presenter {

    /**
     * The shops last loaded; a shop is checked when all its products are.
     */
    private List<ShoppingCartListBean> mShops = new ArrayList<>();

    @Override
    public void getShoppingCartList() {
        // This method shows no dialog itself but closes one in onFinish, so a caller may show one
        // first.
        addSubscription(model.getShoppingCartList(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                if (ResultMsgUtil.checkSuccess(model)) {
                    List<ShoppingCartListBean> shoppingCartListBeanList = model.getListResultBean(new TypeToken<List<ShoppingCartListBean>>() {
                    });
                    if (shoppingCartListBeanList != null) {
                        // mShops is replaced only when the reply parses to a list. Otherwise the
                        // previous shops remain and are still searched by checkCommodity.
                        mShops = shoppingCartListBeanList;
                        for (ShoppingCartListBean shoppingCartListBean : shoppingCartListBeanList) {
                            shoppingCartListBean.initData();
                        }
                        multiItemEntities.addAll(shoppingCartListBeanList);
                    }
                }
                // An empty or failed reply still clears the old rows before the blank page.
                view.loadShoppingCartList(multiItemEntities);
                if (multiItemEntities.isEmpty()) {
                    view.loadBlankPage();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Unlike onSuccess, this path does not clear the old rows before showing the blank
                // page.
                ToastUtil.showCenterSingleMsg(msg);
                view.loadBlankPage();
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Deletes the products marked for deletion, sent as comma-joined ids ("3,7").
     */
    @Override
    public void delete(List<MultiItemEntity> items) {
        StringBuilder stringBuilder = new StringBuilder();
        // Ids from every shop go into one string, each followed by a comma: marked products 12 and
        // 40 give "12,40,".
        for (MultiItemEntity entity : items) {
            if (entity instanceof ShoppingCartListBean) {
                for (ShoppingCartListBean.CartProductsBean productsBean : ((ShoppingCartListBean) entity).getCartProducts()) {
                    if (productsBean.isDelete()) {
                        stringBuilder.append(productsBean.getId()).append(",");
                    }
                }
            }
        }
        // When nothing is marked, no request is sent and no dialog is shown. Otherwise the
        // trailing comma is cut, so "12,40," becomes "12,40".
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            view.showLoading(null);
            addSubscription(model.delete(stringBuilder.toString()), new ReloadCallback());
        }
    }

    /**
     * @param type 1 checks every product, 0 unchecks them
     */
    @Override
    public void allChoose(int type) {
        view.showLoading(null);
        // type is sent to the model unchecked. On success, ReloadCallback fetches the list again
        // rather than changing beans locally.
        addSubscription(model.allChoose(type), new ReloadCallback());
    }

    /**
     * @param number the count change ("1" or "-1"), or "" to flip the product's check
     */
    @Override
    public void checkCommodity(final ShoppingCartListBean.CartProductsBean bean, final String number) {
        final int ischeck;
        // With an empty number, the request asks for the opposite state: a checked bean sends 0.
        // With a count change, the current state is resent unchanged, so only the count moves; a
        // checked bean with "1" sends 1.
        if (EmptyUtil.isEmpty(number)) {
            ischeck = bean.isCheck() ? 0 : 1;
        } else {
            ischeck = bean.isCheck() ? 1 : 0;
        }
        // The bean stays as it is until the server replies with success.
        addSubscription(model.checkCommodity(bean.getId(), String.valueOf(ischeck), number), new ChangeCallback() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    bean.setIscheck(ischeck);
                    if (!EmptyUtil.isEmpty(number)) {
                        // number must be a signed integer string: a cartNum of 2 with "-1" becomes
                        // 1.
                        bean.setCartNum(bean.getCartNum() + Integer.parseInt(number));
                    }
                    // Each shop that contains the bean recomputes its own flag from isSubChecked.
                    // contains compares with the bean's equals.
                    for (ShoppingCartListBean shop : mShops) {
                        if (shop.getCartProducts().contains(bean)) {
                            shop.setIscheck(shop.isSubChecked() ? 1 : 0);
                        }
                    }
                } else {
                    ResultMsgUtil.showMsg(model);
                }
                // The view is notified on failure too, with the unchanged bean, so it can redraw
                // the row.
                view.loadCheckCommodity(model, bean);
            }
        });
    }

    /**
     * Checks the shop and all its products, or unchecks them when all are checked.
     */
    @Override
    public void checkCommodityOfShop(final ShoppingCartListBean bean) {
        // 0 is sent only when both isCheck and isSubChecked are true; any other mix sends 1.
        final int ischeck = bean.isCheck() && bean.isSubChecked() ? 0 : 1;
        addSubscription(model.checkCommodityOfShop(bean.getShopId(), ischeck), new ChangeCallback() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    bean.setIscheck(ischeck);
                    // Products take the shop's new value locally, so the rows agree without a
                    // reload.
                    for (ShoppingCartListBean.CartProductsBean productsBean : bean.getCartProducts()) {
                        productsBean.setIscheck(ischeck);
                    }
                } else {
                    ResultMsgUtil.showMsg(model);
                }
                view.loadCheckCommodityOfShopResult(model, bean);
            }
        });
    }

    /**
     * A change's reply: a failure is shown, and the loading dialog closes either way.
     */
    private abstract class ChangeCallback extends ApiCallback<CommonBean> {
        @Override
        public void onFailure(String msg) {
            // A failure only shows a toast; the view's load callbacks are not called, so rows stay
            // as they were.
            ToastUtil.showCenterSingleMsg(msg);
        }

        @Override
        public void onFinish() {
            view.dismissLoading();
        }
    }

    /**
     * Reloads the cart after a change to many products.
     */
    private class ReloadCallback extends ChangeCallback {
        @Override
        public void onSuccess(CommonBean model) {
            // On success, the whole list is fetched again, which replaces mShops and every row.
            if (model != null && model.isSucceed()) {
                getShoppingCartList();
            } else {
                ResultMsgUtil.showMsg(model);
            }
        }
    }
}
