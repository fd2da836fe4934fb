/*
 * Lists the user's saved addresses. Tapping one posts that AddressBean on the default EventBus and
 * closes the screen, so whichever component listens receives the choice as an event. A title-bar
 * toggle switches edit mode: a bottom bar with delete and select-all replaces the add button, and
 * the adapter is told to show its edit state. The list is requested in every onStart, so returning
 * from InputAddressActivity after adding or editing reloads it. The presenter fills the list
 * through showAddressList and calls deleteSuccess to leave edit mode.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter.ChooseAddressAdapter;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.ChooseAddressContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.ChooseAddressModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.ChooseAddressPresenter;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressActivity extends AppBaseActivity<ChooseAddressModel, ChooseAddressPresenter> implements ChooseAddressContract.View {

    @BindView(R.id.choose_address_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.choose_address_edit_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.choose_address_add)
    TextView tvAdd;
    @BindView(R.id.choose_address_delete)
    TextView tvDelete;
    @BindView(R.id.choose_address_choose_all)
    TextView tvChooseAll;
    /**
     * Its tag holds the string resource id of the label currently shown, and the click handler
     * branches on that tag.
     */
    private TextView tvTitleRight;
    /**
     * Replaced as a whole by showAddressList. Adapter positions from the click callbacks index
     * into this list.
     */
    private List<AddressBean> mAddressList = new ArrayList<>();
    private ChooseAddressAdapter mAdapter;
    /**
     * Read from the "addressId" intent extra, so it is null if the caller did not supply one. It
     * is given to the adapter and to deleteAddress.
     */
    private String mAddressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        initView();
    }

    @Override
    public void initView() {
        // attachView runs here, before onStart triggers getAddressList, so the presenter has its
        // model and view by the first request.
        presenter.attachView(model, this);
        initTitle();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAddressId = getIntent().getStringExtra("addressId");
        mAdapter = new ChooseAddressAdapter(this, mAddressId);
        mAdapter.setOnEditClickListener(new ChooseAddressAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(boolean currentChosen, int position) {
                Intent modifyAddress = new Intent(ChooseAddressActivity.this, InputAddressActivity.class);
                // The AddressBean is cast to Serializable to fit the Intent extra. The adapter's
                // currentChosen flag is forwarded as "editChoose".
                modifyAddress.putExtra("address", (Serializable) mAddressList.get(position));
                modifyAddress.putExtra("editChoose", currentChosen);
                startActivity(modifyAddress);
            }
        });
        mAdapter.setOnItemClickListener(new ChooseAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                chooseAddress(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayout.VERTICAL));
    }

    private void initTitle() {
        setTitle(getString(R.string.receive_address));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitleRight = ((TextView) findViewById(R.id.tv_title_right));
        tvTitleRight.setTag(R.string.edit);
        tvTitleRight.setText(R.string.edit);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is a boxed Integer, so equals compares resource id values. The first
                // tap, with tag edit, enters edit mode.
                if (tvTitleRight.getTag().equals(R.string.edit)) {
                    tvTitleRight.setText(R.string.finish);
                    tvTitleRight.setTag(R.string.finish);
                    mLinearLayout.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.GONE);
                    mAdapter.setEditAll(true);
                } else {
                    tvTitleRight.setText(R.string.edit);
                    tvTitleRight.setTag(R.string.edit);
                    mLinearLayout.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                    // Leaving edit mode clears every checked flag, so the next edit session starts
                    // with nothing selected.
                    for (AddressBean addressBean : mAddressList) {
                        addressBean.setChecked(false);
                    }
                    mAdapter.setEditAll(false);
                }
            }
        });
    }

    @Override
    public void showAddressList(List<AddressBean> listResultBean) {
        mAddressList = listResultBean;
        mAdapter.setData(mAddressList);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    private void chooseAddress(int position) {
        AddressBean addressBean = mAddressList.get(position);
        // The chosen bean goes out as an EventBus event, and finish returns to the previous
        // screen.
        EventBus.getDefault().post(addressBean);
        finish();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void deleteSuccess() {
        tvTitleRight.setText(R.string.edit);
        tvTitleRight.setTag(R.string.edit);
        mAdapter.setEditAll(false);
        // Restores the same normal-mode layout as the title toggle's finish branch.
        mLinearLayout.setVisibility(View.GONE);
        tvAdd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passing true makes this a refresh each time the screen becomes visible again.
        presenter.getAddressList(true);
    }

    @OnClick({R.id.choose_address_add, R.id.choose_address_delete, R.id.choose_address_choose_all})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.choose_address_add:
                Intent addAddress = new Intent(this, InputAddressActivity.class);
                startActivity(addAddress);
                break;
            case R.id.choose_address_delete:
                // Hands over mAddressId and the whole list with its checked flags. The presenter
                // works from these.
                presenter.deleteAddress(mAddressId, mAddressList);
                break;
            case R.id.choose_address_choose_all:
                // Select-all checks every address and redraws. Only leaving edit mode clears the
                // checks again.
                for (AddressBean bean : mAddressList) {
                    bean.setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
