/*
 * Shows one brand's detail. initView reads the brand id from the intent and asks the presenter for
 * it, and the presenter reports back through showBrandDetail. That method builds a header with the
 * brand image, name and introduction, fills a two-column grid of the brand's items that open
 * CommodityActivity when clicked, and fades the transparent title bar in as the list scrolls.
 * showLoading and dismissLoading simply toggle the loading overlay.
 */
package com.ixmerex.unexpectedlystore.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.BrandDetailBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.adapter.BrandDetailAdapter;
import com.ixmerex.unexpectedlystore.ui.home.contract.BrandDetailContract;
import com.ixmerex.unexpectedlystore.ui.home.model.BrandDetailModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.BrandDetailPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ShareUtil;

import java.math.BigDecimal;
import java.util.List;

public class BrandDetailActivity extends AppBaseActivity<BrandDetailModel, BrandDetailPresenter> implements BrandDetailContract.View {

    @BindView(R.id.rv_brand_detail)
    RecyclerView recyclerView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_transparent_title)
    RelativeLayout rlTitle;
    View headView;

    /**
     * Total vertical scroll of the list in pixels, summed from each onScrolled delta; it drives
     * the title bar alpha.
     */
    int scrollY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("id");
        // The presenter must have its model and view before getBrandDetail runs, because it
        // reports the result back through this view.
        presenter.attachView(model, this);
        presenter.getBrandDetail(id);

        setBack(R.mipmap.ic_back_round);
        setRight(R.mipmap.ic_share);

        scrollY = 0;
    }

    @OnClick({R.id.rl_title_back, R.id.iv_title_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                ShareUtil.shareApp(BrandDetailActivity.this, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void showBrandDetail(BrandDetailBean brandDetailBean) {
        // A new header is inflated on each call, and the image URL, name and introduction pass
        // through EmptyUtil.checkString before use.
        headView = getLayoutInflater().inflate(R.layout.view_brand_detail_imageview, null);
        ImageView ivTopImg = headView.findViewById(R.id.iv_top_img);
        ImageLoader.load(ivTopImg, EmptyUtil.checkString(brandDetailBean.getShowImg()));
        TextView tvTitle = headView.findViewById(R.id.tv_brand_detail_title);
        tvTitle.setText(EmptyUtil.checkString(brandDetailBean.getShopName()));
        TextView tvInfo = headView.findViewById(R.id.tv_brand_detail_info);
        tvInfo.setText(EmptyUtil.checkString(brandDetailBean.getIntroduce()));

        final List<BrandDetailBean.ListBean> listBeanList = brandDetailBean.getList();
        final BrandDetailAdapter brandDetailAdapter = new BrandDetailAdapter(listBeanList);
        brandDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the brand's item list directly, and that item's id
                // is passed to CommodityActivity under the "id" extra.
                BrandDetailBean.ListBean listBean = listBeanList.get(position);
                Intent intent = new Intent(activity, CommodityActivity.class);
                intent.putExtra("id", listBean.getId());
                startActivity(intent);
            }
        });
        brandDetailAdapter.addHeaderView(headView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(brandDetailAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fade the title bar in as the header image scrolls out of view
                if (ivTopImg != null) {
                    int alpha = 255;
                    // Because scrollY sums the deltas, it measures distance from where initView
                    // reset it. The fade spans the image height minus the title bar height, so the
                    // bar is fully opaque once the image's lower edge reaches the bottom of the
                    // bar.
                    scrollY += dy;
                    int imageHeight = ivTopImg.getHeight();
                    int titleHeight = rlTitle.getHeight();
                    int layoutHeight = imageHeight - titleHeight;

                    if (scrollY < layoutHeight) {
                        // Alpha is the scrolled fraction, rounded up to two decimals, times 255,
                        // then kept between 10 and 255. For example, layoutHeight 400 and scrollY
                        // 100 give 0.25 × 255 = 63.75, so alpha is 63. scrollY 8 gives 0.02 × 255
                        // = 5.1, which is raised to 10. At or past layoutHeight, alpha stays 255.
                        double bg = BigDecimal.valueOf(scrollY).divide(BigDecimal.valueOf(layoutHeight), 2, BigDecimal.ROUND_UP).multiply(BigDecimal.valueOf(255)).doubleValue();
                        if (bg > 10) {
                            alpha = (int) bg;
                        } else {
                            alpha = 10;
                        }
                        if (alpha >= 255) {
                            alpha = 255;
                        }
                    }
                    rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }
            }
        });
    }
}
