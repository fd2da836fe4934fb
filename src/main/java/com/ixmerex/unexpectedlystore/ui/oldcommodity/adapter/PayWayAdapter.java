/*
 * Shows payment methods as a single-choice list, where each row has a circle-cropped image, a name
 * and a checkbox. The checked row's checkbox is disabled so it cannot be unchecked. Checking
 * another row clears every other bean, posts that row's pay code on the default EventBus and
 * redraws the list.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.PayWayHolder;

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
        // The listener is removed before setChecked below. Otherwise the programmatic change would
        // run the selection logic for a recycled row.
        holder.checkBox.setOnCheckedChangeListener(null);
        ImageLoader.load(holder.iv, payWayBean.getPayImg(), ImageLoader.circleConfig);

        holder.checkBox.setChecked(payWayBean.isChecked());
        // Disabling the checked box means a selection can only move to another row and can never
        // be cleared.
        holder.checkBox.setEnabled(!payWayBean.isChecked());

        holder.tv.setText(payWayBean.getPayName());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (PayWayBean wayBean : mData) {
                    // Reference comparison leaves exactly this bean checked and all others
                    // unchecked.
                    wayBean.setChecked(wayBean == payWayBean);
                }
                // The pay code is posted as the event object itself, so subscribers receive it by
                // its own type.
                EventBus.getDefault().post(payWayBean.getPayCode());
                // A full redraw refreshes every row's checked and enabled state after the change.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
