/*
 * Caches the seven views of one RecyclerView row so an adapter can fill them without repeated
 * lookups. The constructor passes the row to ButterKnife, which runs
 * ChooseAddressHolder_ViewBinding to assign each public field by its annotated id.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;

public class ChooseAddressHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.choose_address_edit)
    public ImageView edit_iv;
    @BindView(R.id.choose_address_cb)
    public CheckBox checkBox;
    @BindView(R.id.choose_address_rl)
    public RelativeLayout address_rl;
    @BindView(R.id.choose_address_name)
    public TextView name;
    @BindView(R.id.choose_address_phone)
    public TextView phone;
    @BindView(R.id.choose_address_address)
    public TextView address;
    @BindView(R.id.choose_address_default_icon)
    public TextView default_icon;

    public ChooseAddressHolder(View itemView) {
        super(itemView);
        // This throws if the row layout lacks any of the seven ids, so the layout and these
        // annotations must change together.
        ButterKnife.bind(this, itemView);
    }
}
