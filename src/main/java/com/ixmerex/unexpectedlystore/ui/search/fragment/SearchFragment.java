/*
 * Shows the product results for one search keyword in a two-column grid and lets the user reorder
 * them with three headers: a default one, sales and price. The keyword arrives through the
 * fragment arguments. initView wires the refresh, load-more and item-click listeners and starts
 * the first load, and every fetch goes through presenter.getData with the current keyword and sort
 * string. The presenter answers through the ContentView callbacks below, which replace or append
 * adapter data and drive the swipe spinner. The selected header lives in checkedIndex, while each
 * arrow ImageView keeps its last direction as its view tag, so a header remembers ascending or
 * descending after the user leaves it.
 */
package com.ixmerex.unexpectedlystore.ui.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.search.adapter.SearchContentAdapter;
import com.ixmerex.unexpectedlystore.ui.search.contract.SearchContract;
import com.ixmerex.unexpectedlystore.ui.search.model.SearchModel;
import com.ixmerex.unexpectedlystore.ui.search.presenter.SearchContentPresenter;

import java.util.List;

public class SearchFragment extends AppBaseFragment<SearchModel, SearchContentPresenter> implements SearchContract.ContentView {

    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_sales_volume)
    TextView tvSales;
    @BindView(R.id.iv_sales_volume)
    ImageView ivSales;
    @BindView(R.id.ll_sales_volume)
    LinearLayout llSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.srl_rank)
    SwipeRefreshLayout srlRank;
    /**
     * Search keyword, read from the arguments in initView and sent unchanged with every request.
     */
    private String keyWord;
    private SearchContentAdapter mAdapter;
    /**
     * Currently selected header: 0 for the default header, 1 for sales, 2 for price. The int
     * default of 0 matches initView selecting the default header.
     */
    private int checkedIndex;
    /**
     * Order string passed to the presenter. It is empty for the default header; otherwise it is a
     * column name followed by asc or desc.
     */
    private String sort;

    /**
     * Stores the keyword under the key "id", which initView reads back with the same key.
     */
    public static SearchFragment newInstance(String keyWord) {
        SearchFragment fragment = new SearchFragment();
        Bundle arg = new Bundle();
        arg.putString("id", keyWord);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_content, container, false);
    }

    @Override
    public void initView() {
        keyWord = getArguments().getString("id");
        // Attaches the model and this view before any getData call, because getData uses both the
        // model and the view.
        presenter.attachView(model, this);
        tvSynthesize.setSelected(true);
        sort = "";
        rvRank.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mAdapter = new SearchContentAdapter(null);
        rvRank.setAdapter(mAdapter);
        // Pull-to-refresh reloads from the first page with the current sort, while load-more asks
        // for the next page; the presenter tracks which page that is.
        srlRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(keyWord, sort, true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getData(keyWord, sort, false);
            }
        }, rvRank);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CommodityActivity.class);
                // The position indexes straight into the adapter's data list, and that item's
                // commodity id is passed to CommodityActivity under "id".
                intent.putExtra("id", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // Shows the spinner before the first page request; getData with refresh set also calls
        // showLoading, which does the same.
        srlRank.setRefreshing(true);
        presenter.getData(keyWord, sort, true);
    }

    /**
     * Maps each header view to its sort index. The sales and price headers respond to clicks on
     * their whole LinearLayout, not just the text.
     */
    @Override
    @OnClick({R.id.tv_synthesize, R.id.ll_sales_volume, R.id.ll_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_synthesize:
                sort(0);
                break;
            case R.id.ll_sales_volume:
                sort(1);
                break;
            case R.id.ll_price:
                sort(2);
                break;
        }
    }

    /**
     * Updates header selection and arrows for the tapped index, sets sort, then reloads from page
     * one, and each branch depends on the previously selected header. Example: from the default
     * header, a first sales tap finds no tag, shows the down arrow and sorts by sale_counts desc;
     * a second tap flips to the up arrow and asc. Tapping price then resets the sales arrow image
     * but not its tag, so coming back to sales restores asc.
     */
    private void sort(int index) {
        switch (index) {
            case 0:
                tvSynthesize.setSelected(true);
                // Tapping the default header while it is already selected returns before the
                // reload, so no request is made and checkedIndex stays 0.
                if (checkedIndex == 0) {
                    return;
                } else if (checkedIndex == 1) {
                    llSales.setSelected(false);
                    ivSales.setImageResource(R.mipmap.ic_home_bt);
                } else if (checkedIndex == 2) {
                    llPrice.setSelected(false);
                    ivPrice.setImageResource(R.mipmap.ic_home_bt);
                }
                sort = "";
                break;
            case 1:
                if (checkedIndex == 0) {
                    tvSynthesize.setSelected(false);
                    llSales.setSelected(true);
                    // A non-null tag is the direction used the last time sales was selected. It is
                    // shown again rather than flipped, so switching between headers never changes
                    // a direction.
                    Object o = ivSales.getTag();
                    if (o != null) {
                        ivSales.setImageResource((int) o);
                        if ((int) o == R.mipmap.ic_home_bt_down) {
                            sort = "sale_counts desc";
                        } else {
                            sort = "sale_counts asc";
                        }
                    } else {
                        ivSales.setImageResource(R.mipmap.ic_home_bt_down);
                        ivSales.setTag(R.mipmap.ic_home_bt_down);
                        sort = "sale_counts desc";
                    }
                } else if (checkedIndex == 1) {
                    // This branch is reached only when sales was already selected, and every path
                    // into that state either set the tag or found it already set, so the tag holds
                    // an int here.
                    int o = (int) ivSales.getTag();
                    int res;
                    if (o == R.mipmap.ic_home_bt_down) {
                        res = R.mipmap.ic_home_bt_up;
                        sort = "sale_counts asc";
                    } else {
                        res = R.mipmap.ic_home_bt_down;
                        sort = "sale_counts desc";
                    }
                    ivSales.setImageResource(res);
                    ivSales.setTag(res);
                } else if (checkedIndex == 2) {
                    llSales.setSelected(true);
                    llPrice.setSelected(false);
                    // Only the price arrow's image is reset; its tag keeps the price direction for
                    // the next time price is chosen.
                    ivPrice.setImageResource(R.mipmap.ic_home_bt);
                    Object o = ivSales.getTag();
                    if (o != null) {
                        ivSales.setImageResource((int) o);
                        if ((int) o == R.mipmap.ic_home_bt_down) {
                            sort = "sale_counts desc";
                        } else {
                            sort = "sale_counts asc";
                        }
                    } else {
                        ivSales.setImageResource(R.mipmap.ic_home_bt_down);
                        ivSales.setTag(R.mipmap.ic_home_bt_down);
                        sort = "sale_counts desc";
                    }
                }
                break;
            case 2:
                if (checkedIndex == 0) {
                    tvSynthesize.setSelected(false);
                    llPrice.setSelected(true);
                    Object o = ivPrice.getTag();
                    if (o != null) {
                        ivPrice.setImageResource((int) o);
                        if ((int) o == R.mipmap.ic_home_bt_down) {
                            sort = "min_sale_price desc";
                        } else {
                            sort = "min_sale_price asc";
                        }
                    } else {
                        ivPrice.setImageResource(R.mipmap.ic_home_bt_down);
                        ivPrice.setTag(R.mipmap.ic_home_bt_down);
                        sort = "min_sale_price desc";
                    }
                } else if (checkedIndex == 1) {
                    llPrice.setSelected(true);
                    llSales.setSelected(false);
                    ivSales.setImageResource(R.mipmap.ic_home_bt);
                    Object o = ivPrice.getTag();
                    if (o != null) {
                        ivPrice.setImageResource((int) o);
                        if ((int) o == R.mipmap.ic_home_bt_down) {
                            sort = "min_sale_price desc";
                        } else {
                            sort = "min_sale_price asc";
                        }
                    } else {
                        ivPrice.setImageResource(R.mipmap.ic_home_bt_down);
                        ivPrice.setTag(R.mipmap.ic_home_bt_down);
                        sort = "min_sale_price desc";
                    }
                } else if (checkedIndex == 2) {
                    // This is the same flip as for sales: down becomes up with asc, and anything
                    // else becomes down with desc.
                    int o = (int) ivPrice.getTag();
                    int res;
                    if (o == R.mipmap.ic_home_bt_down) {
                        res = R.mipmap.ic_home_bt_up;
                        sort = "min_sale_price asc";
                    } else {
                        res = R.mipmap.ic_home_bt_down;
                        sort = "min_sale_price desc";
                    }
                    ivPrice.setImageResource(res);
                    ivPrice.setTag(res);
                }
                break;
        }
        presenter.getData(keyWord, sort, true);
        // checkedIndex is updated only after the branches above, because they compare against the
        // previously selected header.
        checkedIndex = index;
    }

    @Override
    public void showSearchList(List<CommodityBean> list) {
        // Replaces the list with a first page, while addData below appends a later page.
        mAdapter.setNewData(list);
    }

    @Override
    public void addData(List<CommodityBean> list) {
        mAdapter.addData(list);
    }

    @Override
    public void loadMoreComplete() {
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
    }

    @Override
    public void netError(boolean isNetError) {
    }

    /**
     * The message is ignored; loading is shown only as the swipe spinner.
     */
    @Override
    public void showLoading(String msg) {
        srlRank.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        srlRank.setRefreshing(false);
    }
}
