/*
 * Shows one image from a URL given in the fragment arguments, with a progress bar until loading
 * ends. onCreateView inflates the layout, and initView attaches the model and this view to the
 * presenter. lazyLoad reads the "imgUrl" argument and passes it, with the ImageView, to
 * presenter.loadImg. dismissLoading then hides the progress bar and reveals the image. showLoading
 * does nothing, so the progress bar is shown only by its initial layout state.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CommdityImgContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.CommodityImgModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.CommodityImgPresenter;

public class CommodityImgFragment extends AppBaseFragment<CommodityImgModel,
        CommodityImgPresenter> implements CommdityImgContract.View {
    @BindView(R.id.pb_img_loading)
    ProgressBar pbImgLoading;
    @BindView(R.id.iv_commodity_img)
    ImageView ivCommodityImg;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable
    ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commodity_img,
                container, false);
    }

    @Override
    public void initView() {
        presenter.attachView(model,this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void lazyLoad() {
        // The fragment must be created with an arguments Bundle. A Bundle without "imgUrl" passes
        // a null URL on to loadImg.
        String imgUrl = getArguments().getString("imgUrl");
        presenter.loadImg(ivCommodityImg,imgUrl);
    }

    @Override
    public void dismissLoading() {
        pbImgLoading.setVisibility(View.GONE);
        ivCommodityImg.setVisibility(View.VISIBLE);
    }
}
