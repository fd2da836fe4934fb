/*
 * Placeholder shown under the search field when no results are displayed. Hot keywords are fetched
 * once when the view is set up. History is reloaded on every resume and whenever a
 * SearchHistoryEvent arrives. Tapping any keyword posts a SearchEvent, which the activity turns
 * into a search. The delete button asks for confirmation, then empties the history table and hides
 * the history section.
 */
package com.ixmerex.unexpectedlystore.ui.search.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.event.SearchEvent;
import com.ixmerex.unexpectedlystore.event.SearchHistoryEvent;
import com.ixmerex.unexpectedlystore.ui.search.adapter.SearchAdapter;
import com.ixmerex.unexpectedlystore.ui.search.contract.SearchContract;
import com.ixmerex.unexpectedlystore.ui.search.model.SearchModel;
import com.ixmerex.unexpectedlystore.ui.search.presenter.SearchPresenter;
import com.ixmerex.unexpectedlystore.view.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchEmptyFragment extends AppBaseFragment<SearchModel, SearchPresenter> implements SearchContract.View {
    @BindView(R.id.search_hot_rv)
    RecyclerView rvHot;
    @BindView(R.id.search_hisotry_rv)
    RecyclerView rvHistory;
    @BindView(R.id.search_coupon_history_layout)
    RelativeLayout rlHistory;
    @BindView(R.id.search_hot_tv)
    TextView tvHot;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void initView() {
        // Both lists use a row-wrapping flexbox layout, so keyword chips flow onto new lines
        // instead of scrolling.
        rvHistory.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        rvHot.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        // Attaching must come first, because getHotList reports back through the view passed here.
        presenter.attachView(model, this);
        presenter.getHotList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume refreshes the history when the user comes back to this screen.
        presenter.loadHistory(getContext());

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
     * Makes the hot section visible and builds a new adapter on each call. The list is captured so
     * that a click can read the keyword at the tapped position.
     */
    @Override
    public void showHotList(final List<String> hotList) {
        tvHot.setVisibility(View.VISIBLE);
        rvHot.setVisibility(View.VISIBLE);
        final SearchAdapter adapter = new SearchAdapter(hotList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchEvent searchEvent = new SearchEvent();
                searchEvent.setKeyWord(hotList.get(position));
                // The fragment does not search itself. SearchActivity receives this event, fills
                // the field and runs the search.
                EventBus.getDefault().post(searchEvent);
            }
        });
        rvHot.setAdapter(adapter);
    }

    /**
     * Mirrors showHotList for history, and also reveals the header layout that hideHistory hides.
     */
    @Override
    public void showHisotryList(final List<String> historyList) {
        rlHistory.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.VISIBLE);
        final SearchAdapter adapter = new SearchAdapter(historyList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchEvent searchEvent = new SearchEvent();
                searchEvent.setKeyWord(historyList.get(position));
                EventBus.getDefault().post(searchEvent);
            }
        });
        rvHistory.setAdapter(adapter);
    }

    @Override
    public void hideHistory() {
        rlHistory.setVisibility(View.GONE);
        rvHistory.setVisibility(View.GONE);
    }

    /**
     * The history rows are deleted only when the dialog's right button is pressed. The left button
     * just closes the dialog.
     */
    @OnClick(R.id.search_coupon_history_delete)
    public void clickEvent(View view) {
        final CommonDialog commonDialog = new CommonDialog();
        commonDialog.createDialog(getContext(), "", getString(R.string.delete_history));
        commonDialog.setCommonDialogListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onCommonDialogRightListener(View v) {
                commonDialog.dismiss();
                // deleteAll empties the whole table, including rows stored under other account
                // values. The section is then hidden directly without reloading.
                App.getDaoSession().getSearchHistoryBeanDao().deleteAll();
                hideHistory();

            }

            @Override
            public void onCommonDialogLeftListener(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    /**
     * Posted by SearchActivity after it saves a keyword, so the list shows the latest search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchHistoryEvent(SearchHistoryEvent historyEvent) {

        presenter.loadHistory(getContext());

    }
}
