/*
 * Caches the image, check box and label of one RecyclerView row; the constructor has ButterKnife
 * run PayWayHolder_ViewBinding to assign all three public fields.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;

public class PayWayHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.order_pay_iv)
    public ImageView iv;
    @BindView(R.id.order_pay_cb)
    public CheckBox checkBox;
    @BindView(R.id.order_pay_tv)
    public TextView tv;

    public PayWayHolder(View itemView){
        super(itemView);
        // Throws if the row layout lacks any of the three ids or holds a view of another type
        // under one of them.
        ButterKnife.bind(this,itemView);
    }
}
