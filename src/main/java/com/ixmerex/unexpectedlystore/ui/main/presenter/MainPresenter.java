/*
 * Runs the main screen's network flows through addSubscription, each with an ApiCallback.
 * getHomeData prefetches the splash image and stores its URL in preferences. getVersionsInfo
 * passes update information to the view; on failure, an unsuccessful result or a missing bean, it
 * falls through to getAdData instead. getAdData shows the first ad in a dialog at most once per
 * calendar day, using the adTime preference to track the time of the last ad received.
 */
package com.ixmerex.unexpectedlystore.ui.main.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.AdBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.SplashBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.main.contract.MainContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MainPresenter extends MainContract.Presenter {
    @Override
    public void getHomeData() {
        view.showLoading("");
        addSubscription(model.getHomeData(), new ApiCallback<CommonBean>() {
            // A failed request leaves the previously stored welcome-page URL in place.
            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(CommonBean data) {
                // Only a successful result carrying a SplashBean replaces the cached URL;
                // otherwise the stored one is kept.
                if (ResultMsgUtil.checkSuccess(data)) {
                    SplashBean splashBean = data.getResultBean(SplashBean.class);
                    if (splashBean != null) {
                        String imgUrl = splashBean.getContent();
                        // 缓存启动页图片的url
                        ImageLoader.loadBitmap(mContext, imgUrl, null);
                        PreferenceUtil.putString("key_welcome_page", imgUrl);
                    }
                }
            }
        });
    }

    @Override
    public void getVersionsInfo() {
        addSubscription(model.getVersionsInfo(), new ApiCallback<CommonBean>() {

            @Override
            public void onFailure(String errorMessage) {
                // The ad request waits on the version check, so a failed check still leads to it.
                getAdData();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(CommonBean data) {
                if (ResultMsgUtil.checkSuccess(data)) {
                    UpdateVersionBean updateVersionBean = data.getResultBean(UpdateVersionBean.class);
                    // When update information goes to the view, the ad is not requested on this
                    // path, so this flow never opens both the update and the ad dialog.
                    if (updateVersionBean != null) {
                        view.loadVersionsInfo(updateVersionBean);
                    } else {
                        getAdData();
                    }
                } else {
                    getAdData();
                }
            }
        });
    }

    @Override
    public void getAdData() {
        addSubscription(model.getAdData(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                // Success here is read from isSucceed directly rather than through
                // ResultMsgUtil.checkSuccess.
                if (data.isSucceed()) {
                    List<AdBean> adBeanList = data.getListResultBean(new TypeToken<List<AdBean>>() {
                    });
                    if (!EmptyUtil.isEmpty(adBeanList)) {
                        // Only the first ad of the list is ever used.
                        if (adBeanList.get(0) != null) {
                            if (shouldShowAd()) {
                                view.showAdDialog(adBeanList.get(0));
                            }
                            // adTime is written whenever a first ad arrives, whether shown or not.
                            // Because shouldShowAd compares only dates, a rewrite on the same day
                            // changes nothing, and it blocks further ads until the date changes.
                            PreferenceUtil.putLong("adTime", System.currentTimeMillis());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 一天只显示一次广告
    private boolean shouldShowAd() {
        // Formats the stored and current times as year-month-day in the default time zone and
        // compares the three parts; show stays true only when all three match. Example: the same
        // year and month but a different day part make show false, so the method returns true and
        // the ad is shown.
        boolean show = true;
        long adTime = PreferenceUtil.getLong("adTime");
        long todayTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String adDateStr = simpleDateFormat.format(new Date(adTime));
        String todayDateStr = simpleDateFormat.format(new Date(todayTime));
        String[] adDateStrs = adDateStr.split("-");
        String[] today = todayDateStr.split("-");

        boolean[] boolArray = new boolean[adDateStrs.length];
        for (int i = 0; i < adDateStrs.length; i++) {
            boolArray[i] = adDateStrs[i].equals(today[i]);
            // The non-short-circuit & still leaves show false from the first differing part
            // onward.
            show = show & boolArray[i];
        }
        // 与今天相同返回false，不同返回true
        return !show;
    }
}
