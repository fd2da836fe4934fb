/*
 * Shows one product fetched by the id in the launching intent: a square image pager with a page
 * counter, prices, points, sales count, an intro, and a second pager holding the HTML description,
 * plus actions to collect, share, add to cart and buy. initView requests the detail and keeps the
 * slide layout disabled until loadCommodityDetail fills the views and stores the bean that the
 * actions check for null. The spec popup writes the chosen spec and count back into mProListBean
 * and mCount, which addToShoppingCart and orderNow then read. The collect button's selected state,
 * set from the bean and from presenter results, decides whether the next tap adds or deletes.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ImageAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommodityContract;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.CommodityDetailFragment;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.CommodityImgFragment;
import com.ixmerex.unexpectedlystore.ui.commodity.model.CommodityModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.CommodityPresenter;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.utils.BitmapUtil;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;
import com.ixmerex.unexpectedlystore.utils.ShareUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;
import com.ixmerex.unexpectedlystore.utils.URLUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommodityPopWindow;
import com.ixmerex.unexpectedlystore.view.slidedetails.SlideDetailsLayout;

import java.util.ArrayList;
import java.util.List;

public class CommodityActivity extends AppBaseActivity<CommodityModel, CommodityPresenter> implements CommodityContract.View, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.vp_commodity_img)
    ViewPager vpCommodityImg;    //商品图片
    @BindView(R.id.tv_commodity_img_sum)
    TextView tvCommodityImgSum;  //商品图片总数
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;    //商品名称
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;     //商品原价
    @BindView(R.id.tv_reality_price)
    TextView tvRealityPrice;     //商品现价
    @BindView(R.id.tv_jifun)
    TextView tvJifun;     //所需积分
    @BindView(R.id.tv_price_tag)
    TextView tvPriceTag; //标签 如"返利"
    @BindView(R.id.tv_commodity_intro)
    TextView tvCommodityIntro;   //商品简介
    @BindView(R.id.tv_select_standard)
    TextView tvSelectStandard;    //商品已选
    @BindView(R.id.rg_indicator)
    RadioGroup rgIndicator; //tag
    @BindView(R.id.vp_behind)
    ViewPager vpBehindContent;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume; //销量
    @BindView(R.id.rl_select_standard)
    RelativeLayout rlSelectStandard; //规格自定义对话框
    @BindView(R.id.tv_collect)
    TextView tvCollect;  //收藏按钮
    @BindView(R.id.rl_head_image_content)
    RelativeLayout rlHeadImageContent;
    @BindView(R.id.sdl_commodity_content)
    SlideDetailsLayout sdlCommodityContent;


    /**
     * Popup obtained from getInstance in initView and dismissed in onDestroy.
     */
    private CommodityPopWindow mCommodityPopWindow;

    /**
     * Number of product images, used as the counter's denominator; it stays 0 when the product has
     * none.
     */
    private int imgSize;

    private boolean isCollect;

    /**
     * Null until loadCommodityDetail runs; the collect, share and spec actions do nothing while it
     * is null.
     */
    private NativeCommodityBean mCommodityBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        presenter.attachView(model, this);
        // The id comes from the "id" extra, as put by CollectActivity when a row is opened.
        presenter.getCommodityDetail(getIntent().getStringExtra("id"));
        rgIndicator.check(R.id.rb_detail);
        rgIndicator.setOnCheckedChangeListener(this);
        // Sliding stays off until loadCommodityDetail has filled the views and enables it.
        sdlCommodityContent.setEnabled(false);
        setBack();
        setTitle(getString(R.string.commodity_detail));
        setRight(R.mipmap.ic_details_bt_share);
        mCommodityPopWindow = CommodityPopWindow.getInstance();
        // Both heights are set to the screen width so the image area is square, for example 1080
        // px wide gives 1080 px tall.
        rlHeadImageContent.getLayoutParams().height = ScreenUtil.getScreenWidth(this);
        vpCommodityImg.getLayoutParams().height = ScreenUtil.getScreenWidth(this);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.ll_commodity_buy, R.id.tv_collect, R.id.tv_shopping_cart, R.id.btn_add_shopping_cart, R.id.btn_now_buy, R.id.rl_select_standard, R.id.rl_title_back, R.id.iv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_standard:
                showSpecDialog();
                break;
            case R.id.tv_collect:
                if (mCommodityBean != null) {
                    // The selected state mirrors whether the product is collected, so a selected
                    // button sends a delete and an unselected one an add.
                    if (tvCollect.isSelected()) {
                        presenter.deleteCollect(mCommodityBean.getId());
                    } else {
                        presenter.addCollect(mCommodityBean.getId());
                    }
                }
                break;
            case R.id.tv_shopping_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.btn_add_shopping_cart:
                addToShoppingCart();
                break;
            case R.id.btn_now_buy:
                orderNow(true);
                break;
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                if (mCommodityBean != null) {
                    // The share link is built from the product id and passed through
                    // URLUtil.appendParam.
                    final String url = URLUtil.appendParam("http://api.shop.example:91/product/" + mCommodityBean.getId());
                    // The dialog stays up until Glide either delivers the image or fails; both
                    // callbacks dismiss it.
                    showLoadingDialog();
                    // The product image is loaded first because the share needs it as a bitmap
                    // thumbnail; the product name serves as both title and text.
                    Glide.with(this).load(mCommodityBean.getImagePath()).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            dismissLoading();
                            ShareUtil.shareWeb(CommodityActivity.this, url, BitmapUtil.drawableToBitmap(resource), mCommodityBean.getProductName(), mCommodityBean.getProductName(), new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            dismissLoading();
                            // A failure without an exception shows the generic network error text.
                            ToastUtil.showCenterSingleMsg(e == null ? getString(R.string.net_error) : e.getMessage());
                        }
                    });
                }
                break;
        }
    }

    private void addToShoppingCart() {
        // With a spec chosen, the cart update sends the spec id and the count as text, so a count
        // of 3 goes as "3". Without one, an open popup gets a prompt and a closed one is opened.
        if (mProListBean != null) {
            presenter.updateShoppingCart(mProListBean.getId(), String.valueOf(mCount));
        } else {
            if (mCommodityPopWindow.isShow()) {
                ToastUtil.showCenterSingleMsg(R.string.please_select_standard);
            } else {
                showSpecDialog();
            }
        }
    }

    private void showSpecDialog() {
        // The popup is opened only once the product is loaded and only if it is not already
        // showing; its listener is set after each showPop.
        if (mCommodityBean != null && !mCommodityPopWindow.isShow()) {
            mCommodityPopWindow.showPop(this, tvCommodityImgSum, mCommodityBean);
            mCommodityPopWindow.setOnSelectChangedListener(new CommodityPopWindow.OnSelectChangedListener() {
                @Override
                public void countChanged(int count) {
                    // The popup reports the count and spec as they change, and the cart and order
                    // paths read these fields.
                    mCount = count;
                }

                @Override
                public void specChanged(NativeCommodityBean.ProListBean proListBean) {
                    mProListBean = proListBean;
                }

                @Override
                public void buyNow() {
                    // False because the popup is already open, so a missing spec gives a prompt
                    // instead of reopening it.
                    orderNow(false);
                }

                @Override
                public void addToShoppingCart() {
                    CommodityActivity.this.addToShoppingCart();
                }
            });
        }
    }

    private void orderNow(boolean showPop) {
        // Login is checked first; a user who is not logged in goes to the login screen before any
        // spec check.
        if (!LoginUtil.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            if (mProListBean != null) {
                Intent orderIntent = new Intent(CommodityActivity.this, OrderActivity.class);
                // The order screen receives the order type, the chosen spec's id and the count as
                // text.
                orderIntent.putExtra("order_type", "order_now");
                orderIntent.putExtra("product_bean", mProListBean.getId());
                orderIntent.putExtra("product_count", String.valueOf(mCount));
                startActivity(orderIntent);
            } else if (showPop) {
                showSpecDialog();
            } else {
                ToastUtil.showCenterSingleMsg(R.string.please_select_standard);
            }
        }
    }

    @Override
    public void loadCommodityDetail(NativeCommodityBean bean) {
        mCommodityBean = bean;
        tvCommodityName.setText(EmptyUtil.checkString(bean.getProductName()));
        // The price is appended after whatever text the view already holds from its layout, and
        // the same holds for the current price and sales count below.
        tvOriginalPrice.append(EmptyUtil.checkString("" + MathUtil.twoDecimalPlacesToString(bean.getMarketPrice())));
        // Strike-through is added to the paint's flags, so anti-aliasing stays.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间画横线
        tvRealityPrice.append(EmptyUtil.checkString("" + MathUtil.twoDecimalPlacesToString(bean.getMinSalePrice())));
        tvSalesVolume.append(EmptyUtil.checkString("" + bean.getSaleCounts()));
        if (!EmptyUtil.isEmpty(bean.getPriceName())) {
            tvPriceTag.setText(bean.getPriceName());
            tvPriceTag.setVisibility(View.VISIBLE);
        }
        // Points are shown only when above zero; zero hides the line.
        if (bean.getMinSaleJifun() > 0) {
            tvJifun.setVisibility(View.VISIBLE);
            tvJifun.setText(getString(R.string.need_jifun_color_format, bean.getMinSaleJifun() + ""));
        } else {
            tvJifun.setVisibility(View.GONE);
        }
        NativeCommodityBean.DescBean descBean = bean.getDescBean();
        if (descBean != null) {
            tvCommodityIntro.setText(EmptyUtil.checkString(descBean.getIntroduce()));
            if (!EmptyUtil.isEmpty(descBean.getImgList())) {
                // The counter starts at "1/N" and the offscreen limit covers the other pages, so 4
                // images give "1/4" and a limit of 3. A missing or empty image list leaves the
                // image pager without an adapter.
                imgSize = descBean.getImgList().size();
                tvCommodityImgSum.setText("1/" + imgSize);
                initCommodityImgViewPager(descBean.getImgList());
                vpCommodityImg.setOffscreenPageLimit(imgSize - 1);
            }
            // The description pager is built even when the description is null, since checkString
            // is applied to it.
            initCommodityDetailViewPager(descBean.getMobileDescription());
        }
        tvCollect.setSelected(bean.isCollect());
        sdlCommodityContent.setEnabled(true);
    }

    @Override
    public void loadUpdateShoppingCart(CommonBean bean) {

    }

    @Override
    public void loadDeleteResult(CommonBean bean, boolean isAdd) {
        // isAdd true marks the button selected, so the next tap sends a delete.
        tvCollect.setSelected(isAdd);
    }

    /**
     * Count defaults to 1 until the popup reports another.
     */
    private int mCount = 1;
    /**
     * Null means no spec has been chosen yet; addToShoppingCart and orderNow branch on this.
     */
    private NativeCommodityBean.ProListBean mProListBean = null;

    private void initCommodityImgViewPager(List<String> imgList) {
        List<Fragment> commodityImgFragmentList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            CommodityImgFragment commodityImgFragment = new CommodityImgFragment();
            Bundle bundle = new Bundle();
            // Each image gets its own fragment, which receives its address under "imgUrl".
            bundle.putString("imgUrl", EmptyUtil.checkString(imgList.get(i)));
            commodityImgFragment.setArguments(bundle);
            commodityImgFragmentList.add(commodityImgFragment);
        }
        vpCommodityImg.setAdapter(new ImageAdapter(getSupportFragmentManager(), commodityImgFragmentList));
        // The activity itself listens, so onPageSelected updates the counter.
        vpCommodityImg.addOnPageChangeListener(this);
    }

    private void initCommodityDetailViewPager(String url) {
        List<Fragment> commodityDetailFragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("h5Content", EmptyUtil.checkString(url));
        CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
        commodityDetailFragment.setArguments(bundle);
        commodityDetailFragmentList.add(commodityDetailFragment);
        vpBehindContent.setAdapter(new ImageAdapter(getSupportFragmentManager(), commodityDetailFragmentList));
        vpBehindContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the description pager moves the tab selection: page 0 checks the detail
                // tab and any other page the evaluate tab.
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
        // Positions are 0-based, so position 2 of 5 images shows "3/5".
        tvCommodityImgSum.setText((position + 1) + "/" + imgSize);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Picking a tab moves the description pager: detail to page 0, evaluate to page 1.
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
        // The popup comes from a shared getInstance, so it is dismissed as this screen is
        // destroyed.
        mCommodityPopWindow.dismiss();
        super.onDestroy();
    }
}
