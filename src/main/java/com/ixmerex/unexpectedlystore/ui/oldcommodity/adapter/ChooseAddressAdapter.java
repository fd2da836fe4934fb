/*
 * Lists shipping addresses in one of two modes chosen by setEditAll. In edit mode each row shows a
 * checkbox, and tapping the row toggles it. Otherwise each row shows an edit icon, and tapping the
 * row reports its position to OnItemClickListener. The address whose id matches the one given to
 * the constructor gets a marker drawable next to the name. That match is also passed to
 * OnEditClickListener. Checked state is kept on each AddressBean rather than in the views.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.ChooseAddressHolder;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressHolder> {

    private final Context mContext;
    /**
     * Compared with each bean's getId after passing through EmptyUtil.checkString, to mark the
     * currently chosen address.
     */
    private final String mChooseAddressId;
    private List<AddressBean> mData;
    /**
     * When true, rows show the checkbox and hide the edit icon. When false, the reverse.
     */
    private boolean mEditAll;
    private OnEditClickListener mOnEditClickListener;
    private OnItemClickListener mOnItemClickListener;

    public ChooseAddressAdapter(Context context, String chooseAddressId) {
        mContext = context;
        mData = new ArrayList<>();
        mEditAll = false;
        mChooseAddressId = chooseAddressId;
    }

    @Override
    public ChooseAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false);
        return new ChooseAddressHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChooseAddressHolder holder, final int position) {
        final AddressBean addressBean = mData.get(position);
        holder.name.setText(addressBean.getShipTo());
        holder.phone.setText(addressBean.getPhone());
        // Province, city and street address are joined with tab characters.
        holder.address.setText(addressBean.getProvince() + "\t" + addressBean.getCity() + "\t" + addressBean.getAddr());
        // The default badge shows only when getIsDefault() is exactly 1. Any other value hides it.
        holder.default_icon.setVisibility(addressBean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        holder.checkBox.setVisibility(mEditAll ? View.VISIBLE : View.GONE);
        holder.edit_iv.setVisibility(mEditAll ? View.GONE : View.VISIBLE);

        final boolean currentChosen = EmptyUtil.checkString(mChooseAddressId).equals(addressBean.getId());
        // Passing 0 as the resource id leaves the name without a left drawable on rows that are
        // not the chosen address.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(currentChosen ? R.mipmap.trade_goods_default : 0, 0, 0, 0);
        // Checked state lives in the bean, so it survives view recycling. The last row's listener
        // goes first, so setting this row's state does not write to the last row's bean.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(addressBean.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                addressBean.setChecked(isChecked);
            }
        });
        holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEditClickListener != null) {
                    // Both currentChosen and position are the values captured when this row was
                    // last bound.
                    mOnEditClickListener.onEditClick(currentChosen, position);
                }
            }
        });
        holder.address_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditAll) {
                    // Toggling the checkbox here fires the listener above, which writes the new
                    // state into the bean.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, for example after setData(null), counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<AddressBean> data) {
        // Replaces the list and redraws every row.
        mData = data;
        notifyDataSetChanged();
    }

    public void setEditAll(boolean editAll) {
        // A full redraw is needed because every row's checkbox and edit-icon visibility depend on
        // this flag.
        mEditAll = editAll;
        notifyDataSetChanged();
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnEditClickListener {
        /**
         * chosen is true when the row is the address that matches the chooseAddressId given to the
         * constructor.
         */
        void onEditClick(boolean chosen, int position);
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
