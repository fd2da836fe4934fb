/*
 * Lists payment methods as rows, each with a circular icon, a name and a checkbox, and keeps a
 * single method selected. Tapping an unselected row marks only that bean as checked. It then posts
 * the bean's pay code on the default EventBus and redraws every row from the beans' flags.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.viewholder.PayWayHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayHolder> {
    private List<PayWayBean> mData;
    private Context mContext;

    public PayWayAdapter(Context context, List<PayWayBean> payWayList) {
        mData = payWayList;
        mContext = context;
    }

    @Override
    public PayWayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_pay_way, parent, false);
        return new PayWayHolder(view);
    }

    @Override
    public void onBindViewHolder(PayWayHolder holder, int position) {
        final PayWayBean payWayBean = mData.get(position);
        // Cleared first so that setChecked below, on a recycled holder, does not fire the previous
        // row's listener and move the selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        ImageLoader.load(holder.iv, payWayBean.getPayImg(), ImageLoader.circleConfig);
        holder.checkBox.setChecked(payWayBean.isChecked());
        // A checked box is disabled, so the user cannot untick the current choice and leave no
        // method selected; the only way to change it is to pick another method.
        holder.checkBox.setEnabled(!payWayBean.isChecked() );
        holder.tv.setText(payWayBean.getPayName());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses identity comparison: with beans A, B and C and B tapped, the loop leaves A
                // and C unchecked and B checked.
                for (PayWayBean wayBean : mData) {
                    wayBean.setChecked(wayBean == payWayBean);
                }
                //支付方式
                EventBus.getDefault().post(payWayBean.getPayCode());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

}
