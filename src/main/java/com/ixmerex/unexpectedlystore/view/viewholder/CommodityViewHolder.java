/*
 * Holds one spec group row: a label for the spec name and a nested RecyclerView for that group's
 * options, both bound through ButterKnife in the constructor.
 */
package com.ixmerex.unexpectedlystore.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;

public class CommodityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.spec_name)
    public TextView tvSpec;
    @BindView(R.id.spec_list_rv)
    public RecyclerView recyclerView;

    public CommodityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
