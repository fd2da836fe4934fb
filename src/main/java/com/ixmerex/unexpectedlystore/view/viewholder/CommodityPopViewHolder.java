/*
 * Drives the product option panel whose views ButterKnife binds in the constructor. showContent
 * sets the purchase limit, marks every spec option enabled, builds a CommodityAdapter for the spec
 * lists and shows the first product variant. When the adapter reports a spec change, the panel
 * shows that variant's image, price, price name and points, then forwards the variant to the
 * OnSelectChangedListener. The plus and minus buttons keep the quantity between 1 and the limit
 * and report each change; the cart and buy buttons only notify the listener. Every use of the
 * listener checks it for null, so it may be set before or after showContent.
 */
package com.ixmerex.unexpectedlystore.view.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;
import com.ixmerex.unexpectedlystore.view.adapter.CommodityAdapter;
import com.ixmerex.unexpectedlystore.view.dialog.CommodityPopWindow;

import java.util.List;

public class CommodityPopViewHolder {

    @BindView(R.id.pop_commodity_iv)
    ImageView imageView;
    @BindView(R.id.pop_commodity_price)
    TextView tvPrice;
    @BindView(R.id.pop_commodity_jifun)
    TextView tvJifun;
    @BindView(R.id.pop_commodity_rv)
    RecyclerView recyclerView;
    @BindView(R.id.pop_commodity_minus)
    ImageView ivMinus;
    @BindView(R.id.pop_commodity_count)
    TextView tvCount;
    @BindView(R.id.pop_commodity_add)
    ImageView ivAdd;
    @BindView(R.id.pop_commodity_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.pop_commodity_buy)
    TextView tvBuy;
    @BindView(R.id.pop_commodity_price_name)
    TextView tvPriceName;
    /**
     * Created in showContent only when the spec list is non-empty; otherwise it stays null and the
     * list gets no adapter.
     */
    private CommodityAdapter mAdatper;
    /**
     * Starts at 1, and neither showContent nor a spec change resets it; showDetail only redisplays
     * it.
     */
    private int mCount = 1;                  //选择的数量
    /**
     * Upper bound for the quantity: 99 until showContent replaces it with the product's
     * canbuyQuantity.
     */
    private int mMaxCount = 99;         //限购数量
    private CommodityPopWindow.OnSelectChangedListener onSelectChangedListener;

    public CommodityPopViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void showContent(Context context, NativeCommodityBean commodityBean) {
        // For example, a canbuyQuantity of 3 lets plus raise the quantity to 3, and a fourth tap
        // shows the limit toast. With 0 the quantity stays at 1 and every plus tap shows the
        // toast, because 1 < 0 is false.
        mMaxCount = commodityBean.getDescBean().getCanbuyQuantity();
        List<NativeCommodityBean.DescBean.SpecListBean> specList = commodityBean.getDescBean().getSpecList();
        if (!EmptyUtil.isEmpty(specList)) {
            //默认所有规格可选
            for (int i = 0; i < specList.size(); i++) {
                NativeCommodityBean.DescBean.SpecListBean specListBean = specList.get(i);
                for (NativeCommodityBean.DescBean.SpecListBean.SpecBean specBean : specListBean.getSpec()) {
                    specBean.setEnable(true);
                }
            }
            mAdatper = new CommodityAdapter(context, commodityBean);
            // Each reported variant first refreshes the panel, then goes to the outer listener, so
            // the listener sees a panel that is already updated.
            mAdatper.setOnSpecChangedListener(new OnSpecChangedListener() {
                @Override
                public void onSpecChanged(NativeCommodityBean.ProListBean proListBean) {
                    showDetail(proListBean);
                    if (onSelectChangedListener != null) {
                        onSelectChangedListener.specChanged(proListBean);
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(mAdatper);
        }
        List<NativeCommodityBean.ProListBean> proList = commodityBean.getProList();
        // The first variant is shown initially whatever the specs; with an empty variant list the
        // views keep their previous contents.
        if (!EmptyUtil.isEmpty(proList)) {
            NativeCommodityBean.ProListBean proListBean = proList.get(0);
            showDetail(proListBean);
        }
    }

    /**
     * tvPriceName shows only for a product with a price name.
     */
    private void showDetail(NativeCommodityBean.ProListBean proListBean) {
        // Refreshes the panel from one variant. The image loads with the default config and no
        // callback, the price is the minimum sale price put through commodity_price_format, and
        // the quantity text is rewritten from mCount.
        ImageLoader.load(imageView, proListBean.getImagePath(), ImageLoader.defaultConfig, null);
        tvPrice.setText(App.appContext.getString(R.string.commodity_price_format, String.valueOf(proListBean.getMinSalePrice())));
        if (!EmptyUtil.isEmpty(proListBean.getPriceName())) {
            tvPriceName.setVisibility(View.VISIBLE);
            tvPriceName.setText(proListBean.getPriceName());
        } else {
            tvPriceName.setVisibility(View.GONE);
        }
        // The points line appears only for a positive minimum points value, for example 200 shown
        // through need_jifun_format; 0 or less hides it.
        if (proListBean.getMinSaleJifun() > 0) {
            tvJifun.setVisibility(View.VISIBLE);
            tvJifun.setText(
                    App.appContext.getString(R.string.need_jifun_format, String.valueOf((proListBean.getMinSaleJifun())))
            );
        } else {
            tvJifun.setVisibility(View.GONE);
        }
        tvCount.setText(String.valueOf(mCount));
    }

    @OnClick({R.id.pop_commodity_minus, R.id.pop_commodity_add, R.id.pop_commodity_shopping_cart, R.id.pop_commodity_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            // Minus stops at 1: at that value a tap changes nothing and reports nothing.
            case R.id.pop_commodity_minus:
                if (mCount > 1) {
                    mCount--;
                    tvCount.setText(String.valueOf(mCount));
                    onCountChanged();
                }
                break;
            case R.id.pop_commodity_add:
                // With mMaxCount 5 and mCount 5, the tap shows a toast that includes the limit
                // instead of incrementing.
                if (mCount < mMaxCount) {
                    mCount++;
                    tvCount.setText(String.valueOf(mCount));
                    onCountChanged();
                } else {
                    ToastUtil.showCenterSingleMsg("该商品限购" + mMaxCount + "件");
                }
                break;
            // Cart and buy pass no quantity or variant, so the listener has to keep them from
            // countChanged and specChanged.
            case R.id.pop_commodity_shopping_cart:
                if (onSelectChangedListener != null) {
                    onSelectChangedListener.addToShoppingCart();
                }
                break;
            case R.id.pop_commodity_buy:
                if (onSelectChangedListener != null) {
                    onSelectChangedListener.buyNow();
                }
                break;
        }
    }


    /**
     * Called only after mCount actually moved, so the listener never gets a repeat of the same
     * value from a blocked tap.
     */
    private void onCountChanged() {
        if (onSelectChangedListener != null) {
            onSelectChangedListener.countChanged(mCount);
        }
    }

    public void setOnSelectChangedListener(CommodityPopWindow.OnSelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }

    /**
     * 当规格改变时
     */
    public interface OnSpecChangedListener {
        /**
         * Gets the variant the adapter reports after a spec choice; showContent implements it
         * inline and hands it to CommodityAdapter.
         */
        void onSpecChanged(NativeCommodityBean.ProListBean proListBean);
    }
}
