/*
 * Order confirmation screen that shows the products being bought, the shipping address, invoice,
 * points and money totals, then submits the order. initView hands the launching intent to the
 * presenter, which reports back through showProductInfo, showAddress and showPostage. Address and
 * invoice choices made on other screens come back through the @Subscribe methods, which update
 * mAddressId and mInvoice. commitOrder reads that state together with mOrderInfoList and sends
 * either a buy-now order or a cart order. goToPay then opens the payment screen and closes this
 * one.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.event.DeleteAddressEvent;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ImageCommodityAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.OrderContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.OrderModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.OrderPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单Activity
 */

public class OrderActivity extends AppBaseActivity<OrderModel, OrderPresenter> implements OrderContract.View {
    /**
     * ButterKnife fills these fields from the layout by id, so they must stay non-private for its
     * generated binder to assign them.
     */
    @BindView(R.id.order_commodity_order_now)
    TextView tvOrderNow;                    //立即下单
    @BindView(R.id.commodity_list_rl)
    RelativeLayout rlCommodityList;          //商品列表Rl
    @BindView(R.id.order_commodity_rv)
    RecyclerView rvCommodityList;            //商品列表Rv
    @BindView(R.id.order_commodity_iv)
    ImageView ivCommodity;                      //图标
    @BindView(R.id.order_commodity_ll)
    LinearLayout llCommodity;               //一个商品Ll
    @BindView(R.id.order_commodity_description)
    TextView tvCommodityDescription;        //商品描述
    @BindView(R.id.order_commodity_unit_price)
    TextView tvCommodityUnitPrice;          //商品单价
    @BindView(R.id.order_commodity_jifun)
    TextView tvCommodityJifun;              //积分
    @BindView(R.id.order_commodity_count)
    TextView tvCommodityCount;              //购买数量
    @BindView(R.id.order_commodity_spec)
    TextView tvCommoditySpec;               //商品规格
    @BindView(R.id.order_commodity_down)
    ImageView ivCommodityDown;              //下拉按钮
    @BindView(R.id.order_commodity_down_rl)
    RelativeLayout rlCommodityDown;         //下拉按钮Rl
    @BindView(R.id.order_commodity_piece)
    TextView tvCommodityPiece;              //共n件
    @BindView(R.id.order_address_rl)
    RelativeLayout rlAddress;               //收货地址Rl
    @BindView(R.id.order_address_name)
    TextView tvAddressName;                 //收货人姓名
    @BindView(R.id.order_address_phone)
    TextView tvAddressPhone;                //收货人电话
    @BindView(R.id.order_address_tv)
    TextView tvAddress;                     //收货人地址
    @BindView(R.id.order_input_address_rl)
    RelativeLayout rlInputAddress;          //添加收货人Rl
    @BindView(R.id.order_invoice_rl)
    RelativeLayout rlInvoice;               //发票Rl
    @BindView(R.id.order_invoice)
    TextView tvInvoice;                     //发票信息
    @BindView(R.id.order_coupon_rl)
    RelativeLayout rlCoupon;                //优惠券Rl
    @BindView(R.id.order_coupon)
    TextView tvCoupon;                      //优惠券
    @BindView(R.id.order_jifun)
    TextView tvJifun;                       //积分
    @BindView(R.id.order_commodity_post_fee)
    TextView tvPostFee;                     //邮费总计
    @BindView(R.id.order_commodity_favourable)
    TextView tvFavourable;                  //优惠券抵扣
    @BindView(R.id.order_commodity_actual_jifun)
    TextView tvActualJifun;                 //实际积分
    @BindView(R.id.order_commodity_price)
    TextView tvPrice;                       //商品付款总金额
    @BindView(R.id.order_commodity_price_rl)
    RelativeLayout rlPrice;                 //商品付款总金额Rl
    @BindView(R.id.order_commodity_actual_pay)
    TextView tvActualPay;                   //实际付款
    @BindView(R.id.order_commodity_remark)
    EditText etRemark;                      //备注

