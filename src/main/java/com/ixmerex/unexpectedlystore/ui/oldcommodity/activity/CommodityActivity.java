/*
 * Shows one product's detail page and lets the user pick a spec, add it to the cart or buy it at
 * once. initView attaches the presenter and requests the detail for the intent's "id" extra. The
 * reply arrives in loadCommodityDetail, which fills the name, prices, sales count and intro,
 * builds the image pager with its "n/total" counter, builds the lower pager with a detail page and
 * an evaluation page, and then enables the slide layout. The lower pager and the radio group keep
 * each other in step through their listeners. Adding to the cart goes through the presenter and
 * buying starts OrderActivity, and both fall back to the spec popup when no spec is selected.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ShoppingCartActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ImageAdapter;
import com.google.gson.Gson;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CommodityContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment.CommodityDetailFragment;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment.CommodityEvaluateFragment;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment.CommodityImgFragment;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.CommodityModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.CommodityPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommodityPopWindow;
import com.ixmerex.unexpectedlystore.view.slidedetails.SlideDetailsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the page listener only for the image pager, and the checked listener for the tab
 * radio group.
 */
public class CommodityActivity extends AppBaseActivity<CommodityModel, CommodityPresenter> implements CommodityContract.View
        , ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_reality_price)
    TextView tvRealityPrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.vp_commodity_img)
    ViewPager vpCommodityImg;
    @BindView(R.id.tv_commodity_img_sum)
    TextView tvCommodityImgSum;
    @BindView(R.id.vp_behind)
    ViewPager vpBehindContent;
    @BindView(R.id.rg_indicator)
    RadioGroup rgIndicator;

    @BindView(R.id.sdl_commodity_content)
    SlideDetailsLayout sdlCommodityContent;

    @BindView(R.id.rl_select_standard)
    RelativeLayout rlSelectStandard;
    @BindView(R.id.tv_select_standard)
    TextView tvSelectStandard;
    @BindView(R.id.tv_commodity_intro)
    TextView tvCommodityIntro;

    private CommodityPopWindow mCommodityPopWindow;
    /**
     * 规格选择需要
     */
    private NativeCommodityBean mCommodityBean;
    /**
     * Quantity used for the cart and the order, sent as a string; it starts at 1 and is replaced
     * by the popup's countChanged.
     */
    private int mCount = 1;
    /**
     * Selected spec. While it is null, adding to the cart or buying opens the spec popup, and
     * buying from inside the popup shows a prompt instead.
     */
    private CommodityBean.ProListBean mProListBean = null;
    /**
     * Image count for the counter text; it stays 0 when the reply has no images.
     */
    private int imgSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
    }

    @Override
    public void initView() {
        // This must come before the request so the presenter has a view to call back into.
        presenter.attachView(model, this);
        presenter.getCommodityDetail(getIntent().getStringExtra("id"));

        // The tab is checked before the listener is set, so this first check fires no
        // onCheckedChanged while the lower pager has no adapter yet.
        rgIndicator.check(R.id.rb_detail);
        rgIndicator.setOnCheckedChangeListener(this);
        // The slide stays off until loadCommodityDetail has content to show behind it.
        sdlCommodityContent.setEnabled(false);

        setBack();
        setRight(R.mipmap.ic_details_bt_share);

        // The same popup object serves showSpecDialog and orderNow, and onDestroy dismisses it.
        mCommodityPopWindow = CommodityPopWindow.getInstance();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.ll_commodity_buy, R.id.tv_collect, R.id.tv_shopping_cart, R.id.btn_add_shopping_cart, R.id.btn_now_buy,
            R.id.rl_select_standard, R.id.rl_title_back, R.id.iv_title_right})
    public void onClick(View v) {

        // Bound ids with no case here, such as the collect and share views, do nothing.
        switch (v.getId()) {
            case R.id.rl_select_standard:
                showSpecDialog();
                break;
            case R.id.tv_shopping_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.btn_add_shopping_cart:
                addToShoppingCart();
                break;
            case R.id.btn_now_buy:
                // Passing true means that with no spec selected, the page button reopens the popup
                // instead of showing a toast.
                orderNow(true);
                break;
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    /**
     * 加入购物车
     */
    private void addToShoppingCart() {
        if (mProListBean != null) {
            // The result comes back through loadUpdateShoppingCart.
            presenter.updateShoppingCart(mProListBean.getId(), String.valueOf(mCount));
        } else {
            showSpecDialog();
        }
    }

    /*显示规格选择弹出框*/
    private void showSpecDialog() {
        // mCommodityBean is null until the detail reply arrives, so a tap before then does
        // nothing.
        if (mCommodityBean != null) {
            mCommodityPopWindow.showPop(this, tvCommodityImgSum, mCommodityBean);
            // The listener is set again on every show. Its buyNow passes false, so a buy from
            // inside the popup with no spec gives a toast rather than reopening the popup.
            mCommodityPopWindow.setOnSelectChangedListener(new CommodityPopWindow.OnSelectChangedListener() {
                @Override
                public void specChanged(NativeCommodityBean.ProListBean nativeProListBean) {
                }

                @Override
                public void countChanged(int count) {
                    mCount = count;
                }

                @Override
                public void buyNow() {
                    orderNow(false);
                }

                @Override
                public void addToShoppingCart() {
                    // The call is qualified so it reaches the activity's method; unqualified, it
                    // would call this listener method itself and recurse.
                    CommodityActivity.this.addToShoppingCart();
                }
            });
        }
    }

    /**
     * showPop picks the fallback when no spec is chosen: true shows the popup, and false shows the
     * please-select toast.
     */
    private void orderNow(boolean showPop) {
        if (mProListBean != null) {
            // The order screen gets type "order_now", the spec id under "product_bean" and the
            // count as a string under "product_count".
            Intent orderIntent = new Intent(CommodityActivity.this, OrderActivity.class);
            orderIntent.putExtra("order_type", "order_now");
            orderIntent.putExtra("product_bean", mProListBean.getId());
            orderIntent.putExtra("product_count", String.valueOf(mCount));
            startActivity(orderIntent);
        } else if (showPop) {
            // Unlike showSpecDialog, this path sets no listener on the popup.
            mCommodityPopWindow.showPop(this, tvCommodityImgSum, mCommodityBean);
        } else {
            ToastUtil.showCenterSingleMsg(R.string.please_select_standard);
        }
    }

    /**
     * The Gson round trip turns the bean into JSON and parses it back, so every field whose JSON
     * name matches is copied into the native type.
     */
    @Override
    public void loadCommodityDetail(CommodityBean commodityBean) {
        // The spec popup takes the same reply as a NativeCommodityBean.
        mCommodityBean = new Gson().fromJson(new Gson().toJson(commodityBean), NativeCommodityBean.class);
        tvCommodityName.setText(EmptyUtil.checkString(commodityBean.getProductName()));

        // append adds after whatever text the view already holds, so each call adds another copy
        // of the price.
        tvOriginalPrice.append(EmptyUtil.checkString("" + MathUtil.twoDecimalPlacesToString(commodityBean.getMarketPrice())));
        // The strike-through flag is ORed into the current flags, so the other flags stay set.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        tvRealityPrice.append(EmptyUtil.checkString("" + MathUtil.twoDecimalPlacesToString(commodityBean.getMinSalePrice())));
        tvSalesVolume.append(EmptyUtil.checkString("" + commodityBean.getSaleCounts()));

        CommodityBean.DescBean descBean = commodityBean.getDescBean();
        if (descBean != null) {
            tvCommodityIntro.setText(EmptyUtil.checkString(descBean.getIntroduce()));

            // Without images, imgSize stays 0 and the image pager gets no adapter.
            if (!EmptyUtil.isEmpty(descBean.getImgList())) {
                imgSize = descBean.getImgList().size();
                // The counter starts at the first page: 5 images give "1/5".
                tvCommodityImgSum.setText("1/" + imgSize);
                initCommodityImgViewPager(descBean.getImgList());

                // This keeps every page alive: 5 images give a limit of 4. With one image the
                // limit is 0, which ViewPager raises to its minimum of 1.
                vpCommodityImg.setOffscreenPageLimit(imgSize - 1);
            }

            // The lower pager is built only when the reply has a desc bean, but the slide layout
            // is enabled below either way.
            initCommodityDetailViewPager(descBean.getMobileDescription());
        }
        sdlCommodityContent.setEnabled(true);
    }

    @Override
    public void loadUpdateShoppingCart(CommonBean commonBean) {
    }

    /**
     * Builds one image fragment per URL, in list order, each given its URL under "imgUrl". The
     * activity listens for page changes to update the counter.
     */
    private void initCommodityImgViewPager(List<String> urls) {
        List<Fragment> commodityImgFragmentList = new ArrayList<>();

        for (int i = 0; i < urls.size(); i++) {
            CommodityImgFragment commodityImgFragment = new CommodityImgFragment();
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", EmptyUtil.checkString(urls.get(i)));
            commodityImgFragment.setArguments(bundle);
            commodityImgFragmentList.add(commodityImgFragment);
        }

        vpCommodityImg.setAdapter(new ImageAdapter(getSupportFragmentManager(), commodityImgFragmentList));
        vpCommodityImg.addOnPageChangeListener(this);
    }

    /**
     * Page 0 is the detail fragment with the HTML under "h5Content", and page 1 is the evaluation
     * fragment. onCheckedChanged and the listener below rely on these indices.
     */
    private void initCommodityDetailViewPager(String mobileDescription) {
        List<Fragment> commodityDetailFragmentList = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("h5Content", EmptyUtil.checkString(mobileDescription));

        CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
        commodityDetailFragment.setArguments(bundle);

        commodityDetailFragmentList.add(commodityDetailFragment);
        commodityDetailFragmentList.add(new CommodityEvaluateFragment());

        vpBehindContent.setAdapter(new ImageAdapter(getSupportFragmentManager(), commodityDetailFragmentList));

        vpBehindContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checking the matching tab fires onCheckedChanged, which asks for the page
                // already shown, so the exchange stops there.
                if (position == 0) {
                    rgIndicator.check(R.id.rb_detail);
                } else {
                    rgIndicator.check(R.id.rb_evaluate);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based: position 2 of 5 images shows "3/5".
        tvCommodityImgSum.setText((position + 1) + "/" + imgSize);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any other id falls through and leaves the pager as it is.
        switch (checkedId) {
            case R.id.rb_detail:
                vpBehindContent.setCurrentItem(0);
                break;
            case R.id.rb_evaluate:
                vpBehindContent.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup keeps it from staying on screen after the activity is gone.
        mCommodityPopWindow.dismiss();
    }
}
