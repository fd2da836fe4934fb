/*
 * Form for creating or editing a shipping address. When the intent carries an AddressBean under
 * "address", its fields fill the form and its id is kept, so saving updates that address;
 * otherwise saving adds a new one. The area comes from ProvinceActivity as an AreaBean event
 * received on the main thread. The finish button checks the inputs before calling the presenter,
 * and addSuccess closes the screen. The presenter is attached in onCreate, right after the layout
 * is set.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.AreaBean;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.InputAddressContract;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.model.InputAddressModel;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter.InputAddressPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputAddressActivity extends AppBaseActivity<InputAddressModel, InputAddressPresenter> implements InputAddressContract.View {

    @BindView(R.id.input_receiver)
    EditText etName;
    @BindView(R.id.input_phone_number)
    EditText etPhone;
    @BindView(R.id.choose_area)
    TextView tvArea;
    @BindView(R.id.input_shipping_address)
    EditText etAddress;
    @BindView(R.id.address_checkbox_default)
    CheckBox cbDefault;

    /**
     * Province of the address; saving requires it, and it is set from the passed address or from
     * the area event.
     */
    private String mProvince;
    private String mCity;
    /**
     * Country sent with every add and update; nothing on this screen changes it.
     */
    private String mCountry = "china";
    /**
     * Id of the address being edited. Empty means saving adds a new address; set means it updates
     * this one.
     */
    private String mUpdateId;

    @Override
    public void initView() {
        super.initView();
        initTitle();
        getAddress();
    }

    private void initTitle() {
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(getString(R.string.edit_receive_address));
        setRightText(getString(R.string.finish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: receiver, phone, address, then area. The first empty one
                // shows its toast and stops; for example, a filled name with an empty phone shows
                // the phone prompt.
                String receiver = etName.getText().toString();
                String tel = etPhone.getText().toString();
                String address = etAddress.getText().toString();

                //判断
                if (EmptyUtil.isEmpty(receiver)) {
                    ToastUtil.showCenterSingleMsg(R.string.input_receiver);
                } else if (EmptyUtil.isEmpty(tel)) {
                    ToastUtil.showCenterSingleMsg(R.string.input_phone_number);
                } else if (EmptyUtil.isEmpty(address)) {
                    ToastUtil.showCenterSingleMsg(R.string.input_shipping_address);
                } else if (EmptyUtil.isEmpty(mProvince)) {
                    ToastUtil.showCenterSingleMsg(R.string.choose_area);
                } else {
                    // The default checkbox is sent as "1" or "0".
                    String isDefault = cbDefault.isChecked() ? "1" : "0";
                    if (EmptyUtil.isEmpty(mUpdateId)) {
                        // Both the add and update calls pass null in the slot after the city.
                        presenter.addAddress(receiver, mCountry, mProvince, mCity, null, address, tel, isDefault);
                    } else {
                        presenter.updateAddress(mUpdateId, receiver, mCountry, mProvince, mCity, null, address, tel, isDefault);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_address);
        // The presenter is attached here, after the layout, so it can call back into this view.
        presenter.attachView(model, this);
    }

    @Override
    public void showLoading(String info) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void addSuccess() {
        // On success the form closes and the previous screen shows again.
        finish();
    }

    private void getAddress() {
        AddressBean addressBean = (AddressBean) getIntent().getSerializableExtra("address");
        if (addressBean != null) {
            etName.setText(addressBean.getShipTo());
            etPhone.setText(addressBean.getPhone());
            etAddress.setText(addressBean.getAddr());
            // Only an isDefault of 1 checks the box.
            cbDefault.setChecked(addressBean.getIsDefault() == 1);
            mProvince = addressBean.getProvince();
            mCity = addressBean.getCity();
            mUpdateId = addressBean.getId();
            // Province and city are joined with no separator: "A" and "B" show "AB".
            tvArea.setText(mProvince + mCity);
        }
    }

    /**
     * Runs on the main thread for each AreaBean posted on the bus while this object is registered.
     * The area name becomes the province and the city name the city, replacing both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseSuccess(AreaBean areaBean) {
        mProvince = areaBean.getAreaName();
        mCity = areaBean.getCityName();
        tvArea.setText(mProvince + mCity);
        tvArea.setTextColor(getResources().getColor(R.color.subheading_text));
    }

    @OnClick({R.id.choose_area})
    public void clickEvent(View view) {
        // Started without expecting a result; the chosen area arrives through chooseSuccess
        // instead.
        Intent intent = new Intent(this, ProvinceActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to KeyboardUtil with the three text fields first, and then normal
        // dispatch continues with its result returned unchanged.
        KeyboardUtil.hideKeyboard(ev, etName, etAddress, etPhone);
        return super.dispatchTouchEvent(ev);
    }
}
