package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;

/**
 * 商品详情: shows the product's HTML description, given as the "h5Content" argument, in a WebView.
 */
public class CommodityDetailFragment extends AppBaseFragment {

    /**
     * Public: the old screen's binding fills it through a subclass in another package.
     */
    @BindView(R.id.wv_commodity_detail)
    public WebView wvCommodityDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commodity_detail, container, false);
    }

    @Override
    public void initView() {
        wvCommodityDetail.loadDataWithBaseURL(null, getArguments().getString("h5Content"), "text/html", "utf-8", null);
    }
}
