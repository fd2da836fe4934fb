/*
 * Binds the home screen's brand list, where each row shows a brand banner, the brand name in 『』
 * brackets, a section title on the first brand row only, and up to three product cards. convert
 * fills the banner and name, then hands the row to setCommodityData for the cards. One shared
 * click listener serves the banner and every card. It tells them apart by view id: the banner
 * carries its brand under tag key -1001, and each card carries its product as its plain tag, both
 * set during binding before any click.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.BrandBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.activity.BrandDetailActivity;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    /**
     * Every row inflates item_home_view, and the list may start as null.
     */
    public BrandAdapter(@Nullable List<BrandBean> beans) {
        super(R.layout.item_home_view, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BrandBean item) {
        ImageView ivContent = helper.getView(R.id.iv_content);
        ImageLoader.load(ivContent, item.getShowImg());
        ivContent.setOnClickListener(onClickListener);
        // The key -1001 must match the getTag(-1001) in the listener's iv_content branch. The tag
        // is reset on every bind, so a recycled banner always points at the brand it now shows.
        ivContent.setTag(-1001, item);
        TextView tvBrandTitle = helper.getView(R.id.tv_brand_title);//品牌显示标题
        // The section title shows only on the first brand row (below the header rows) and is
        // hidden on every other row.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {
            tvBrandTitle.setVisibility(View.VISIBLE);
        } else {
            tvBrandTitle.setVisibility(View.GONE);
        }
        // EmptyUtil.checkString wraps the shop name before the 『』 brackets are added around it.
        helper.setText(R.id.tv_brand_name, "『" + EmptyUtil.checkString(item.getShopName()) + "』");//显示品牌名称

        //设置商品数据
        setCommodityData(helper, item);
    }

    /**
     * One listener object is shared by the banners and cards of all rows, so it reads everything
     * it needs from the clicked view's tags rather than from row state.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The default branch is written first, but Java still matches case R.id.iv_content
            // whatever its position. Any other id falls to default, which expects a
            // BrandBean.ListBean plain tag, so only views tagged by setCommodityData should get
            // this listener.
            switch (v.getId()) {
                default://点击到每一个商品项
                    BrandBean.ListBean listBean = (BrandBean.ListBean) v.getTag();
                    Intent toDetail = new Intent(mContext, CommodityActivity.class);
                    toDetail.putExtra("id", listBean.getId());
                    mContext.startActivity(toDetail);
                    break;

                case R.id.iv_content:
                    BrandBean brandBean = (BrandBean) v.getTag(-1001);
                    Intent intent = new Intent(mContext, BrandDetailActivity.class);
                    // The brand detail screen receives the brand's pid under the key "id", not a
                    // product id.
                    intent.putExtra("id", brandBean.getPid());
                    mContext.startActivity(intent);
                    break;
            }


        }
    };

    /*
    * 设置商品数据*/

    private void setCommodityData(BaseViewHolder helper, BrandBean item) {

        List<BrandBean.ListBean> listBeans = item.getList();
        // A null product list counts as zero products, so a brand without products shows no cards
        // instead of failing.
        int size = listBeans == null ? 0 : listBeans.size();
        // Cards beyond the brand's products are hidden, so a reused row keeps none of the last
        // brand's products.
        helper.getView(R.id.ll_card_view).setVisibility(size >= 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.ll_card_view2).setVisibility(size >= 2 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.ll_card_view3).setVisibility(size >= 3 ? View.VISIBLE : View.INVISIBLE);
        // With no products, all three cards are already invisible, so nothing more is bound.
        if (size == 0) return;

        //第一个商品
        final BrandBean.ListBean listBean = listBeans.get(0);


        //第1个商品所在view
        LinearLayout llCardView = helper.getView(R.id.ll_card_view);
        // The tag is set on each bind so that a recycled card opens the product it currently
        // shows.
        llCardView.setTag(listBean);
        llCardView.setOnClickListener(onClickListener);

        helper.setText(R.id.tv_commodity_name_1, EmptyUtil.checkString(listBean.getProductName()));
        // The minimum sale price is formatted to two decimals by MathUtil and inserted into the
        // yuan1 string resource.
        helper.setText(R.id.tv_commodity_price_1, mContext.getString(R.string.yuan1,
                MathUtil.twoDecimalPlacesToString(listBean.getMinSalePrice())));
        ImageView ivCommodity = helper.getView(R.id.iv_commodity_img_1);
        ImageLoader.load(ivCommodity, EmptyUtil.checkString(listBean.getImagePath()));

        if (listBeans.size() >= 2) {//是否有第2个商品
            //第2个商品
            final BrandBean.ListBean listBean1 = listBeans.get(1);

            LinearLayout llCardView2 = helper.getView(R.id.ll_card_view2);
            llCardView2.setTag(listBean1);
            llCardView2.setOnClickListener(onClickListener);

            helper.setText(R.id.tv_commodity_name_2, EmptyUtil.checkString(listBean1.getProductName()));
            helper.setText(R.id.tv_commodity_price_2, mContext.getString(R.string.yuan1,
                    MathUtil.twoDecimalPlacesToString(listBean1.getMinSalePrice())));
            ImageView ivCommodity2 = helper.getView(R.id.iv_commodity_img_2);
            ImageLoader.load(ivCommodity2, EmptyUtil.checkString(listBean1.getImagePath()));

            if (!(listBeans.size() >= 3)) return;
            final BrandBean.ListBean listBean2 = listBeans.get(2);

            LinearLayout llCardView3 = helper.getView(R.id.ll_card_view3);
            llCardView3.setTag(listBean2);
            llCardView3.setOnClickListener(onClickListener);

            helper.setText(R.id.tv_commodity_name_3, EmptyUtil.checkString(listBean2.getProductName()));
            helper.setText(R.id.tv_commodity_price_3, mContext.getString(R.string.yuan1,
                    MathUtil.twoDecimalPlacesToString(listBean2.getMinSalePrice())));
            ImageView ivCommodity3 = helper.getView(R.id.iv_commodity_img_3);
            ImageLoader.load(ivCommodity3, EmptyUtil.checkString(listBean2.getImagePath()));
        }

    }

}