    ///////////////////////////////////////////////////////////////////////////
    // 变量
    ///////////////////////////////////////////////////////////////////////////
    private ArrayList<OrderInfo> mOrderInfoList;
    /**
     * An empty string means no address is chosen: commitOrder refuses to submit, showAddress fills
     * it in and onDeleteEvent resets it to empty.
     */
    private String mAddressId = "";
    /**
     * Starts as an empty InvoiceBean so the invoice click and commitOrder can read it before the
     * user picks one; onInvoiceEvent replaces it.
     */
    private InvoiceBean mInvoice = new InvoiceBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout here; the view setup lives in initView.
        setContentView(R.layout.activity_order);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        // The view is attached before loading starts so the presenter has this screen to report
        // its results to.
        presenter.attachView(model, this);
        presenter.loadOrderInfo(getIntent());
        initTitle();
    }

    /**
     * 单件商品信息
     */
    private void initSingleCommodityInfo() {
        //约定同一店铺商品,且只有一件商品时才执行
        OrderInfo.GlistBean glistBean = mOrderInfoList.get(0).getGlist().get(0);
        //显示单件商品, 隐藏多件商品
        rlCommodityList.setVisibility(View.GONE);
        // The single-product block and the horizontal list share the same area, so exactly one of
        // them is made visible.
        llCommodity.setVisibility(View.VISIBLE);
        //图片、名称、单价
        tvCommodityDescription.setText(glistBean.getProductName());
        ImageLoader.load(ivCommodity, glistBean.getImagePath());
        // The price row is shown only for a positive price, formatted to two decimals; for a
        // points-only item it keeps its layout default.
        if (glistBean.getPrice() > 0) {
            String price = MathUtil.twoDecimalPlacesToString(glistBean.getPrice());
            tvCommodityUnitPrice.setVisibility(View.VISIBLE);
            tvCommodityUnitPrice.setText(getString(R.string.commodity_price_format, price));
        }
        //积分
        if (glistBean.getJifen() > 0) {
            tvCommodityJifun.setVisibility(View.VISIBLE);
            tvCommodityJifun.setText(getString(R.string.need_jifun_format, String.valueOf(glistBean.getJifen())));
            // The points label sits above the price when a price is shown, and otherwise drops to
            // the parent's bottom, for example for an item costing only points.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCommodityJifun.getLayoutParams();
            if (tvCommodityUnitPrice.getVisibility() == View.VISIBLE) {
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.order_commodity_unit_price);
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
        //个数
        tvCommodityCount.setText(getString(R.string.x_count, glistBean.getNum()));
        //规格
        tvCommoditySpec.setText(glistBean.getSpecsStr());
        // The spec text's line count is only known after layout, so a one-shot global layout
        // listener measures it.
        tvCommoditySpec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Specs that wrap to more than one line are collapsed to a single line, and the
                // arrow toggle is enabled.
                if (tvCommoditySpec.getLineCount() > 1) {
                    tvCommoditySpec.setMaxLines(1);
                    ivCommodityDown.setVisibility(View.VISIBLE);
                    ivCommodityDown.setTag("down");
                    rlCommodityDown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The view tag holds the toggle state: "down" means collapsed to one
                            // line and "up" means fully expanded.
                            if (ivCommodityDown.getTag().equals("down")) {
                                ivCommodityDown.setImageDrawable(getResources().getDrawable(R.mipmap.bt_up));
                                ivCommodityDown.setTag("up");
                                tvCommoditySpec.setMaxLines(Integer.MAX_VALUE);
                            } else {
                                ivCommodityDown.setImageDrawable(getResources().getDrawable(R.mipmap.bt_down));
                                ivCommodityDown.setTag("down");
                                tvCommoditySpec.setMaxLines(1);
                            }
                        }
                    });
                }
                // The listener removes itself whether or not the text overflowed, so the check and
                // the collapse run only once rather than on every later layout pass.
                tvCommoditySpec.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * 多件商品信息
     */
    private void initSeveralCommodityInfo() {
        // 显示多件商品, 隐藏单件商品
        rlCommodityList.setVisibility(View.VISIBLE);
        llCommodity.setVisibility(View.GONE);
        // The products are shown as a horizontal strip of images.
        rvCommodityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageCommodityAdapter adapter = new ImageCommodityAdapter(this, mOrderInfoList);
        //设置Item点击事件
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on any item opens the full list of every shop and product, not just the
                // tapped item.
                if (!EmptyUtil.isEmpty(mOrderInfoList)) {
                    Intent intent = new Intent(OrderActivity.this, CommodityListActivity.class);
                    intent.putExtra("shopping_list", mOrderInfoList);
                    startActivity(intent);
                }
            }
        });
        rvCommodityList.setAdapter(adapter);
    }


    /**
     * 显示产品信息
     *
     * @param orderInfoList OrderInfoList
     */
    @Override
    public void showProductInfo(ArrayList<OrderInfo> orderInfoList) {
        // A null or empty list leaves the screen unchanged, and mOrderInfoList keeps its earlier
        // value, which is null before the first call.
        if (!EmptyUtil.isEmpty(orderInfoList)) {
            mOrderInfoList = orderInfoList;
            int gCount = 0;
            //统计商品件数
            for (OrderInfo orderInfo : mOrderInfoList) {
                // Counts products across all shops. For example, shops holding 1 and 2 products
                // give 3, which selects the multi-product layout and the "3" piece count.
                gCount += orderInfo.getGlist().size();
            }
            // Only a total of exactly one uses the single-product layout; a total of 0 from shops
            // with empty product lists also falls into the multi-product branch.
            if (gCount == 1) {
                initSingleCommodityInfo();
            } else {
                tvCommodityPiece.setText(getString(R.string.sum_count_format, String.valueOf(gCount)));
                initSeveralCommodityInfo();
            }

            //积分
            initCommonInfo(orderInfoList);

            //显示邮费
            showPostage(orderInfoList);
        }
    }

    /**
     * 通用显示信息，包括积分
     *
     * @param orderInfoList orderInfoList
     */
    private void initCommonInfo(ArrayList<OrderInfo> orderInfoList) {
        // Points are summed over all shops. For example, 100 and 50 give 150.
        int jifun = 0, money = 0;
        for (OrderInfo orderInfo : orderInfoList) {
            jifun += orderInfo.getTolJifen();
            money += orderInfo.getTolPrice();
        }

        // The actual-points row appears only when the total is positive, while tvJifun is always
        // set, even to 0.
        if (jifun > 0) {
            tvActualJifun.setVisibility(View.VISIBLE);
            tvActualJifun.setText(getString(R.string.actual_jifun, String.valueOf(jifun)));
        }
        tvJifun.setText(getString(R.string.x_jifun, String.valueOf(jifun)));
    }

    /**
     * 设置标题
     */
    private void initTitle() {
        // The back button simply finishes this screen.
        setTitle(getString(R.string.confirm_order));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        // The message argument is ignored; a generic loading dialog is shown.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * A single handler covers all six clickable rows, and the view id picks the action.
     */
    @OnClick({R.id.order_invoice_rl, R.id.order_coupon_rl, R.id.order_commodity_order_now, R.id.order_address_rl, R.id.commodity_list_rl, R.id.order_input_address_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            //发票信息
            case R.id.order_invoice_rl:
                Intent intent = new Intent(this, InvoiceActivity.class);
                // The current invoice is passed along, and an InvoiceBean posted back is handled
                // by onInvoiceEvent.
                intent.putExtra("invoice", mInvoice);
                startActivity(intent);
                break;
            //优惠券
            case R.id.order_coupon_rl:
                // Coupons need the loaded order list, so the click does nothing until
                // showProductInfo has stored one.
                if (!EmptyUtil.isEmpty(mOrderInfoList)) {
                    intent = new Intent(this, CouponActivity.class);
                    intent.putExtra("shopping_list", mOrderInfoList);
                    startActivity(intent);
                }
                break;
            //立即下单
            case R.id.order_commodity_order_now:
                commitOrder();
                break;
            //收货地址
            case R.id.order_address_rl:
                intent = new Intent(this, ChooseAddressActivity.class);
                // Passes the current address id, which is empty when none has been chosen yet.
                intent.putExtra("addressId", mAddressId);
                startActivity(intent);
                break;
            //商品列表
            case R.id.commodity_list_rl:
                if (!EmptyUtil.isEmpty(mOrderInfoList)) {
                    intent = new Intent(this, CommodityListActivity.class);
                    intent.putExtra("shopping_list", mOrderInfoList);
                    startActivity(intent);
                }
                break;
            //添加收货人
            case R.id.order_input_address_rl:
                // Adding a receiver opens the same address screen but without an address id extra.
                intent = new Intent(this, ChooseAddressActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // The checks run in order: address first, then the loaded list, then the order type
        // decides between buy-now and cart submission.
        if (EmptyUtil.isEmpty(mAddressId)) {
            ToastUtil.showCenterSingleMsg(R.string.choose_address);
        } else if (EmptyUtil.isEmpty(mOrderInfoList)) {
            ToastUtil.showCenterSingleMsg(R.string.please_order_again);
        } else if (EmptyUtil.checkString(getIntent().getStringExtra("order_type")).equals("order_now")) {
            // 立即购买
            OrderInfo.GlistBean glistBean = mOrderInfoList.get(0).getGlist().get(0);
            // A buy-now order sends only the first product of the first shop, with its quantity as
            // a string, plus the remark and the three invoice fields.
            presenter.commitOrder(mAddressId, glistBean.getPid(), String.valueOf(glistBean.getNum()),
                    "0", etRemark.getText().toString(), mInvoice.getInvoiceType(), mInvoice.getHead(), mInvoice.getContent());
        } else {
            //购物车
            StringBuilder gids = new StringBuilder();
            // A cart order joins every product id across all shops with commas, adding no comma
            // before the first. For example, ids 12, 15 and 20 give "12,15,20".
            for (OrderInfo orderInfo : mOrderInfoList) {
                for (OrderInfo.GlistBean glistBean : orderInfo.getGlist()) {
                    gids.append(EmptyUtil.isEmpty(gids.toString()) ? glistBean.getPid() : ("," + glistBean.getPid()));
                }
            }
            presenter.commitCartOrder(mAddressId, gids.toString(), "0",
                    etRemark.getText().toString(), mInvoice.getInvoiceType(), mInvoice.getHead(), mInvoice.getContent());
        }
    }

    /**
     * 显示地址信息
     *
     * @param addressBean AddressBean
     */
    @Override
    public void showAddress(AddressBean addressBean) {
        // A null address is ignored; otherwise mAddressId is set so commitOrder can proceed, and
        // the add-address row is swapped for the filled one.
        if (addressBean != null) {
            mAddressId = addressBean.getId();
            //隐藏添加地址
            rlInputAddress.setVisibility(View.GONE);
            //显示地址
            rlAddress.setVisibility(View.VISIBLE);
            //收货人姓名
            tvAddressName.setText(addressBean.getShipTo());
            //收货人手机号
            tvAddressPhone.setText(addressBean.getPhone());
            //收货人地址
            tvAddress.setText(addressBean.getProvince() + "\t" + addressBean.getCity() + "\t" + addressBean.getAddr());
        }
    }

    /**
     * 显示邮费
     *
     * @param orderInfoList List<OrderInfo>
     */
    @Override
    public void showPostage(ArrayList<OrderInfo> orderInfoList) {
        if (!EmptyUtil.isEmpty(orderInfoList)) {
            // Freight and total price are summed as doubles. BigDecimal.valueOf then uses the
            // double's string form, rounded half-up to two places, so 0.1 + 0.2 =
            // 0.30000000000000004 shows as "0.30".
            double postage = 0, finalPrice = 0;
            for (OrderInfo orderInfo : orderInfoList) {
                postage += orderInfo.getFreight();
                finalPrice += orderInfo.getTolPrice();
            }
            String postMoney = BigDecimal.valueOf(postage).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            tvPostFee.setText(getString(R.string.yuan1, postMoney));
            // The goods amount is derived as the total minus the freight, for example 58.00 − 8.00
            // = 50.00, and its row appears only when that amount is positive.
            if (finalPrice - postage > 0) {
                String commodiyPrice = BigDecimal.valueOf(finalPrice - postage).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                tvPrice.setText(getString(R.string.yuan1, commodiyPrice));
                rlPrice.setVisibility(View.VISIBLE);
            }
            // The amount-to-pay row appears only for a positive total. Nothing here hides these
            // rows again, so a later call with smaller totals leaves them visible.
            if (finalPrice > 0) {
                String finalMoney = BigDecimal.valueOf(finalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                tvActualPay.setText(getString(R.string.actual_balance, finalMoney));
                tvActualPay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void goToPay(OrderToPayBean orderToPayBean) {
        Intent intent;
        intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderToPayBean", orderToPayBean);
        // The points total is summed again across all shops and passed to the payment screen as
        // "jifen".
        int tolJifen = 0;
        for (OrderInfo orderInfo : mOrderInfoList) {
            tolJifen += orderInfo.getTolJifen();
        }
        intent.putExtra("jifen", tolJifen);
        startActivity(intent);
        // This screen finishes after starting payment, so pressing back from payment does not
        // return to the confirmed order.
        finish();
    }

    /**
     * 删除地址的事件
     *
     * @param deleteAddressEvent DeleteAddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteAddressEvent deleteAddressEvent) {
        // Any delete event clears the selection, whichever address the event refers to, and shows
        // the add-address row again.
        mAddressId = "";
        rlInputAddress.setVisibility(View.VISIBLE);
        rlAddress.setVisibility(View.GONE);
    }

    /**
     * 选中发票的事件
     *
     * @param invoice InvoiceBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceEvent(InvoiceBean invoice) {
        // A null invoice is ignored and leaves the previous invoice and label unchanged.
        if (invoice != null) {
            mInvoice = invoice;
        } else {
            return;
        }
        String type = "";
        // The type is added in full-width parentheses only when it is non-empty. For example, head
        // "A" with type "B" shows "A（B）", and with no type just "A".
        if (!EmptyUtil.isEmpty(mInvoice.getInvoiceType())) {
            type = "（" + mInvoice.getInvoiceType() + "）";
        }
        tvInvoice.setText(mInvoice.getHead() + type);
    }

    /**
     * 选中地址的事件
     *
     * @param addressBean AddressBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressBean addressBean) {
        showAddress(addressBean);
        // After the new address is shown, the presenter is asked to update the postage for it.
        presenter.updatePostage(addressBean);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is passed to KeyboardUtil with the remark field before normal dispatch, and
        // super's result is still returned so the touch reaches its target.
        KeyboardUtil.hideKeyboard(ev, etRemark);
        return super.dispatchTouchEvent(ev);
    }
}
