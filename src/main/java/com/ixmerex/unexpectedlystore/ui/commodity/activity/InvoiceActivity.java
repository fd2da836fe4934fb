/*
 * Form for invoice details. It pre-fills the type radio group, header and content from an
 * InvoiceBean passed as the "invoice" extra. On the finish button it builds a new InvoiceBean from
 * the form, posts it on the default EventBus and closes. The result goes back only through that
 * event, not through an activity result, so a receiver has to subscribe to InvoiceBean events.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.InvoiceBean;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/*
 * 开发票
 *Des:开发票
 */

public class InvoiceActivity extends AppBaseActivity {

    @BindView(R.id.yhj_invoice_rg)
    RadioGroup rg;
    @BindView(R.id.input_invoice_head)
    EditText etInvoiceHead;
    @BindView(R.id.input_invoice_content)
    EditText etInvoiceContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_invoice );
        initView();
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar( activity );
        initTitle();
        getInvoice();
    }

    private void initTitle() {
        setTitle( getString( R.string.set_invoice_info ) );
        setBack().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        setRightText( getString( R.string.finish ) ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        } );
    }

    private void commit() {
        // Header and content are trimmed, and empty values are still posted; nothing here checks
        // them.
        String head = etInvoiceHead.getText().toString().trim();
        String content = etInvoiceContent.getText().toString().trim();
        InvoiceBean invoice = new InvoiceBean();
        invoice.setContent( content );
        invoice.setHead( head );
        // With neither button checked, getCheckedRadioButtonId returns -1, no case matches, and
        // setInvoiceType is not called.
        switch (rg.getCheckedRadioButtonId()) {
            case R.id.invoice_value_added_tax:
                // These strings are the same values getInvoice matches when pre-filling, so the
                // two must change together.
                invoice.setInvoiceType( "增值" );
                break;
            case R.id.invoice_normal:
                invoice.setInvoiceType( "普通" );
                break;
        }
        // Each currently registered InvoiceBean subscriber on the default bus receives this
        // object.
        EventBus.getDefault().post( invoice );
        finish();
    }

    public void getInvoice() {
        InvoiceBean invoice = (InvoiceBean) getIntent().getSerializableExtra( "invoice" );
        if (invoice != null) {
            // A missing or unknown type leaves the current selection.
            if ("普通".equals( invoice.getInvoiceType() )) {
                rg.check( R.id.invoice_normal );
            } else if ("增值".equals( invoice.getInvoiceType() )) {
                rg.check( R.id.invoice_value_added_tax );
            }
            etInvoiceContent.setText( invoice.getContent() );
            etInvoiceHead.setText( invoice.getHead() );
        }

    }

    // 点击屏幕其它区域键盘自动收回
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard for the two text fields before normal dispatch.
        KeyboardUtil.hideKeyboard( ev, etInvoiceContent, etInvoiceHead );
        return super.dispatchTouchEvent( ev );
    }
}
