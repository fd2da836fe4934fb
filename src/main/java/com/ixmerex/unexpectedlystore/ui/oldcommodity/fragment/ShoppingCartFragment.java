/*
 * Lists the shopping cart in a RecyclerView. initView attaches the model and this view to the
 * presenter, sets a vertical linear layout, and asks for the cart list. The presenter answers
 * through loadShoppingCartList, which creates the adapter on the first call and appends to its
 * data on later calls. Both loading hooks are left empty.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter.ShoppingCartAdapter;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.ShoppingCartContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.ShoppingCartModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.ShoppingCartPresenter;

import java.util.List;

public class ShoppingCartFragment extends AppBaseFragment<ShoppingCartModel,
        ShoppingCartPresenter> implements ShoppingCartContract.View {
    @BindView(R.id.rv_shopping_cart)
    RecyclerView recyclerView;

    /**
     * Null until the first list arrives; whether it is set decides between creating the adapter
     * and appending to it.
     */
    private ShoppingCartAdapter shoppingCartAdapter;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container,
                false);
    }

    @Override
    public void initView() {
        presenter.attachView(model,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Runs after attachView, so the presenter already holds this view when it requests the
        // list.
        presenter.getShoppingCartList();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void loadShoppingCartList(List<MultiItemEntity> bean) {
        // On the first delivery the list becomes the adapter's data and every group is expanded.
        // Later deliveries are appended rather than replacing the data. For example, a list of 3
        // entries followed by one of 2 leaves 5.
        if (shoppingCartAdapter == null) {
            shoppingCartAdapter = new ShoppingCartAdapter(bean);
            recyclerView.setAdapter(shoppingCartAdapter);
            shoppingCartAdapter.expandAll();
        } else {
            shoppingCartAdapter.getData().addAll(bean);
            shoppingCartAdapter.notifyDataSetChanged();
        }
    }
}
