/*
 * Lists the user's saved addresses so one can be picked for an order. Tapping an item posts that
 * AddressBean on EventBus and closes the screen. The title's right button switches into an edit
 * mode that shows a delete/select-all bar and hides the add button. The list is fetched through
 * the presenter on every onStart and arrives in showAddressList. When the address the order
 * currently uses is opened for editing, the next reload re-posts the updated bean so the order
 * sees the changes.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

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
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ChooseAddressAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ChooseAddressContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.ChooseAddressModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.ChooseAddressPresenter;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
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
    @BindView(R.id.choose_address_delete)
    TextView tvDelete;
    @BindView(R.id.choose_address_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.choose_address_add)
    TextView tvAdd;

    /**
     * Its tag holds R.string.edit or R.string.finish and serves as the edit-mode flag; the click
     * handler and deleteSuccess both keep the text and the tag in step.
     */
    private TextView tvTitleRight;
    private ChooseAddressAdapter mAdapter;
    /**
     * Comes from the "addressId" extra and may be null if the caller omits it. It is given to the
     * adapter, matched in showAddressList and passed to deleteAddress.
     */
    private String mAddressId;
    /**
     * Set once the order's address is opened for editing; the reloaded list then posts it.
     */
    private boolean mEditChoose;
    /**
     * Replaced wholesale by showAddressList; adapter positions index into whatever list is
     * current.
     */
    private List<AddressBean> mAddressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        // Model and view are attached here, before any presenter request from this screen.
        presenter.attachView(model, this);
        initTitle();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //获取订单提交收货地址id
        mAddressId = getIntent().getStringExtra("addressId");
        mAdapter = new ChooseAddressAdapter(this, mAddressId);
        mAdapter.setOnEditClickListener(new ChooseAddressAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(boolean currentChosen, int position) {
                Intent intent = new Intent(ChooseAddressActivity.this, InputAddressActivity.class);
                intent.putExtra("address", (Serializable) mAddressList.get(position));
                intent.putExtra("editChoose", currentChosen);
                // OR-assignment means the flag, once true, stays true for the activity's life;
                // editing a different address later never clears it.
                mEditChoose |= currentChosen;
                startActivity(intent);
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

    private void initTitle(){
        setTitle(getString(R.string.receive_address));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitleRight = (TextView)findViewById(R.id.tv_title_right);
        // The tag is stored as a boxed Integer, and the equals check below compares it by value
        // with the boxed resource id.
        tvTitleRight.setTag(R.string.edit);
        tvTitleRight.setText(R.string.edit);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(tvTitleRight.getTag().equals(R.string.edit)){
                    tvTitleRight.setText(R.string.finish);
                    tvTitleRight.setTag(R.string.finish);
                    mLinearLayout.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.GONE);
                    mAdapter.setEditAll(true);
                }else{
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
        // The adapter receives this same list reference, so later setChecked calls are seen after
        // a notify.
        mAddressList = listResultBean;
        mAdapter.setData(mAddressList);
        for (AddressBean addressBean : mAddressList) {
            // Example: the order uses address id "A" and the user edits A, so mEditChoose becomes
            // true. When the user comes back, onStart reloads the list and the bean with id "A" is
            // posted with its new contents. Because the flag is never reset, every later reload
            // posts it again.
            if (mEditChoose && addressBean.getId().equals(mAddressId)) {
                EventBus.getDefault().post(addressBean);
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    private void chooseAddress(int position) {
        // The position comes from the adapter's click; the bean is posted to whoever subscribed,
        // and finish returns to the caller.
        AddressBean addressBean = mAddressList.get(position);
        EventBus.getDefault().post(addressBean);
        finish();
    }


    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void deleteSuccess() {
        //将页面恢复到编辑前的状态
        tvTitleRight.setText(R.string.edit);
        tvTitleRight.setTag(R.string.edit);
        mAdapter.setEditAll(false);
        mLinearLayout.setVisibility(View.GONE);
        tvAdd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from InputAddressActivity after adding or editing
        // shows fresh data.
        presenter.getAddressList(true);
    }

  @OnClick({R.id.choose_address_delete, R.id.choose_address_choose_all, R.id.choose_address_add})
    public void clickEvent(View view) {
        int id = view.getId();
      switch (id){
          case R.id.choose_address_add:
              Intent addAddress = new Intent(this, InputAddressActivity.class);
              startActivity(addAddress);
              break;
          case R.id.choose_address_delete:
              // The presenter gets the full list with its checked flags, together with the order's
              // address id.
              presenter.deleteAddress(mAddressId, mAddressList);
              break;
          case R.id.choose_address_choose_all:
              // Only the flags change here, so the shared list is refreshed with
              // notifyDataSetChanged rather than reset.
              for (AddressBean bean : mAddressList) {
                  bean.setChecked(true);
              }
              mAdapter.notifyDataSetChanged();
              break;
          default:
              break;
      }

    }
}
