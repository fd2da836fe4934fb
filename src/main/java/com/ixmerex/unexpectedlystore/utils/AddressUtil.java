/*
 * Turns the province and city data bundled as a raw JSON resource into lists for address pickers.
 * Both public methods return Observables built with fromCallable, so nothing is read until
 * subscription, and a read or parse failure reaches onError. They share one parsed list, which
 * getCityCodes loads on first use and keeps for the life of the process.
 */
package com.ixmerex.unexpectedlystore.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.AreaBean;
import com.ixmerex.unexpectedlystore.bean.CityCode;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 省市数据, read from res/raw/area.json. The lists are emitted on the subscribing thread, so
 * callers may touch views in onNext.
 */
public class AddressUtil {

    /**
     * Parsed content of R.raw.area. It is null until the first getCityCodes call and then reused.
     */
    private static List<CityCode> sCityCodes;

    public static Observable<ArrayList<AreaBean>> getAreaList() {
        return Observable.fromCallable(new Callable<ArrayList<AreaBean>>() {
            @Override
            public ArrayList<AreaBean> call() throws Exception {
                ArrayList<AreaBean> list = new ArrayList<>();
                // Each top-level entry becomes one AreaBean with its code and name, in file order.
                for (CityCode cityCode : getCityCodes()) {
                    AreaBean areaBean = new AreaBean();
                    areaBean.setAreaCode(cityCode.getCode());
                    areaBean.setAreaName(cityCode.getName());
                    list.add(areaBean);
                }
                return list;
            }
        });
    }

    /**
     * @return the cities of the province with this code; empty when there is none
     */
    public static Observable<ArrayList<CityCode.SubBean>> getCityList(final String areaCode) {
        return Observable.fromCallable(new Callable<ArrayList<CityCode.SubBean>>() {
            @Override
            public ArrayList<CityCode.SubBean> call() throws Exception {
                for (CityCode cityCode : getCityCodes()) {
                    // The first entry whose code equals areaCode and has a sub list wins. A null
                    // areaCode matches nothing and yields an empty list.
                    if (cityCode.getCode().equals(areaCode) && cityCode.getSub() != null) {
                        // A copy is returned, so callers can change the list without altering the
                        // cached data.
                        return new ArrayList<>(cityCode.getSub());
                    }
                }
                return new ArrayList<>();
            }
        });
    }

    /**
     * synchronized so that two first callers on different threads parse the file once instead of
     * racing on sCityCodes.
     */
    private static synchronized List<CityCode> getCityCodes() throws Exception {
        if (sCityCodes == null) {
            Reader reader = new InputStreamReader(App.appContext.getResources().openRawResource(R.raw.area), "UTF-8");
            try {
                sCityCodes = new Gson().fromJson(reader, new TypeToken<List<CityCode>>() {
                }.getType());
            } finally {
                // Closing in finally frees the resource stream even when Gson throws. sCityCodes
                // then stays null, and the next call tries again.
                reader.close();
            }
        }
        return sCityCodes;
    }
}
