/*
 * Payment confirmation screen. It reads the order to pay and the points cost from the launching
 * intent, lists the order ids, asks the presenter for payment methods when money is owed, and asks
 * for the points balance when points are owed. Two flags gate the commit button: each is cleared
 * when its request starts and set when its result is acceptable, and setCommitOrder enables the
 * button only once both are true. The pay code comes from the first payment method or from an
 * EventBus string event, or is fixed to points when no money is owed. clickEvent sends the order
 * id to the presenter call that matches the code.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.JifunBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.OrderAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.PayWayAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.OrderContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.OrderModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.PayPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends AppBaseActivity<OrderModel, PayPresenter> implements OrderContract.PayView {

    @BindView(R.id.order_pay_layout)
    LinearLayout llPay;
    @BindView(R.id.order_pay_rv)
    RecyclerView rvPay;
    @BindView(R.id.payment_order_rv)
    RecyclerView rvOrder;
    @BindView(R.id.payment_order_jifun_balance)
    TextView tvJifunBalance;
    @BindView(R.id.payment_order_jifun)
    TextView tvJifun;
    @BindView(R.id.payment_order_jifun_divider)
    View dividerJifun;
    @BindView(R.id.payment_order_jifun_not_enough)
    TextView tvNotEnoughJifun;
    @BindView(R.id.payment_order_money)
    TextView tvMoney;
    @BindView(R.id.payment_commit)
    TextView tvCommit;
    /**
     * Both flags start true so that a request which is never made cannot block the commit button;
     * showPaymentInfo sets a flag to false just before it starts the matching load.
     */
    private boolean mIsLoadPayWayFinish = true;
    private boolean mIsLoadBalanceFinish = true;
    private int mJifen;
    private OrderToPayBean mOrderToPayBean;
    /**
     * Stays null when money is owed until a non-empty payment method list or a pay-code event
     * arrives; while it is null, a commit click matches no branch and does nothing.
     */
    private String mPayCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        // The presenter must be attached before showPaymentInfo runs, because that method starts
        // the presenter's loads.
        presenter.attachView(model, this);
        setTitle(getString(R.string.confirm_pay));
        setBack();

        showPaymentInfo();

    }

    /**
     * 显示账单的信息
     */
    private void showPaymentInfo() {
        // The intent must carry the order bean, since every later step dereferences it; a missing
        // points extra defaults to 0, meaning no points are due.
        mOrderToPayBean = (OrderToPayBean) getIntent().getSerializableExtra("orderToPayBean");
        mJifen = getIntent().getIntExtra("jifen", 0);

        //显示订单列表
        showOrderRv(mOrderToPayBean);
        //是否需要付钱
        if (mOrderToPayBean.getPayMoney() > 0) {
            // Rounds half up to two decimals for display, e.g. 12.345 shows as 12.35 and 12 shows
            // as 12.00.
            String money = BigDecimal.valueOf(mOrderToPayBean.getPayMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            tvMoney.setText(getString(R.string.need_to_pay, money));
            tvMoney.setVisibility(View.VISIBLE);
            mIsLoadPayWayFinish = false;
            presenter.loadPayWay();
        } else{
            // No money is owed, so the commit click goes to the points payment and no payment
            // method list is loaded.
            mPayCode = "integral";
        }
        if (mJifen > 0) {
            dividerJifun.setVisibility(View.VISIBLE);
            tvJifun.setVisibility(View.VISIBLE);
            tvJifunBalance.setVisibility(View.VISIBLE);
            tvJifun.setText(getString(R.string.need_afford_jifun, String.valueOf(mJifen)));
            mIsLoadBalanceFinish = false;
            presenter.loadJifunBalance();
        }
    }

    /**
     * 显示支付方式
     *
     * @param payWayList
     */
    @Override
    public void showPayWay(List<PayWayBean> payWayList) {
        mIsLoadPayWayFinish = true;
        if (!EmptyUtil.isEmpty(payWayList)) {
            llPay.setVisibility(View.VISIBLE);
            //默认第一种支付
            PayWayBean payWayBean = payWayList.get(0);
            mPayCode = payWayBean.getPayCode();
            payWayBean.setChecked(true);
            showPayRv(payWayList);
        }
        setCommitOrder();
    }

    /**
     * 显示积分
     *
     * @param resultBean
     */
    @Override
    public void showJifun(JifunBean resultBean) {
        // A balance below the cost leaves the balance flag false, so a later showPayWay cannot
        // re-enable the button; e.g. a balance of 80 against a cost of 100 keeps commit disabled.
        if (resultBean.getJifun() < mJifen) {
            tvNotEnoughJifun.setVisibility(View.VISIBLE);
            tvJifunBalance.setText(getString(R.string.jifun_balance, String.valueOf(resultBean.getJifun())));
            disableCommitBtn();
        } else {
            mIsLoadBalanceFinish = true;
            tvJifunBalance.setText(getString(R.string.jifun_balance, String.valueOf(resultBean.getJifun())));
            setCommitOrder();
        }
    }

    @Override
    public void loadIntegralPay() {

    }


    private void setCommitOrder() {
        if (mIsLoadBalanceFinish && mIsLoadPayWayFinish) {
            tvCommit.setEnabled(true);
            tvCommit.setText(R.string.confirm_pay);
        }
    }

    private void disableCommitBtn() {
        tvCommit.setEnabled(false);
        tvCommit.setText(R.string.confirm_pay);
    }

    /**
     * 显示支付方式的列表
     *
     * @param payWayList
     */
    private void showPayRv(List<PayWayBean> payWayList) {
        rvPay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPay.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        PayWayAdapter adapter = new PayWayAdapter(this, payWayList);
        rvPay.setAdapter(adapter);
    }

    /**
     * 显示订单的列表
     *
     * @param orderToPayBean
     */
    private void showOrderRv(OrderToPayBean orderToPayBean) {
        // The order id field holds one or more ids joined by commas, so "a,b" becomes two rows.
        String[] orderIds = orderToPayBean.getOrderId().split(",");
        OrderAdapter adapter = new OrderAdapter(Arrays.asList(orderIds));
        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOrder.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        rvOrder.setAdapter(adapter);
    }


    @Override
    public void showLoading(String msg) {
        showLoadingDialog();

    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeEvent(String payCode) {
        // Receives any String posted on the event bus, delivered on the main thread; an empty one
        // is ignored, so a code already chosen is not cleared.
        if (!EmptyUtil.isEmpty(payCode)) {
            mPayCode = payCode;
        }

    }

    @OnClick({R.id.payment_commit, R.id.rl_title_back})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.payment_commit:
                // Dispatch is by exact code: zfb and wx fetch payment info for that provider,
                // integral pays with points, and any other code does nothing.
                if (TextUtils.equals(mPayCode, "zfb")) {
                    presenter.getAliPayInfo(mOrderToPayBean.getId());
                } else if (TextUtils.equals(mPayCode, "wx")) {
                    presenter.getWXPayInfo(mOrderToPayBean.getId());
                } else if (TextUtils.equals(mPayCode, "integral")) {
                    presenter.integral(mOrderToPayBean.getId());
                }
                break;
        }
    }
}
