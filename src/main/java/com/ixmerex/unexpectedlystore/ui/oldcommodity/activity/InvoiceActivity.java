/*
 * Lets the user edit invoice details for an order and sends them back over EventBus. getInvoice
 * fills the title, content and type from an InvoiceBean passed in the "invoice" Intent extra. The
 * finish text in the title bar calls commit, which builds a new InvoiceBean from the trimmed
 * fields and the checked radio button, posts it to the default EventBus and closes the screen. The
 * type travels as one of the literal strings 普通 or 增值, and getInvoice and commit must use the same
 * literals.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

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

import org.greenrobot.eventbus.EventBus;

/**
 * @文件名: InvoiceActivity.java
 * @包名: com.ixmerex.unexpectedlystore.ui.oldcommodity.activity
 * @描述: [发票信息界面]
 */
public class InvoiceActivity extends AppBaseActivity {
    @BindView(R.id.input_invoice_head)
    EditText etInvoiceHead;//发票抬头
    @BindView(R.id.input_invoice_content)
    EditText etInvoiceContent;//发票内容
    @BindView(R.id.yhj_invoice_rg)
    RadioGroup rg;//发票类型选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // initView reads and writes the layout's views, so it has to run after setContentView.
        initView();
    }

    @Override
    public void initView() {
        initTitle();
        getInvoice();
    }

    private void initTitle() {
        setTitle(getString(R.string.set_invoice_info));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The right-hand title text works as the finish button, and its listener is the only
        // caller of commit.
        setRightText(getString(R.string.finish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成后回调订单界面，获取用户信息
                commit();
            }
        });
    }

    private void commit() {
        //获取用户输入的信息传递回es去
        String head = etInvoiceHead.getText().toString().trim();
        String content = etInvoiceContent.getText().toString().trim();
        InvoiceBean invoice = new InvoiceBean();
        invoice.setContent(content);
        invoice.setHead(head);
        //设置发票类型
        switch (rg.getCheckedRadioButtonId()) {
            // If no button is checked, getCheckedRadioButtonId returns -1 and no case matches. The
            // bean is then posted without a type, and OrderActivity shows the title alone.
            case R.id.invoice_normal:
                invoice.setInvoiceType("普通");
                break;
            case R.id.invoice_value_added_tax:
                invoice.setInvoiceType("增值");
                break;
        }
        //es回调订单界面
        EventBus.getDefault().post(invoice);
        // The bean is posted before finish so the order screen underneath receives it. No activity
        // result is set, so the Intent carries nothing back.
        finish();
    }

    /**
     * 如果当前发票信息不等于空，则显示该信息
     */
    public void getInvoice() {
        //获取订单传递过来的发票信息
        InvoiceBean invoice = (InvoiceBean) getIntent().getSerializableExtra("invoice");
        // If the extra is missing, every field stays blank. If the type matches neither literal,
        // the radio group is left unchanged.
        if (invoice != null) {
            //设置发票类型
            if ("普通".equals(invoice.getInvoiceType())) {
                rg.check(R.id.invoice_normal);
            } else if ("增值".equals(invoice.getInvoiceType())) {
                rg.check(R.id.invoice_value_added_tax);
            }
            //设置发票内容和抬头
            etInvoiceContent.setText(invoice.getContent());
            etInvoiceHead.setText(invoice.getHead());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event and both text fields go to KeyboardUtil before normal dispatch. Super's result
        // is returned so touches still reach the views.
        KeyboardUtil.hideKeyboard(ev, etInvoiceContent, etInvoiceHead);
        return super.dispatchTouchEvent(ev);
    }
}
