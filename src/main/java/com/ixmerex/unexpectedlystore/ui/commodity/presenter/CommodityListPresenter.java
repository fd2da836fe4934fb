/*
 * Loads a shop's commodities page by page, with optional category and brand filters, and passes
 * them to the view. A refresh resets the page counter to 1 and replaces the shown list, while
 * other calls append to it. The counter advances only after a non-empty page arrives, so a failed
 * or empty load asks for the same page next time.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityListBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommodityListContract;

import java.util.List;

public class CommodityListPresenter extends CommodityListContract.Presenter {
    /**
     * Number of items asked for in each request.
     */
    private final static int pageSize = 10;
    /**
     * Next page to request. After a refresh and then one load-more both succeed, it is 3.
     */
    private int page;

    @Override
    public void getCommodityList(String shopId, String categoryId, String brandId, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        addSubscription(model.getCommodityList(shopId, categoryId, brandId, page, pageSize), new ApiCallback<CommonBean>() {
        @Override
        public void onSuccess(final CommonBean model) {
            // A rejected reply or one without data is treated as the end of the list.
            if (model == null || !model.isSucceed() || model.getRedata() == null) {
                view.loadMoreEnd();
                return;
            }
            List<NativeCommodityListBean> commodityList = model.getListResultBean(new TypeToken<List<NativeCommodityListBean>>() {});
            // An empty page also ends paging and leaves the page counter unchanged.
            if (commodityList == null || commodityList.isEmpty()) {
                view.loadMoreEnd();
                return;
            }
            if (isRefresh) {
                        view.loadCommodityList(commodityList);
            } else {
                        view.addCommodityList(commodityList);
            }
            page++;
            view.loadMoreComplete();
        }

        @Override
        public void onFailure(String msg) {
            view.loadMoreFail();
        }

        @Override
        public void onFinish() {
            // Only a refresh closes the loading indicator here, and load-more calls leave it
            // alone.
            if (isRefresh) {
                view.dismissLoading();
            }
        }
    });

}
}
