/*
 * Shows one product image from the "imgUrl" argument, with a progress bar until the image is
 * ready. initView attaches the presenter. lazyLoad passes the ImageView and the URL to the
 * presenter to load into. dismissLoading hides the progress bar and reveals the image.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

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
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommdityImgContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.CommodityImgModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.CommodityImgPresenter;

public class CommodityImgFragment extends AppBaseFragment<CommodityImgModel,CommodityImgPresenter> implements CommdityImgContract.View{


    @BindView(R.id.iv_commodity_img)
    ImageView ivCommodityImg;
    @BindView(R.id.pb_img_loading)
    ProgressBar pbImgLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commodity_img, container, false);
    }

    @Override
    public void initView() {
        presenter.attachView(model,this);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void lazyLoad() {
        // Read on each lazyLoad rather than stored; this needs the arguments bundle to be set.
        String imgUrl = getArguments().getString("imgUrl");
        presenter.loadImg(ivCommodityImg,imgUrl);
    }

    @Override
    public void dismissLoading() {
        // Swaps the two views: the bar goes GONE so it no longer takes up space, and the image
        // becomes VISIBLE.
        pbImgLoading.setVisibility(View.GONE);
        ivCommodityImg.setVisibility(View.VISIBLE);
    }
}
