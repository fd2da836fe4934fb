/*
 * Order confirmation screen that shows the delivery address, the items being bought, the payment
 * methods and an invoice summary, and sends taps on to the address, invoice, coupon, item-list and
 * order screens. initView attaches the model and this view to the presenter, then asks it to load
 * from the launching Intent. showProductInfo, showAddress and showPayWay are the
 * OrderContract.View entry points that fill the screen. Edits made on other screens come back as
 * EventBus events handled on the main thread. These events update mAddressId, mInvoice and
 * mPayCode and switch the two address rows. mAddressId and mInvoice are then handed to the address
 * and invoice screens.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.InvoiceBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.event.DeleteAddressEvent;
import com.ixmerex.unexpectedlystore.ui.home.activity.MagicActivity;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter.ImageCommodityAdapter;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter.PayWayAdapter;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.OrderContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.OrderModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.OrderPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends AppBaseActivity<OrderModel, OrderPresenter> implements OrderContract.View {

    @BindView(R.id.order_address_name)
    TextView tvAddressName;//主收件人姓名
    @BindView(R.id.order_address_phone)
    TextView tvAddressPhone;//主收件人手机
    @BindView(R.id.order_address_tv)
    TextView tvAddress;//主收件人地址
    @BindView(R.id.order_commodity_rv)
    RecyclerView rvCommodityList;//"共多少件商品"切换商品列表
    @BindView(R.id.order_commodity_count)
    TextView tvCommodityCount;//商品数量
    @BindView(R.id.order_commodity_piece)
    TextView tvCommodityPiece;//共几件商品
    @BindView(R.id.order_commodity_iv)
    ImageView ivCommodity;//商品图片
    @BindView(R.id.order_commodity_description)
    TextView tvCommodityDescription;//商品描述

    @BindView(R.id.order_commodity_spec)
    TextView tvCommoditySpec;//商品规格

    @BindView(R.id.order_commodity_unit_price)
    TextView tvCommodityUnitPrice;//商品价格
    @BindView(R.id.order_commodity_down)
    ImageView ivCommodityDown;//向下箭头

    @BindView(R.id.order_invoice)
    TextView tvInvoice;//发票信息

    @BindView(R.id.order_coupon)
    TextView tvCoupon;    //优惠券

    @BindView(R.id.order_commodity_remark)
    EditText etRemark;  //订单备注

    @BindView(R.id.order_commodity_price)
    TextView tvPrice;    //商品金额

    @BindView(R.id.order_commodity_post_fee)
    TextView tvPostFee;//邮费

    @BindView(R.id.order_commodity_favourable)
    TextView tvFavourable;//优惠

    @BindView(R.id.order_commodity_actual_pay)
    TextView tvActualPay;//应付金额

    @BindView(R.id.order_commodity_order_now)
    TextView tvOrderNow;    //立即下单
    @BindView(R.id.order_address_rl)
    RelativeLayout rlAddress;//有地址 用户信息RL
    @BindView(R.id.order_coupon_rl)
    RelativeLayout rlCoupon;//优惠券
    @BindView(R.id.order_invoice_rl)
    RelativeLayout rlInvoice;//发票信息
    @BindView(R.id.order_commodity_down_rl)
    RelativeLayout rlCommodityDown;//商品展开信息
    @BindView(R.id.commodity_list_rl)
    RelativeLayout rlCommodityList;//商品列表RL
    @BindView(R.id.order_input_address_rl)
    RelativeLayout rlInputAddress;//输入address的RL选项
    @BindView(R.id.order_commodity_ll)
    LinearLayout llCommodity;//展开的商品列表
    @BindView(R.id.order_pay_rv)
    RecyclerView rvPay;//选择付款方式

    //地址Id
    private String mAddressId = "";
    //发票信息
    private InvoiceBean mInvoice = new InvoiceBean();
    //支付方式
    private String mPayCode;
    //进入此页面的商品列表信息
    private ArrayList<OrderInfo> mOrderInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
    }

    @Override
    public void initView() {
        // attachView runs first so the presenter holds both the model and this view before
        // loadAddressAndPayWay receives the launching Intent.
        presenter.attachView(model, this);
        presenter.loadAddressAndPayWay(getIntent());
        initTitle();
    }

    /**
     * 单个商品
     *
     * @param orderInfo
     */
    private void initSingleCommodityInfo(OrderInfo orderInfo) {
    }

    /**
     * 多个商品
     *
     * @param orderInfoList
     */
    private void initSeveralCommodityInfo(ArrayList<OrderInfo> orderInfoList) {
        // This is the only place mOrderInfoList is assigned. The coupon and item-list taps
        // therefore forward a list only after a list of two or more items has been shown.
        mOrderInfoList = orderInfoList;
        // The scrollable thumbnail row replaces the expanded single-item block. For three items,
        // rlCommodityList is shown and llCommodity is hidden.
        rlCommodityList.setVisibility(View.VISIBLE);
        llCommodity.setVisibility(View.GONE);
        rvCommodityList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        ImageCommodityAdapter adapter = new ImageCommodityAdapter(this, orderInfoList);
        rvCommodityList.setAdapter(adapter);
    }

    @Override
    public void showProductInfo(ArrayList<OrderInfo> orderInfoList) {
        // An empty list changes nothing, exactly one item goes to initSingleCommodityInfo, and two
        // or more go to the thumbnail list. The outer if has no braces, so the whole size check is
        // its body.
        if (!EmptyUtil.isEmpty(orderInfoList))
            if (orderInfoList.size() == 1) {//单个商品
                initSingleCommodityInfo(orderInfoList.get(0));
            } else {//多个商品
                initSeveralCommodityInfo(orderInfoList);
            }

    }

    private void initTitle() {
        setTitle(getString(R.string.order_now));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * 界面跳转
     *
     * @param view
     */
    @OnClick({R.id.order_address_rl, R.id.order_input_address_rl, R.id.order_coupon_rl, R.id.order_invoice_rl,
            R.id.order_commodity_order_now, R.id.commodity_list_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_invoice_rl:
                Intent invoiceIntent = new Intent(this, InvoiceActivity.class);
                // mInvoice starts as an empty bean and is never set to null, so InvoiceActivity
                // always receives a bean. The user's edits return through onInvoiceEvent, not
                // through an activity result.
                invoiceIntent.putExtra("invoice", mInvoice);
                startActivity(invoiceIntent);
                break;
            case R.id.order_coupon_rl:
                // The coupon screen and the item-list screen both receive the same list under the
                // key shopping_list.
                if (!EmptyUtil.isEmpty(mOrderInfoList)) {
                    Intent intent = new Intent(this, CouponActivity.class);
                    intent.putExtra("shopping_list", mOrderInfoList);
                    startActivity(intent);
                }
                break;
            case R.id.order_commodity_order_now:
                //立即下单
                Intent intent = new Intent(this, MagicActivity.class);
                // Placing the order only opens MagicActivity. The remark, pay code, address and
                // invoice are not put into this Intent.
                startActivity(intent);
                break;
            case R.id.order_address_rl:
                Intent chooseAddressIntent = new Intent(this, ChooseAddressActivity.class);
                // mAddressId stays empty until showAddress has received a non-null address, so the
                // chooser can be opened with an empty id.
                chooseAddressIntent.putExtra("addressId", mAddressId);
                startActivity(chooseAddressIntent);
                break;
            case R.id.commodity_list_rl:
                if (!EmptyUtil.isEmpty(mOrderInfoList)) {
                    Intent i = new Intent(this, CommodityListActivity.class);
                    i.putExtra("shopping_list", mOrderInfoList);
                    startActivity(i);
                }
                break;
            case R.id.order_input_address_rl:
                // The input row appears when no address is shown. It opens the same chooser, but
                // without an addressId extra.
                Intent i = new Intent(this, ChooseAddressActivity.class);
                startActivity(i);
                break;
            default:
                break;

        }
    }

    /**
     * 展示收货人地址信息
     *
     * @param addressBean
     */
    @Override
    public void showAddress(AddressBean addressBean) {
        // A null address leaves both rows and mAddressId as they were.
        if (addressBean != null) {
            mAddressId = addressBean.getId();
            rlInputAddress.setVisibility(View.GONE);
            // Showing an address swaps the rows so rlAddress is visible and rlInputAddress is
            // gone, and onDeleteEvent swaps them back. Province, city and street are joined with
            // tab characters, so A, B and C are shown as A, tab, B, tab, C.
            rlAddress.setVisibility(View.VISIBLE);
            //收货人
            tvAddressName.setText(addressBean.getShipTo());
            //联系方式
            tvAddressPhone.setText(addressBean.getPhone());
            //收货地址
            tvAddress.setText(addressBean.getProvince() + "\t" + addressBean.getCity() + "\t" + addressBean.getAddr());
        }
    }

    /**
     * 支付列表
     *
     * @param payWayList
     */
    @Override
    public void showPayWay(List<PayWayBean> payWayList) {
        // The first method in the list is preselected. Its code goes into mPayCode and it is
        // marked checked before the adapter is built, so the list opens with it selected. An empty
        // list leaves mPayCode unset.
        if (!EmptyUtil.isEmpty(payWayList)) {
            //默认选中第一个支付方式
            PayWayBean payWayBean = payWayList.get(0);
            mPayCode = payWayBean.getPayCode();
            payWayBean.setChecked(true);
            //支付列表
            rvPay.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
            rvPay.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
            PayWayAdapter adapter = new PayWayAdapter(this, payWayList);
            rvPay.setAdapter(adapter);
        }
    }

    /**
     * 接收es传过来的pay_code(支付方式)
     *
     * @param payCode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeEvent(String payCode) {
        // EventBus delivers events by type, so any String posted on the default bus reaches this
        // method. Empty strings are ignored, which keeps the current pay code.
        if (!EmptyUtil.isEmpty(payCode)) {
            mPayCode = payCode;
        }
    }

    /**
     * 接收es传过来的删除地址的信号
     *
     * @param deleteAddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteAddressEvent deleteAddressEvent) {
        // Only the two rows change here; mAddressId is left as it was.
        rlInputAddress.setVisibility(View.VISIBLE);
        rlAddress.setVisibility(View.GONE);
    }

    /**
     * 接收es传过来的发票信息
     *
     * @param invoice
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceEvent(InvoiceBean invoice) {
        if (invoice != null) {
            // The received bean replaces mInvoice, so reopening the invoice screen shows these
            // values again.
            mInvoice = invoice;
            //设置发票信息
            String type = "";
            // A non-empty type is added after the title in full-width brackets. For example, title
            // X with type 普通 shows X（普通）, and with no type only X is shown.
            if (!EmptyUtil.isEmpty(mInvoice.getInvoiceType())) {
                type = "（" + mInvoice.getInvoiceType() + "）";
            }
            tvInvoice.setText(mInvoice.getHead() + type);

        }
    }

    /**
     * 接收es传过来的Address
     *
     * @param addressBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressBean addressBean) {
        // Addresses picked on other screens go through showAddress, so a null event is ignored the
        // same way.
        showAddress(addressBean);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the remark field is given to KeyboardUtil. Super's result is returned so touches
        // still reach the views.
        KeyboardUtil.hideKeyboard(ev, etRemark);
        return super.dispatchTouchEvent(ev);
    }
}
