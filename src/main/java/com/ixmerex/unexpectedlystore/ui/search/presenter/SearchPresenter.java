/*
 * Fills the search start screen with hot keywords from the network and the saved search history
 * from the local greenDAO database. getHotList shows the loading indicator, passes the keyword
 * list to the view only when it is non-empty, and dismisses loading when the call finishes.
 * loadHistory runs the database query on the io scheduler and delivers results on the main thread.
 * It collects the keywords into a list and, on completion, either shows that list or hides the
 * history section.
 */
package com.ixmerex.unexpectedlystore.ui.search.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.SearchHistoryBean;
import com.ixmerex.unexpectedlystore.bean.SearchHistoryBeanDao;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.search.contract.SearchContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.AsyncOnSubscribe;
import rx.schedulers.Schedulers;

public class SearchPresenter extends SearchContract.Presenter {

    @Override
    public void getHotList() {
        view.showLoading("");
        addSubscription(model.getHotWord(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    // Hot keywords are parsed as a list of strings; an empty or unsuccessful
                    // result leaves the view as it was.
                    List<String> hotList = model.getListResultBean(new TypeToken<List<String>>() {
                    });
                    if (!EmptyUtil.isEmpty(hotList)) {
                        view.showHotList(hotList);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void loadHistory(Context context) {
        // Filled in onNext and read once in onCompleted, so it holds only rows from this call.
        final List<String> history = new ArrayList<>();
        // History rows are filtered by the App.imei value captured here.
        final String account = App.imei;
        // subscribeOn puts the query on the io scheduler, and observeOn moves onNext and
        // onCompleted to the main thread, where the view is touched.
        Observable.create(new AsyncOnSubscribe<Object, SearchHistoryBean>() {
            @Override
            protected Object generateState() {
                return null;
            }

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends SearchHistoryBean>> observer) {
                //丛数据库获取历史记录
                QueryBuilder<SearchHistoryBean> builder = App.getDaoSession().getSearchHistoryBeanDao()
                        .queryBuilder();
                // Sorted newest first by Date and limited to 12 rows, so the view gets at most 12
                // keywords.
                List<SearchHistoryBean> list = builder.where(SearchHistoryBeanDao.Properties.Account.eq(account))
                        .orderDesc(SearchHistoryBeanDao.Properties.Date)
                        .limit(12)
                        .list();
                // The whole result is emitted as one inner Observable and then completed, so no
                // further batches are produced; the returned null is the unused state.
                observer.onNext(Observable.from(list));
                observer.onCompleted();
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SearchHistoryBean>() {
                    @Override
                    public void onCompleted() {
                        if (!EmptyUtil.isEmpty(history)) {
                            view.showHisotryList(history);
                        } else {
                            view.hideHistory();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SearchHistoryBean o) {
                        history.add(o.getKeyWord());
                    }
                });
    }
}
