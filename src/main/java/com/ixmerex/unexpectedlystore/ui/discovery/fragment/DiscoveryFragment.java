/*
 * Builds the discovery screen's tabs from server data. initView links the tab strip to the pager,
 * attaches the presenter and requests the layout list. showLayout later fills the pager with a
 * DiscoveryAdapter built from that list. Loading shows and hides the base fragment's loading
 * dialog.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.ui.discovery.adapter.DiscoveryAdapter;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryContract;
import com.ixmerex.unexpectedlystore.ui.discovery.model.DiscoveryModel;
import com.ixmerex.unexpectedlystore.ui.discovery.presenter.DiscoveryPresenter;
import com.ixmerex.unexpectedlystore.utils.LogUtil;
import com.ixmerex.unexpectedlystore.utils.PhoneUtil;

import java.util.List;

public class DiscoveryFragment extends AppBaseFragment<DiscoveryModel, DiscoveryPresenter> implements DiscoveryContract.View {

    @BindView(R.id.discovery_view_pager)
    ViewPager viewPager;
    @BindView(R.id.discovery_tab)
    TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery, container, false);
    }

    @Override
    public void initView() {
        // TabLayout follows the pager's adapter, so the tabs are filled once showLayout sets it.
        tabLayout.setupWithViewPager(viewPager);
        presenter.attachView(model, this);
        presenter.loadLayoutData();
        LogUtil.i("brand:", PhoneUtil.getDeviceBrand());
    }


    @Override
    public void showLayout(List<LayoutBean> list) {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new DiscoveryAdapter(getChildFragmentManager(), list));
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
