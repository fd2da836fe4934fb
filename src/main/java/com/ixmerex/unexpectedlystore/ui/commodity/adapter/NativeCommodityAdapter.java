/*
 * Binds each NativeCommodityListBean into a CollectHolder row showing image, name, price, shop
 * name and sales count, plus a points label for one category. An edit flag, switched through
 * setEdit, decides whether each row shows a checkbox. Ticking that box writes the delete flag on
 * the row's bean and notifies the optional DataChangeListener. setEdit redraws every row so the
 * new flag takes effect at once.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityListBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.viewholder.CollectHolder;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

public class NativeCommodityAdapter extends BaseQuickAdapter<NativeCommodityListBean, CollectHolder> {
    private boolean isEdit;
    private DataChangeListener dataChangeListener;
    public NativeCommodityAdapter( List<NativeCommodityListBean> mData) {
        super(R.layout.item_native_commodity, mData);
    }
    /**
     * One listener serves every row: the row's bean travels in the checkbox tag set during
     * binding, so the listener always knows which item was ticked.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CollectListBean bean = (CollectListBean) buttonView.getTag();
            bean.setDelete(isChecked);
            if (dataChangeListener != null){
                dataChangeListener.onDataChangeListener();
            }
        }
    };

    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(CollectHolder holder, NativeCommodityListBean bean) {
        ImageLoader.load(holder.ivCommodity, bean.getImagePath());
        // Only an item whose category id equals this exact constant shows the points label. Any
        // other id, including null, hides it, so a recycled row does not keep an old label.
        if (TextUtils.equals("jifun1000000001", bean.getCategoryId())){
            holder.tvCoupon.setText(bean.getMinSaleJifun()+"积分");
            holder.tvCoupon.setVisibility(View.VISIBLE);
        }else{
            holder.tvCoupon.setVisibility(View.GONE);
        }

        if (isEdit) {
            //cbCollect的作用是改变item的状态-选中/未选中
            holder.cbCollect.setOnCheckedChangeListener(null);
            holder.cbCollect.setChecked(((CollectListBean) bean).isDelete());
            holder.cbCollect.setVisibility(View.VISIBLE);
            holder.cbCollect.setTag(bean);
            holder.cbCollect.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            holder.cbCollect.setVisibility(View.GONE);
        }
        holder.tvDescription.setText(bean.getProductName());
        holder.tvPrice.setText(MathUtil.twoDecimalPlacesToString(bean.getMinSalePrice()));
        holder.tvStoreName.setText(EmptyUtil.checkString(bean.getShopName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.tvSales.setText(mContext.getString(R.string.have_buy,""+bean.getSaleCounts()));
    }

    public DataChangeListener getDataChangeListener() {
        return dataChangeListener;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * Fired with no arguments after any row's delete flag changes, so the receiver has to read the
     * flags from the data itself.
     */
    public interface DataChangeListener{

        void onDataChangeListener();
    }
}
