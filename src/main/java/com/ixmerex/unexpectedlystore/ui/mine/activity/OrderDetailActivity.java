/*
 * Shows one order, loaded by the "id" intent extra, and lets the user act on it by its status.
 * initView attaches the presenter and requests the data, and the presenter's callback
 * showOrderDetail fills the address, item list, price block and status-dependent buttons. The
 * buttons open a confirm dialog, start payment or open logistics. A successful cancel or receipt
 * reloads the same order and posts OrderChangedEvent so other screens can refresh. Every action
 * reads the order ID from the intent again rather than from the loaded bean.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.OrderDetailBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.event.OrderChangedEvent;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PaymentActivity;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.OrderDetailAdapter;
import com.ixmerex.unexpectedlystore.ui.mine.contract.OrderDetailContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.OrderDetailModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.OrderDetailPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommonDialog;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends AppBaseActivity<OrderDetailModel, OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * These fields are package-private because the binding class assigns them directly; making
     * them private would stop that class from compiling.
     */
    @BindView(R.id.order_address_rl)
    RelativeLayout rlAddress;
    @BindView(R.id.order_address_name)
    TextView tvAddressName;
    @BindView(R.id.order_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.order_address_tv)
    TextView tvAddress;
    @BindView(R.id.order_address_next)
    ImageView ivAddress;
    @BindView(R.id.order_detail_iv_state)
    ImageView ivState;
    @BindView(R.id.order_detail_shop)
    TextView tvShop;
    @BindView(R.id.order_detail_rv)
    RecyclerView recyclerView;
    @BindView(R.id.order_detail_id)
    TextView tvId;
    @BindView(R.id.order_detail_time)
    TextView tvTime;
    @BindView(R.id.order_detail_pay_way)
    TextView tvPayWay;
    @BindView(R.id.order_detail_post_layout)
    LinearLayout layoutPost;
    @BindView(R.id.order_detail_post_type)
    TextView tvPostType;
    @BindView(R.id.order_detail_post_id)
    TextView tvPostId;
    @BindView(R.id.order_detail_post_time)
    TextView tvPostTime;
    @BindView(R.id.order_detail_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.order_detail_post_fee)
    TextView tvPostFee;
    @BindView(R.id.order_detail_commodity_jifun)
    TextView tvJifun;
    @BindView(R.id.order_detail_final_jifun)
    TextView tvFinalJifun;
    @BindView(R.id.order_detail_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.order_detail_btn_layout)
    LinearLayout layoutBottom;
    @BindView(R.id.order_detail_btn_left)
    TextView tvLeft;
    @BindView(R.id.order_detail_btn_right)
    TextView tvRight;

    private OrderDetailAdapter mAdapter;
    /**
     * Tells showConfirmDialog which question to ask and which presenter call to make when the user
     * confirms.
     */
    private static final int TYPE_CANCEL_ORDER = 1;
    private static final int TYPE_CONFIRM_RECEIVE = 2;
    /**
     * Stored by showOrderInfo on each load and not read elsewhere in this class.
     */
    private OrderDetailBean mResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        initTitle();
        initRecyclerView();
        // attachView runs before loadData so the presenter has both the model and this view when
        // the request goes out. If the "id" extra is missing, getStringExtra returns null and that
        // null is what gets loaded.
        presenter.attachView(model, this);
        presenter.loadData(getIntent().getStringExtra("id"));
    }

    private void initTitle() {
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.this.finish();
            }
        });
        setTitle(getString(R.string.order_detail));
    }

    private void initRecyclerView() {
        // A vertical list with a light gray divider between item rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.bg_light_gray_line));
        // Starts with no data. showRecyclerView fills it later through replaceData, so the list
        // stays empty until the load returns.
        mAdapter = new OrderDetailAdapter(null);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showOrderDetail(OrderDetailBean resultBean) {
        // A null result leaves the screen as it is, with no error shown.
        if (resultBean != null) {
            showAddress(resultBean);
            showRecyclerView(resultBean);
            showOrderInfo(resultBean);
            showByState(resultBean);
        }
    }

    private void showAddress(OrderDetailBean resultBean) {
        rlAddress.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE hides the arrow but keeps its space, so the address text does
        // not shift. No click handler is attached here, so the address cannot be edited from this
        // screen.
        ivAddress.setVisibility(View.INVISIBLE);
        tvAddressName.setText(EmptyUtil.checkString(resultBean.getReceiverFullname()));
        tvAddressPhone.setText(EmptyUtil.checkString(resultBean.getReceiverTel()));
        // Province, city and street are joined with tab characters into one line.
        tvAddress.setText(EmptyUtil.checkString(resultBean.getReceiverProvince()) + "\t" + EmptyUtil.checkString(resultBean.getReceiverCity()) + "\t" + EmptyUtil.checkString(resultBean.getReceiverAddr()));
    }

    private void showRecyclerView(OrderDetailBean resultBean) {
        tvShop.setText(EmptyUtil.checkString(resultBean.getShopName()));
        mAdapter.replaceData(resultBean.getItems());
    }

    private void showOrderInfo(OrderDetailBean resultBean) {
        this.mResultBean = resultBean;
        tvId.setText(getString(R.string.order_id_format, EmptyUtil.checkString(resultBean.getId())));
        // getCreateTime is passed to Date as epoch milliseconds. The pattern prints 24-hour time
        // in the device's default time zone, for example "2020-01-05 14:03:09".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date(resultBean.getCreateTime()));
        tvTime.setText(getString(R.string.order_time_format, EmptyUtil.checkString(time)));
        // Pay type codes 1 to 5 each map to a fixed Chinese label. Any other code keeps the
        // default label, so an unknown code still shows text.
        String payWay = "暂无";
        switch (resultBean.getPayType()) {
            case 1:
                payWay = "货到付款";
                break;
            case 2:
                payWay = "微信支付";
                break;
            case 3:
                payWay = "支付宝";
                break;
            case 4:
                payWay = "网银";
                break;
            case 5:
                payWay = "积分支付";
                break;
        }
        tvPayWay.setText(getString(R.string.pay_way_format, payWay));
        // The total is order money plus express fee, shown with two decimals. For example, 99 + 10
        // gives 109.00.
        double finalMoney = resultBean.getOrderMoney() + resultBean.getExpressMoney();
        tvPostFee.setText(getString(R.string.yuan1, String.valueOf(resultBean.getExpressMoney())));
        tvJifun.setText(getString(R.string.x_jifun, String.valueOf(resultBean.getJifunpayMoney())));
        // The points row is made visible only when points were used. Nothing here hides it again,
        // so after a reload it keeps whatever visibility it already had.
        if (resultBean.getJifunpayMoney() > 0) {
            findViewById(R.id.jifun_layout).setVisibility(View.VISIBLE);
            tvFinalJifun.setText(getString(R.string.x_jifun, String.valueOf(resultBean.getJifunpayMoney())));
        }
        tvCommodityPrice.setText(getString(R.string.yuan1, String.valueOf(resultBean.getOrderMoney())));
        // Only the final price goes through twoDecimalPlacesToString. The goods price and express
        // fee above are shown through String.valueOf as they come.
        tvFinalPrice.setText(getString(R.string.yuan1, MathUtil.twoDecimalPlacesToString(finalMoney)));
    }

    private void showByState(final OrderDetailBean resultBean) {
        // Statuses 1 to 5 each pick a status image, decide whether the shipping block and bottom
        // buttons are visible, and set the button actions. Any other status matches no case, so
        // the views keep their layout defaults or the state from the previous load.
        switch (resultBean.getOrderStatus()) {
            // The status for an order awaiting payment: the left button cancels and the right
            // button pays. The right button passes the points used to payOrder.
            case 1:
                layoutPost.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                tvLeft.setText(R.string.cancel_order);
                tvRight.setText(R.string.go_to_pay);
                ivState.setImageResource(R.mipmap.order_wait_pay);
                // setOnClickListener replaces the listener the binding put on this view, so these
                // clicks no longer reach clickEvent or its debouncing.
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog(getIntent().getStringExtra("id"), TYPE_CANCEL_ORDER);
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Points are read from resultBean, the bean captured when this status was
                        // shown, not from a later reload.
                        presenter.payOrder(getIntent().getStringExtra("id"), resultBean.getJifunpayMoney());
                    }
                });
                break;
            case 2:
                layoutPost.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.order_wait_send);
                break;
            // The status for an order that has shipped: the left button opens logistics and the
            // right button confirms receipt. showPostInfo fills the shipping block that this case
            // makes visible.
            case 3:
                layoutPost.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.VISIBLE);
                tvLeft.setText(R.string.check_Logistical);
                tvRight.setText(R.string.confirm_receive);
                ivState.setImageResource(R.mipmap.order_already_send);
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, LogisticsActivity.class);
                        // LogisticsActivity gets the tracking number under "id" and the carrier
                        // under "type".
                        intent.putExtra("id", resultBean.getExpressNum());
                        intent.putExtra("type", resultBean.getExpressCompany());
                        startActivity(intent);
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog(getIntent().getStringExtra("id"), TYPE_CONFIRM_RECEIVE);
                    }
                });
                showPostInfo(resultBean);
                break;
            // Statuses 4 and 5 hide the bottom buttons but leave their listeners in place. Status
            // 5 still shows the shipping details.
            case 4:
                ivState.setImageResource(R.mipmap.order_close);
                layoutPost.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                break;
            case 5:
                ivState.setImageResource(R.mipmap.order_finish);
                layoutPost.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                showPostInfo(resultBean);
                break;
        }
    }

    private void showPostInfo(OrderDetailBean resultBean) {
        tvPostType.setText(getString(R.string.delivery_format, EmptyUtil.checkString(resultBean.getExpressCompany())));
        tvPostId.setText(getString(R.string.delivery_id_format, EmptyUtil.checkString(resultBean.getExpressNum())));
        String time = "";
        // An express date of zero or less shows an empty time instead of formatting it as the
        // epoch.
        if (resultBean.getExpressDate() > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = sdf.format(new Date(resultBean.getExpressDate()));
        }
        tvPostTime.setText(getString(R.string.send_time_format, EmptyUtil.checkString(time)));
    }

    private void showConfirmDialog(final String id, final int type) {
        // A new dialog is built on each call and not kept in a field. The title is empty and only
        // the message changes with type.
        final CommonDialog commonDialog = new CommonDialog();
        commonDialog.createDialog(this, "", type == TYPE_CANCEL_ORDER ? getString(R.string.are_u_sure_cancel_order) : getString(R.string.are_u_sure_confirm_receive));
        commonDialog.setCommonDialogListener(new CommonDialog.CommonDialogListener() {
            // The right button confirms: the dialog is dismissed first, then the matching
            // presenter call runs. A type other than the two constants dismisses the dialog and
            // does nothing else.
            @Override
            public void onCommonDialogRightListener(View view) {
                commonDialog.dismiss();
                if (type == TYPE_CANCEL_ORDER) {
                    presenter.cancelOrder(id);
                } else if (type == TYPE_CONFIRM_RECEIVE) {
                    presenter.confirmReceive(id);
                }
            }

            @Override
            public void onCommonDialogLeftListener(View view) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    @Override
    public void goToPay(OrderToPayBean resultBean, int jifen) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderToPayBean", resultBean);
        intent.putExtra("jifen", jifen);
        startActivity(intent);
    }

    @OnClick({R.id.order_detail_btn_left, R.id.order_detail_btn_right})
    public void clickEvent(View view) {
    }

    @Override
    public void cancelSuccess() {
        presenter.loadData(getIntent().getStringExtra("id"));
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void confirmReceiveSuccess() {
        presenter.loadData(getIntent().getStringExtra("id"));
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
