/*
 * Shows the cart as expanded shop groups of products, totals the checked products, and swaps a
 * checkout bar for a delete bar in edit mode. onResume requests the cart each time, and
 * loadShoppingCartList or loadBlankPage fill the list. Adapter callbacks for checks and quantity
 * edits go to the presenter. loadShoppingCartList and both check callbacks end in countPrice,
 * which recomputes the totals and the select-all state from the adapter data. ShoppingCartEvent
 * switches edit mode, and ShoppingCartTitleEvent posts report whether the cart has contents.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;
import com.ixmerex.unexpectedlystore.event.ShoppingCartEvent;
import com.ixmerex.unexpectedlystore.event.ShoppingCartTitleEvent;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.OrderActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ShoppingCartAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ShoppingCartContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.ShoppingCartModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.ShoppingCartPresenter;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends AppBaseFragment<ShoppingCartModel, ShoppingCartPresenter> implements ShoppingCartContract.View, ShoppingCartAdapter.ActionListener {

    @BindView(R.id.rv_shopping_cart)
    RecyclerView recyclerView;
    @BindView(R.id.rl_sum_content)
    RelativeLayout rlSumContent;
    @BindView(R.id.rl_settlement_action)
    RelativeLayout rlSettlementAction;
    @BindView(R.id.rl_delete_action)
    RelativeLayout rlDeleteAction;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottomContent;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.iv_delete_all_select)
    ImageView ivDeleteAllSelect;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum_integral)
    TextView tvSumIntegral;
    @BindView(R.id.tv_settlement_count)
    TextView tvSettlementCount;

    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Empty-cart view, set as the adapter's empty view by loadBlankPage.
     */
    BlankView blankView;
    /**
     * isAllChoose is recomputed by each countPrice and decides what the select-all tap sends;
     * isAllDelete changes only in allDelete.
     */
    private boolean isAllChoose,isAllDelete;
    /**
     * Starts true, so an onHiddenChanged before any load reports no contents.
     */
    private boolean mIsEmpty=true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        shoppingCartAdapter = new ShoppingCartAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(shoppingCartAdapter);

        blankView = new BlankView(activity);
        blankView.setRes(0, R.mipmap.ic_shoppcart_blank, R.string.go_shopping);
        // The blank view's button is routed to onClick. btn_go_buy is not in the @OnClick list, so
        // that case depends on a listener set this way.
        blankView.getButton().setOnClickListener(this);

    }

    @Override
    public void onResume() {
        // Requested on every resume, not just the first.
        presenter.getShoppingCartList();
        super.onResume();
    }

    @OnClick({R.id.rl_settlement_action, R.id.iv_delete_all_select, R.id.tv_delete, R.id.iv_all_select})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_all_select:
                // The icon follows the state before allDelete flips it: false shows the selected
                // icon and allDelete then sets true, so the icon and the new state match.
                if (isAllDelete) {
                    ivDeleteAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment);
                } else {
                    ivDeleteAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                }
                allDelete();
                break;
            case R.id.tv_delete:
                // Passes the whole list; the presenter picks what to delete.
                presenter.delete(shoppingCartAdapter.getData());
                break;
            case R.id.iv_all_select:
                // Sends 0 when every product is already checked and 1 otherwise, based on the last
                // countPrice.
                presenter.allChoose(isAllChoose ? 0 : 1);
                break;
            case R.id.rl_settlement_action:
                startActivity(new Intent(activity, OrderActivity.class));
                break;
            case R.id.btn_go_buy:
                // With CLEAR_TOP, an existing MainActivity is brought forward and the activities
                // above it are finished, instead of a new one being stacked on top.
                Intent intent = new Intent(activity, MainActivity.class);
                //跳转到主界面的首页
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("index", "home");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading(String msg) {
        // No dialog is shown while the fragment is hidden, so a reload at that time stays silent.
        if (isVisible()) {
            showLoadingDialog();
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadShoppingCartList(List<MultiItemEntity> bean) {
        // An empty list leaves mIsEmpty and the bottom bar as they were; loadBlankPage sets the
        // empty state.
        if (!bean.isEmpty()) {
            mIsEmpty=false;
            llBottomContent.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShoppingCartTitleEvent());
        }
        shoppingCartAdapter.setNewData(bean);
        shoppingCartAdapter.expandAll();
        countPrice(bean);
    }

    /**
     * 统计选择数量以及价格
     */
    private void countPrice(List<MultiItemEntity> bean) {
        double price = 0;
        int integral = 0;
        int count = 0;
        // Starts true and turns false at the first unchecked product; with no products it stays
        // true and the icon shows all selected.
        isAllChoose = true;
        for (MultiItemEntity entity : bean) {
            // Products are counted only through their shop's getCartProducts; entries of other
            // types are skipped.
            if (entity instanceof ShoppingCartListBean) {
                ShoppingCartListBean shoppingCartBean = (ShoppingCartListBean) entity;
                List<ShoppingCartListBean.CartProductsBean> cartProductsBean = shoppingCartBean.getCartProducts();
                for (ShoppingCartListBean.CartProductsBean productsBean : cartProductsBean) {
                    if (productsBean.isCheck()) {
                        // Building BigDecimal from each double's decimal text keeps each step in
                        // decimal: 0.1 plus 0.2 gives 0.3, not the 0.30000000000000004 of plain
                        // double addition. The total goes back to double after each step.
                        price = BigDecimal.valueOf(price).add(BigDecimal.valueOf(productsBean.getMinSalePrice()).multiply(BigDecimal.valueOf(productsBean.getCartNum()))).doubleValue();
                        // Points use int arithmetic: 50 per unit × 2 units adds 100.
                        integral = integral + (productsBean.getMinSaleJifun() * productsBean.getCartNum());
                        // Counts checked lines, not units: lines with quantities 3 and 1 give 2.
                        count++;
                    } else {
                        if (isAllChoose) {
                            isAllChoose = false;
                        }
                    }
                }
            }
        }
        //判断是否全部选中，来更改全选图标
        if (isAllChoose) {
            ivAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
        } else {
            ivAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment);
        }
        tvSum.setText(getString(R.string.yuan1, String.valueOf(price)));
        tvSumIntegral.setText(String.valueOf(integral));
        tvSettlementCount.setText("(" + count + ")");
        // Checkout is enabled only when at least one line is checked.
        if (count > 0) {
            rlSettlementAction.setBackgroundResource(R.drawable.btn_yellow_selector);
        } else {
            rlSettlementAction.setBackgroundResource(R.color.light_gray);
        }
        rlSettlementAction.setEnabled(count > 0);

    }

    /**
     * 切换全部商品的删除选中状态
     */
    private void allDelete() {
        // Flips once and applies the same flag to every shop and product, so mixed marks become
        // uniform; the totals are not recounted.
        isAllDelete = !isAllDelete;
        List<MultiItemEntity> bean = shoppingCartAdapter.getData();
        for (MultiItemEntity entity : bean) {
            if (entity instanceof ShoppingCartListBean) {
                ShoppingCartListBean shoppingCartBean = (ShoppingCartListBean) entity;
                shoppingCartBean.setDelete(isAllDelete);
                List<ShoppingCartListBean.CartProductsBean> cartProductsBean = shoppingCartBean.getCartProducts();
                for (ShoppingCartListBean.CartProductsBean productsBean : cartProductsBean) {
                    productsBean.setDelete(isAllDelete);
                }
            }
        }
        shoppingCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadCheckCommodityOfShopResult(CommonBean bean,ShoppingCartListBean shoppingCartListBean) {
        // The passed beans are not read; the view redraws and recounts from the adapter's own
        // data.
        shoppingCartAdapter.notifyDataSetChanged();
        countPrice(shoppingCartAdapter.getData());
    }

    @Override
    public void loadCheckCommodity(CommonBean bean,ShoppingCartListBean.CartProductsBean cartProductsBean) {
        shoppingCartAdapter.notifyDataSetChanged();
        countPrice(shoppingCartAdapter.getData());
    }

    @Override
    public void loadBlankPage() {
        // Shows the blank view through the adapter and hides the totals and action bar.
        mIsEmpty = true;
        EventBus.getDefault().post(new ShoppingCartTitleEvent(false));
        shoppingCartAdapter.setEmptyView(blankView);
        llBottomContent.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posted on both hide and show, carrying whether the cart has contents.
        EventBus.getDefault().post(new ShoppingCartTitleEvent(!mIsEmpty));
    }

    @Override
    public void onEditListener(ShoppingCartListBean.CartProductsBean cartProductsBean,int num) {
        // Shows the dialog directly, without showLoading's visibility check.
        showLoadingDialog();
        presenter.checkCommodity(cartProductsBean,String.valueOf(num));
    }

    @Override
    public void onCheckListener(ShoppingCartListBean.CartProductsBean cartProductsBean) {
        showLoadingDialog();
        // Same presenter call as a quantity edit, but with an empty quantity string.
        presenter.checkCommodity(cartProductsBean,"");
    }

    @Override
    public void onShopCheckListener(ShoppingCartListBean shoppingCartListBean) {
        showLoadingDialog();
        presenter.checkCommodityOfShop(shoppingCartListBean);
    }

    /**
     * Main-thread subscriber; the null check drops events that arrive before initView creates the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditListener(ShoppingCartEvent event) {
        if (shoppingCartAdapter != null) {
            // Edit mode swaps the totals bar for the delete bar and passes the flag on to the
            // adapter.
            if (event.isEdit) {
                rlSumContent.setVisibility(View.GONE);
                rlDeleteAction.setVisibility(View.VISIBLE);
            } else {
                rlDeleteAction.setVisibility(View.GONE);
                rlSumContent.setVisibility(View.VISIBLE);
            }
            shoppingCartAdapter.setEdit(event.isEdit);
        }
    }

}
