/*
 * Shows collected products, with an optional edit mode that shows a checkbox on each row. A
 * checkbox change is written to the bean's delete flag and then reported through
 * DataChangeListener. All checkboxes share one listener, which finds its bean through the
 * checkbox's tag. Items in one specific category also show a points figure.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.viewholder.CollectHolder;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectListBean, CollectHolder> {

    private boolean isEdit;
    private DataChangeListener dataChangeListener;
    /**
     * Shared by all rows. It relies on convert setting the bean as the checkbox tag before
     * attaching it.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    CollectListBean bean = (CollectListBean) buttonView.getTag();
                    bean.setDelete(isChecked);
                    if (dataChangeListener != null) {
                        dataChangeListener.onDataChangeListener();
                    }
                }
            };

    /**
     * isEdit sets the starting mode. setEdit can change it later.
     */
    public CollectAdapter(List<CollectListBean> mData, boolean isEdit) {
        super(R.layout.item_collect, mData);
        this.isEdit = isEdit;
    }

    /**
     * Rebinds all rows so checkboxes appear or disappear at once.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(CollectHolder holder, CollectListBean bean) {
        ImageLoader.load(holder.ivCommodity, bean.getImagePath());
        // Only items whose category id equals this literal show the points label. Other items hide
        // it, so a recycled row does not keep it.
        if (TextUtils.equals("jifun1000000001", (bean.getCategoryId()))) {
            holder.tvCoupon.setText(bean.getMinSaleJifun() + "积分");
            holder.tvCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.tvCoupon.setVisibility(View.GONE);
        }
        if (isEdit) {
            // Detached first, so restoring the checked state does not fire the listener, which
            // would rewrite the bean and call dataChangeListener.
            holder.cbCollect.setOnCheckedChangeListener(null);
            holder.cbCollect.setVisibility(View.VISIBLE);
            holder.cbCollect.setChecked(bean.isDelete());
            // The tag is set before the listener is attached, so the shared listener always finds
            // this row's bean.
            holder.cbCollect.setTag(bean);
            holder.cbCollect.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            // Leaving edit mode only hides the checkbox. Delete flags already set on beans stay as
            // they are.
            holder.cbCollect.setVisibility(View.GONE);
        }
        holder.tvDescription.setText(bean.getProductName());
        holder.tvPrice.setText(MathUtil.twoDecimalPlacesToString(bean.getMinSalePrice()));
        holder.tvStoreName.setText(EmptyUtil.checkString(bean.getShopName()));
        // The sale count is turned into a string by concatenating it with an empty string before
        // it fills the have_buy format.
        holder.tvSales.setText(mContext.getString(R.string.have_buy, bean.getSaleCounts() + ""));
    }

    public interface DataChangeListener {
        void onDataChangeListener();
    }

    public DataChangeListener getDataChangeListener() {
        return dataChangeListener;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }
}
