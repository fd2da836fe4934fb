package com.ixmerex.unexpectedlystore.base;

import android.content.Context;

import com.ixmerex.unexpectedlystore.common.ApiConstant;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiService;
import com.ixmerex.unexpectedlystore.net.retrofit.CommonInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 基类Presenter. attachView gives the model the shared ApiService; requests added through
 * addSubscription run on an io thread, report on the main thread and end with detachView.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {

    private static ApiService sApiService;

    public Context mContext;
    public M model;
    public V view;
    private CompositeSubscription mCompositeSubscription;

    /**
     * One ApiService for the whole app, built on first use.
     */
    private static synchronized ApiService getApiService() {
        if (sApiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CommonInterceptor())
                    .build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(ApiConstant.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }

    public void attachView(M model, V view) {
        this.model = model;
        this.view = view;
        model.setService(getApiService());
        // A new container each time, so a presenter attached again after detachView still works.
        mCompositeSubscription = new CompositeSubscription();
    }

    public void detachView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
