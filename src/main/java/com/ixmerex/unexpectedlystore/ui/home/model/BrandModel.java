/*
 * Provides the data for the brand screen: the banner, recommended layouts and a page of brands,
 * each as an Observable of CommonBean from apiService. getMainData runs the three requests
 * together and combines them into one keyed map.
 */
package com.ixmerex.unexpectedlystore.ui.home.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.home.contract.BrandContract;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func3;

/*
 *  包名：      com.ixmerex.unexpectedlystore.ui.home.model
 */
public class BrandModel extends BrandContract.Model {

    @Override
    public Observable<CommonBean> getBrandList(int page, int pageSize) {
        // Page and page size are sent as decimal strings, e.g. page 2 with size 10 becomes "2" and
        // "10".
        return apiService.getBrandList("rest_shop_list",String.valueOf(page),String.valueOf(pageSize));
    }

    @Override
    public Observable<CommonBean> getRecommendList() {
        return apiService.getRecommend("rest_layout_list","index_layout_one");
    }

    @Override
    public Observable<CommonBean> getADList() {
        return apiService.getBanner("rest_banners_list","index_benner");
    }

    // Combines banner, recommend and brand list results into one map keyed by source
    @Override
    public Observable<Map<String, CommonBean>> getMainData(int page, int pageSize) {
        // zip emits only once all three sources have emitted, combining their first results; an
        // error from any one of them ends the combined stream.
        Observable<Map<String,CommonBean>> observable = Observable.zip(getADList(), getRecommendList(), getBrandList(page, pageSize), new Func3<CommonBean, CommonBean, CommonBean, Map<String, CommonBean>>() {
            @Override
            public Map<String, CommonBean> call(CommonBean adBean, CommonBean recommendBean, CommonBean brandBean) {
                Map<String, CommonBean> map = new HashMap<>();
                // These string keys are how callers pick each result back out of the map.
                map.put("getADList", adBean);
                map.put("getRecommendList", recommendBean);
                map.put("getBrandList", brandBean);
                return map;
            }
        });
        return observable;
    }

}
