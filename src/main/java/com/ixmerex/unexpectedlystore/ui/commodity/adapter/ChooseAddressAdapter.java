/*
 * Lists delivery addresses with name, phone, address, a default badge, and a mark on the row whose
 * id matches the id given at construction. In normal mode each row shows an edit icon, and a row
 * tap goes to OnItemClickListener. In edit-all mode checkboxes replace the icons, and a row tap
 * toggles the checkbox. Check state is stored on each AddressBean, so it survives recycling.
 * setData and setEditAll both rebind every row.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.ui.commodity.viewholder.ChooseAddressHolder;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressHolder> {

    private final Context mContext;
    private List<AddressBean> mData;
    /**
     * False is normal mode, with edit icons and item clicks. True shows checkboxes.
     */
    private boolean mEditAll;
    private OnEditClickListener mOnEditClickListener;
    /**
     * Fixed for the adapter's lifetime. It is passed through EmptyUtil.checkString before being
     * compared with each address id.
     */
    private final String mChooseAddressId;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{

        /**
         * Receives the position the row had when it was bound.
         */
        void onItemClick(int position);
    }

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
        // Province, city and street are joined with tab characters.
        holder.address.setText(addressBean.getProvince() + "\t" + addressBean.getCity() + "\t"
                + addressBean.getAddr());
        // Only isDefault == 1 shows the badge. Any other value hides it, which also clears a badge
        // left on a recycled row.
        holder.default_icon.setVisibility(addressBean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // Checkbox and edit icon are never visible together. mEditAll picks which one shows.
        holder.checkBox.setVisibility(mEditAll ? View.VISIBLE : View.GONE);
        holder.edit_iv.setVisibility(mEditAll ? View.GONE : View.VISIBLE);
        // A row counts as chosen when its id equals the id given at construction. This flag is
        // also passed to the edit listener as its currentChosen argument.
        final boolean currentChosen = EmptyUtil.checkString(mChooseAddressId).equals(addressBean.getId());
        // A drawable id of 0 means no left drawable, so rows that are not chosen lose any mark
        // left from recycling.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(currentChosen
                ? R.mipmap.trade_goods_default : 0, 0, 0, 0);
        // detach the recycled listener so it does not update the previously bound item
        holder.checkBox.setOnCheckedChangeListener(null);
        // The checked state comes from the bean, not from the recycled view.
        holder.checkBox.setChecked(addressBean.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the bean is updated here. The next bind reads the state back from it.
                addressBean.setChecked(isChecked);
            }
        });
        holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps on the edit icon do nothing.
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick(currentChosen, position);
                }
            }
        });
        holder.address_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditAll) {
                    // Toggling the checkbox fires the listener set above, which writes the new
                    // state to the bean.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against setData having been given null.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Uses the caller's list as given and rebinds every row.
     */
    public void setData(List<AddressBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so every row switches between checkbox and edit icon together.
     */
    public void setEditAll(boolean editAll) {
        mEditAll = editAll;
        notifyDataSetChanged();
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * currentChosen tells the caller whether the address being edited is the one marked as chosen.
     */
    public interface OnEditClickListener {
        void onEditClick(boolean currentChosen, int position);
    }
}
