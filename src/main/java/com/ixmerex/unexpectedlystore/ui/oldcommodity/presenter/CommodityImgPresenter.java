/*
 * Loads a network image into the given ImageView using ImageLoader's default configuration. It
 * closes the view's loading dialog once the bitmap arrives; the error callback does nothing, so
 * only a successful load dismisses the dialog.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.net.image.listener.LoaderListener;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CommdityImgContract;

/**
 * 网络加载图片Presenter
 */
public class CommodityImgPresenter extends CommdityImgContract.Presenter{
    @Override
    public void loadImg(ImageView imageView, String url) {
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
