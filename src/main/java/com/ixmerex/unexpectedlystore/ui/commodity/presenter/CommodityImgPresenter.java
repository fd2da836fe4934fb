package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.net.image.listener.LoaderListener;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommdityImgContract;

public class CommodityImgPresenter extends CommdityImgContract.Presenter {
    @Override
    public void loadImg(ImageView imageView, String url) {
        // Only a successful load dismisses the loading indicator. onError leaves the view as it
        // is.
        ImageLoader.load(imageView, url, ImageLoader.defaultConfig, new LoaderListener() {
            @Override
            public void onSuccess(Bitmap resource) {
                view.dismissLoading();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
