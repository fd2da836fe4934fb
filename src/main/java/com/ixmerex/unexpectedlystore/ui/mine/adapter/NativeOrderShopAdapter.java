/*
 * Binds each NativeOrderBean, one shop's order, to an item_native_order_shop row. The row shows
 * the shop name, the total units bought, the order money, the jifun money, a nested vertical list
 * of the order's items and a status area. switchState runs last on every bind and sets the state
 * text and the two action buttons from the order status. Button clicks go to the single
 * AllInOneListener given through setAllInOneListener, and are ignored while none is set.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.NativeOrderBean;

import java.util.List;

/**
 * 所有的OnClick Listener都做个接口setAllInOneListener，只让有口实现一个接口
 */
public class NativeOrderShopAdapter extends BaseQuickAdapter<NativeOrderBean, BaseViewHolder> {

    /**
     * Passing a null list is allowed; the base adapter's handling of it decides what an empty
     * screen looks like.
     */
    public NativeOrderShopAdapter(@Nullable List<NativeOrderBean> data) {
        super(R.layout.item_native_order_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NativeOrderBean item) {
        ///商铺名称
        String shopName = item.getShopName();
        ///商品数量
        int countNum = 0;
        // Adds up the buy number of every item, not the number of item lines, so items with 2 and
        // 3 units give "5". An empty item list gives 0.
        for (NativeOrderBean.ItemsBean itemsBean : item.getItems()) {
            countNum += itemsBean.getBuyNum();
        }

        // The count and the money are turned into Strings before formatting, so the format
        // resources must take string arguments in the order count, then order money.
        helper.setText(R.id.native_order_shop, shopName)
                .setText(R.id.native_order_count_and_price, mContext.getString(R.string.sum_commodity_and_sum_price, String.valueOf(countNum), String.valueOf(item.getOrderMoney())))
                .setText(R.id.native_order_jifun, mContext.getString(R.string.sum_jifun, String.valueOf(item.getJifunpayMoney())));
        //商品具体信息
        RecyclerView recyclerView = helper.getView(R.id.native_order_rv);
        // A new layout manager and a new NativeOrderCommodityAdapter are made on each bind, so a
        // recycled row shows only the current order's items and never the previous one's.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        NativeOrderCommodityAdapter nativeOrderCommodityAdapter = new NativeOrderCommodityAdapter(item.getItems());
        recyclerView.setAdapter(nativeOrderCommodityAdapter);
        // 物流状态：1:待支付 2：待发货 3：已发货 4：关闭 5：完成
        recyclerView.setLayoutFrozen(true);
        // Runs after the content is bound and decides which of the state text and the two buttons
        // stay visible for this order.
        switchState(helper, item);
    }

    /**
     * Picks the state text and the buttons by status. Status 1 shows two buttons, cancel and pay,
     * with no state text. Status 3 shows the shipped text plus logistics and confirm buttons.
     * Statuses 2, 4 and 5 show only their state text. Any other value matches no case and changes
     * nothing, so the row keeps whatever its previous bind left.
     */
    private void switchState(BaseViewHolder helper, final NativeOrderBean item) {
        TextView tvState = helper.getView(R.id.native_order_state);
        TextView tvLeft = helper.getView(R.id.native_order_left_btn);
        TextView tvRight = helper.getView(R.id.native_order_right_btn);

        switch (item.getOrderStatus()) {
            case 1:
                tvState.setVisibility(View.GONE);

                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);

                tvLeft.setText(R.string.cancel_order);
                tvRight.setText(R.string.go_to_pay);

                // Each listener captures the final item, so a click reports this row's order even
                // after the holder is reused, because every bind installs fresh listeners.
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is read at click time, so a listener set after the rows were
                        // bound still gets clicks on those rows.
                        if (allInOneListener != null) {
                            allInOneListener.cancelOrder(item);
                        }
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (allInOneListener != null) {
                            allInOneListener.goToPay(item);
                        }
                    }
                });

                break;
            case 2:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(R.string.wait_post);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(R.string.already_post);

                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText(R.string.check_Logistical);
                tvRight.setText(R.string.confirm_receive);

                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (allInOneListener != null) {
                            allInOneListener.checkLogistics(item);
                        }
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (allInOneListener != null) {
                            allInOneListener.confirmReceive(item);
                        }
                    }
                });
                break;
            case 4:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(R.string.already_close);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 5:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(R.string.already_finish);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
        }

    }


    //参考的java事件回调机制
    public interface AllInOneListener {
        /**
         * Each callback receives the whole bound order, not just its id, so the implementer picks
         * the fields it needs.
         */
        void cancelOrder(NativeOrderBean item);

        void checkLogistics(NativeOrderBean item);

        void goToPay(NativeOrderBean item);

        void confirmReceive(NativeOrderBean item);
    }

    /**
     * Holds one receiver for all four button actions; it may stay null.
     */
    private AllInOneListener allInOneListener;

    public void setAllInOneListener(AllInOneListener allInOneListener) {
        this.allInOneListener = allInOneListener;
    }
}
