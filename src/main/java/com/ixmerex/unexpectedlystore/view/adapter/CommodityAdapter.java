/*
 * Drives the spec chooser's list: the outer adapter gives one row per spec group, and each row
 * shows its own SpecAdapter as a three-column grid of options. The checked and enable flags live
 * on the bean's SpecBean objects, so checks already on the bean are picked up when an adapter is
 * built for it. A tap goes from SpecAdapter to onSpecClick. That method moves the check within the
 * group, recomputes every option's enable flag against proList, refreshes all grids and, once
 * every group has a value, passes the matching product to the listener. Products are matched by
 * position: entry i of a product's specsList is compared with group i's value.
 */
package com.ixmerex.unexpectedlystore.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean.DescBean.SpecListBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean.DescBean.SpecListBean.SpecBean;
import com.ixmerex.unexpectedlystore.view.viewholder.CommodityPopViewHolder;
import com.ixmerex.unexpectedlystore.view.viewholder.CommoditySpecViewHolder;
import com.ixmerex.unexpectedlystore.view.viewholder.CommodityViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The spec groups of the spec chooser, one row each with its options in a grid. At most one
 * option per group is chosen; tapping a chosen option keeps it. Once every group has a choice,
 * the product (ProListBean) whose specsList holds exactly those values is reported. Options that
 * no product offers together with the other groups' choices are disabled.
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityViewHolder> {

    /**
     * Options per row in each group's grid.
     */
    private static final int SPAN_COUNT = 3;

    private Context context;
    private List<SpecListBean> specList;
    private List<NativeCommodityBean.ProListBean> proList;
    /**
     * One inner adapter per group, indexed like specList and created once, so a recycled row bound
     * to another position gets that group's adapter rather than a new one.
     */
    private List<SpecAdapter> specAdapters = new ArrayList<>();
    private CommodityPopViewHolder.OnSpecChangedListener onSpecChangedListener;

    public CommodityAdapter(Context context, NativeCommodityBean commodityBean) {
        this.context = context;
        this.specList = commodityBean.getDescBean().getSpecList();
        this.proList = commodityBean.getProList();
        // Adapters exist for all groups up front because onSpecClick notifies every one of them,
        // including groups whose rows are off screen.
        for (int i = 0; i < specList.size(); i++) {
            specAdapters.add(new SpecAdapter(i));
        }
        // Choices made in an earlier opening are kept; the options they rule out are disabled.
        if (hasChoice()) {
            updateEnable();
        }
    }

    public void setOnSpecChangedListener(CommodityPopViewHolder.OnSpecChangedListener onSpecChangedListener) {
        this.onSpecChangedListener = onSpecChangedListener;
    }

    @Override
    public CommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommodityViewHolder holder = new CommodityViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_pop_commodity_spec, parent, false));
        // Each row's grid needs its own layout manager, because a LayoutManager can be attached to
        // only one RecyclerView.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // Nested scrolling is off so that the option grids do not take part in the outer list's
        // scrolling.
        holder.recyclerView.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommodityViewHolder holder, int position) {
        holder.tvSpec.setText(specList.get(position).getName());
        // The row only displays the stored adapter; all state stays in the SpecBeans, so rebinding
        // loses nothing.
        holder.recyclerView.setAdapter(specAdapters.get(position));
    }

    @Override
    public int getItemCount() {
        return specList.size();
    }

    private void onSpecClick(int group, int index) {
        List<SpecBean> specs = specList.get(group).getSpec();
        SpecBean clicked = specs.get(index);
        // Clearing every option and then checking the clicked one keeps at most one check per
        // group, and a second tap on a checked option leaves it checked.
        for (SpecBean specBean : specs) {
            specBean.setChecked(false);
        }
        clicked.setChecked(true);
        // Enable flags are recomputed before the refresh, so the redraw shows both the new check
        // and any options it rules out.
        updateEnable();
        // Every grid is refreshed because a choice in one group can enable or disable options in
        // all the others.
        for (SpecAdapter specAdapter : specAdapters) {
            specAdapter.notifyDataSetChanged();
        }
        List<String> chosen = getChosenValues();
        // Nothing is reported while any group is still empty, or when no listener is set.
        if (chosen != null && onSpecChangedListener != null) {
            NativeCommodityBean.ProListBean proListBean = findProduct(chosen);
            // If no product has this full set of values, the listener hears nothing.
            if (proListBean != null) {
                onSpecChangedListener.onSpecChanged(proListBean);
            }
        }
    }

    /**
     * Used only by the constructor, to decide whether enable flags need computing from checks
     * already on the bean.
     */
    private boolean hasChoice() {
        for (SpecListBean specListBean : specList) {
            if (getChecked(specListBean) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first checked option; onSpecClick keeps at most one per group.
     */
    private SpecBean getChecked(SpecListBean specListBean) {
        for (SpecBean specBean : specListBean.getSpec()) {
            if (specBean.isChecked()) {
                return specBean;
            }
        }
        return null;
    }

    /**
     * The chosen values in group order, or null while a group has no choice.
     */
    private List<String> getChosenValues() {
        List<String> values = new ArrayList<>();
        for (SpecListBean specListBean : specList) {
            SpecBean checked = getChecked(specListBean);
            if (checked == null) {
                return null;
            }
            values.add(checked.getValue());
        }
        return values;
    }

    /**
     * Returns the first product whose specsList equals values position by position; group -1 means
     * no option is swapped in. With values [red, L], a product with specsList [red, L] matches and
     * one with [red, M] does not.
     */
    private NativeCommodityBean.ProListBean findProduct(List<String> values) {
        if (proList == null) {
            return null;
        }
        for (NativeCommodityBean.ProListBean proListBean : proList) {
            if (matches(proListBean, -1, null, values)) {
                return proListBean;
            }
        }
        return null;
    }

    /**
     * Whether the product has value in group (unless group is -1) and, in every other group, the
     * value of values (a null entry matches anything).
     */
    private boolean matches(NativeCommodityBean.ProListBean proListBean, int group, String value, List<String> values) {
        List<String> specsList = proListBean.getSpecsList();
        // A product with fewer entries than there are groups never matches, which also keeps
        // specsList.get(i) in range. Entries past the last group are ignored.
        if (specsList == null || specsList.size() < specList.size()) {
            return false;
        }
        for (int i = 0; i < specList.size(); i++) {
            // For the tested group, the candidate value replaces that group's current choice, so
            // an option is judged as if it were the one chosen in its group.
            String wanted = i == group ? value : values.get(i);
            // A null wanted is skipped before comparing, so an empty group accepts any value.
            if (wanted != null && !TextUtils.equals(wanted, specsList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * An option is enabled when some product offers it together with the choices of the other
     * groups.
     */
    private void updateEnable() {
        // chosen holds each group's checked value or null, in group order, which is the form
        // matches expects.
        List<String> chosen = new ArrayList<>();
        for (SpecListBean specListBean : specList) {
            SpecBean checked = getChecked(specListBean);
            chosen.add(checked == null ? null : checked.getValue());
        }
        // Example: groups colour and size, products [red, L] and [blue, M], and only red checked.
        // For size, L is enabled through [red, L], and M is disabled because no product is red and
        // M. For colour, its own choice is swapped out, so blue stays enabled through [blue, M].
        // The cost is groups × options × products calls to matches.
        for (int group = 0; group < specList.size(); group++) {
            for (SpecBean specBean : specList.get(group).getSpec()) {
                boolean enable = false;
                // With no product list, every option ends up disabled.
                if (proList != null) {
                    for (NativeCommodityBean.ProListBean proListBean : proList) {
                        if (matches(proListBean, group, specBean.getValue(), chosen)) {
                            enable = true;
                            break;
                        }
                    }
                }
                // Flags are written for checked options too, so a checked option becomes disabled
                // when another group's choice rules it out. For example, red stays checked but is
                // disabled after M is picked.
                specBean.setEnable(enable);
            }
        }
    }

    /**
     * The options of one spec group.
     */
    private class SpecAdapter extends RecyclerView.Adapter<CommoditySpecViewHolder> {

        /**
         * A fixed index into specList; options are read live from the bean, so changes made by
         * onSpecClick appear after notifyDataSetChanged.
         */
        private int group;

        SpecAdapter(int group) {
            this.group = group;
        }

        @Override
        public CommoditySpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommoditySpecViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_pop_commodity, parent, false));
        }

        @Override
        public void onBindViewHolder(final CommoditySpecViewHolder holder, int position) {
            SpecBean specBean = specList.get(group).getSpec().get(position);
            holder.checkBox.setText(specBean.getValue());
            // Check and enable state come only from the SpecBean, so a recycled checkbox never
            // carries a stale state.
            holder.checkBox.setChecked(specBean.isChecked());
            // A disabled view does not call its click listener, so onSpecClick is reached only for
            // enabled options.
            holder.checkBox.setEnabled(specBean.isEnable());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays right if the holder is rebound.
                    onSpecClick(group, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return specList.get(group).getSpec().size();
        }
    }
}
