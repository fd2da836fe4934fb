/*
 * Loads one image URL into an ImageView through ImageLoader with its default configuration and
 * ends the view's loading state from the loader's two callbacks. No request goes through a model;
 * the presenter works with the image loader directly.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.net.image.listener.LoaderListener;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommdityImgContract;

public class CommodityImgPresenter extends CommdityImgContract.Presenter {
    @Override
    public void loadImg(ImageView imageView, String url) {
        // The loading indicator goes once the load ends, whether it succeeds or fails.
        ImageLoader.load(imageView, url, ImageLoader.defaultConfig, new LoaderListener() {
            @Override
            public void onSuccess(Bitmap resource) {
                // The bitmap itself is not used here; ImageLoader puts it into the ImageView.
                view.dismissLoading();
            }

            @Override
            public void onError(Exception e) {
                // The exception is dropped without a message to the user.
                view.dismissLoading();
            }
        });
    }
}
