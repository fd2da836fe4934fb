/*
 * Form for entering a new delivery address or editing an existing one. initView fills the fields
 * from an AddressBean passed as the "address" extra. Tapping the area opens ProvinceActivity, and
 * the chosen area arrives as an AreaBean event on chooseSuccess. The finish button validates the
 * form and calls the presenter's addAddress or updateAddress, chosen by whether an existing id was
 * received; addSuccess closes the screen. mProvince, mCity and mUpdateId carry state between these
 * steps.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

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
import com.ixmerex.unexpectedlystore.ui.commodity.contract.InputAddressContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.InputAddressModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.InputAddressPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Des:新增收货地址
 */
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
     * Set either from the edited address or from an area-picker event; an empty province blocks
     * saving.
     */
    private String mProvince;
    private String mCity;
    /**
     * Fixed country value sent with every add or update; nothing on this screen changes it.
     */
    private String mCountry = "china";
    /**
     * Non-empty only when an existing address was passed in; it switches saving from add to
     * update.
     */
    private String mUpdateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_input_address );
        presenter.attachView( model, this );
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar( activity );
        initTitle();
        getAddress();
    }

    private void initTitle() {
        setBack().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        setTitle( getString( R.string.edit_receive_address ) );
        setRightText( getString( R.string.finish ) ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String address = etAddress.getText().toString();
                String isDefault;
                // Checks run in field order, and only the first missing field is reported. For
                // example, with the name filled and the phone empty, only the phone prompt shows
                // and nothing is sent.
                if (EmptyUtil.isEmpty( name )) {
                    ToastUtil.showCenterSingleMsg( R.string.input_receiver );
                } else if (EmptyUtil.isEmpty( phone )) {
                    ToastUtil.showCenterSingleMsg( R.string.input_phone_number );
                } else if (EmptyUtil.isEmpty( address )) {
                    ToastUtil.showCenterSingleMsg( R.string.input_shipping_address );
                } else if (EmptyUtil.isEmpty( mProvince )) {
                    ToastUtil.showCenterSingleMsg( R.string.choose_area );
                } else {
                    // The checkbox is sent as the string "1" or "0".
                    if (cbDefault.isChecked()) {
                        isDefault = "1";
                    } else {
                        isDefault = "0";
                    }
                    if (EmptyUtil.isEmpty( mUpdateId )) {
                        // The district argument is passed as null in both add and update.
                        presenter.addAddress( name, mCountry, mProvince, mCity, null, address, phone, isDefault );
                    } else {
                        presenter.updateAddress( mUpdateId, name, mCountry, mProvince, mCity, null, address, phone, isDefault );
                    }
                }
            }
        } );
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void addSuccess() {
        // Only finishes; no result is set for the caller.
        finish();
    }

    /**
     * 接收要修改的地址对象
     */
    private void getAddress() {
        AddressBean address = (AddressBean) getIntent().getSerializableExtra( "address" );
        // Without the extra, the fields keep their layout values and mUpdateId stays null, so
        // saving adds a new address.
        if (address != null) {
            etName.setText( address.getShipTo() );//收货人

            etPhone.setText( address.getPhone() );//手机号

            etAddress.setText( address.getAddr() );//详细地址

            cbDefault.setChecked( address.getIsDefault() == 1 );//是否为默认地址

            mProvince = address.getProvince();//省

            mCity = address.getCity();//市

            mUpdateId = address.getId();
            //选择省、市成功,更新UI
            tvArea.setText( mProvince + mCity );
        }
    }

    /**
     * 从省市区选择完成后传递数据到这里
     *
     * @param areaBean 省市区对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseSuccess(AreaBean areaBean) {
        // Overwrites any province and city loaded from the edited address, so the next save uses
        // the picked area.
        mProvince = areaBean.getAreaName();
        mCity = areaBean.getCityName();
        tvArea.setText( mProvince + mCity );
        // Switches the area text to the normal text color once a real area is shown.
        tvArea.setTextColor( getResources().getColor( R.color.subheading_text ) );
    }

    @OnClick(R.id.choose_area)
    public void clickEvent(View view) {
        // Starts the picker without asking for a result; the choice comes back through
        // chooseSuccess instead.
        Intent intent = new Intent( this, ProvinceActivity.class );
        startActivity( intent );
    }

    // 点击屏幕其它区域键盘自动收回
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard before normal dispatch, so the touch is still handled afterwards.
        KeyboardUtil.hideKeyboard( ev, etName, etAddress, etPhone );
        return super.dispatchTouchEvent( ev );
    }
}
