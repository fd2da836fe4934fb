/*
 * Lists orders for one status string given to newInstance, with pull-to-refresh, load-more,
 * tap-through to order details and per-row action buttons. initView attaches the presenter, builds
 * the list and blank view, then requests the first page. Every list request goes through
 * presenter.getOrderList, which takes true to reload from the start and false to fetch the next
 * page. Cancel and confirm-receipt ask for confirmation first, and their success callbacks, like
 * an OrderChangedEvent, reload the list. Paying asks the presenter first, and
 * goToPay(OrderToPayBean, int) then opens PaymentActivity.
 */
package com.ixmerex.unexpectedlystore.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.NativeOrderBean;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.event.OrderChangedEvent;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PaymentActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.LogisticsActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.OrderDetailActivity;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.NativeOrderShopAdapter;
import com.ixmerex.unexpectedlystore.ui.mine.contract.NativeOrderContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.NativeOrderModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.NativeOrderPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommonDialog;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 本地订单列表
 */
public class NativeOrderContentFragment extends AppBaseFragment<NativeOrderModel, NativeOrderPresenter> implements NativeOrderContract
        .View {


    @BindView(R.id.recycler_view)
    RecyclerView       recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private NativeOrderShopAdapter mAdapter;
    private String            mOrderStatus;
    /**
     * Passed to showConfirmDialog, where it picks both the prompt text and the presenter call made
     * on confirm.
     */
    private static final int  TYPE_CANCEL_ORDER    = 1;
    private static final int  TYPE_CONFIRM_RECEIVE = 2;
    private              BlankView noData;

    @Override
    public void dismissLoading() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * The status is carried in the arguments Bundle under "orderStatus" and read back in initView
     * with the same key.
     */
    public static NativeOrderContentFragment newInstance(String orderStatus) {
        NativeOrderContentFragment fragment = new NativeOrderContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_recycler,container, false);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        initRecyclerView();
        initEmptyView();
        // The listeners read mOrderStatus when they fire, so setting it after initRecyclerView
        // works as long as it happens before the first getOrderList below.
        mOrderStatus = EmptyUtil.checkString(getArguments().getString("orderStatus"));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getOrderList(mOrderStatus, true);
            }
        });
        // The first page loads as soon as the view is ready, through the same refresh path as a
        // pull.
        presenter.getOrderList(mOrderStatus, true);
    }

    private void initEmptyView() {
        noData = new BlankView(getActivity());
        noData.setRes(0, R.mipmap.order_empty, 0);
        noData.getButton().setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        mAdapter = new NativeOrderShopAdapter(null);
        // Fires at the end of the list; false asks for the next page, which showList appends.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getOrderList(mOrderStatus, false);
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so the position must match the
                // list as shown. The order id goes to OrderDetailActivity under "id".
                NativeOrderBean bean = (NativeOrderBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("id", bean.getId());
                getActivity().startActivity(intent);
            }
        });
        mAdapter.setAllInOneListener(new NativeOrderShopAdapter.AllInOneListener() {
            @Override
            public void cancelOrder(NativeOrderBean item) {
                showConfirmDialog(item, TYPE_CANCEL_ORDER);
            }

            @Override
            public void checkLogistics(NativeOrderBean item) {
                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                // The express number travels under "id" and the company under "type";
                // LogisticsActivity has to read the same keys.
                intent.putExtra("id", item.getExpressNum());
                intent.putExtra("type", item.getExpressCompany());
                getActivity().startActivity(intent);
            }

            @Override
            public void confirmReceive(NativeOrderBean item) {
                showConfirmDialog(item, TYPE_CONFIRM_RECEIVE);
            }

            @Override
            public void goToPay(NativeOrderBean item) {
                // This only asks the presenter; navigation to PaymentActivity happens in the view
                // callback goToPay further down.
                presenter.payOrder(item.getId(),item.getJifunpayMoney());
            }
        });
    }

    private void showConfirmDialog(NativeOrderBean item, int type) {
        // A new dialog is built on each call, and the listener captures item and type, so each
        // dialog acts on the order it was opened for.
        CommonDialog commonDialog = new CommonDialog();
        // Any type other than TYPE_CANCEL_ORDER gets the confirm-receipt prompt, but the right
        // button acts only on the two known types. For example, type 2 shows the receipt prompt
        // and calls confirmReceive.
        String s = type == TYPE_CANCEL_ORDER ? getString(R.string.are_u_sure_cancel_order) : getString(R
                .string.are_u_sure_confirm_receive);
        commonDialog.createDialog(getContext(), "", s);
        commonDialog.setCommonDialogListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onCommonDialogRightListener(View view) {
                commonDialog.dismiss();
                if (type == TYPE_CANCEL_ORDER) {
                    presenter.cancelOrder(item.getId());
                } else if (type == TYPE_CONFIRM_RECEIVE) {
                    presenter.confirmReceive(item.getId());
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
    public void showList(List<NativeOrderBean> listResultBean, boolean refresh) {
        // Example: a refresh with 5 orders shows exactly 5, and a later load-more of 5 shows 10.
        if (refresh) {
            mAdapter.setNewData(listResultBean);
        } else {
            mAdapter.addData(listResultBean);
        }
    }

    /**
     * Runs on the main thread and reloads from the first page whenever an OrderChangedEvent is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangedEvent(OrderChangedEvent event) {
        presenter.getOrderList(mOrderStatus, true);
    }

    @Override
    public void cancelSuccess() {
        // After a cancel or a confirmed receipt the whole list reloads from the first page rather
        // than patching the one row.
        presenter.getOrderList(mOrderStatus, true);
    }

    @Override
    public void confirmReceiveSuccess() {
        presenter.getOrderList(mOrderStatus, true);
    }

    @Override
    public void goToPay(OrderToPayBean resultBean, int jifen) {
        Intent intent=new Intent(getActivity(), PaymentActivity.class);
        // The keys "orderToPayBean" and "jifen" must match what PaymentActivity reads.
        intent.putExtra("orderToPayBean", resultBean);
        intent.putExtra("jifen", jifen);
        startActivity(intent);
    }

    @Override
    public void showLoading(String msg) {
        // The message is ignored; the pull-to-refresh spinner is the loading indicator, and
        // dismissLoading stops it.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void loadMoreComplete() {
        // These forward the adapter's footer state: complete allows another load-more, fail shows
        // retry, and end stops further requests.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isNoData) {
        // The flag is ignored. The old rows go, so the blank view shows in their place.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(noData);
    }

    @Override
    public void netError(boolean netError) {

    }
}
