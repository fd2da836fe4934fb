/*
 * Shows a push message in a dialog 80% of the screen width. The constructor stores the context and
 * message, then immediately inflates the layout. When the message is non-null, it fills the title,
 * the HTML-rendered body and an optional header image, and wires three buttons to onClick.
 * setMessage later swaps in another message and refreshes the same views, so it needs the views
 * that initView finds only for a non-null message. The right button opens the page the message
 * points to through IntentUtil, then closes; the other two buttons only close.
 */
package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.MessageBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.IntentUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;

public class PushDialog extends Dialog implements View.OnClickListener {


    /**
     * Kept for the screen-width lookup and for opening the message's target page on click.
     */
    private Context context;
    private TextView tvTitle;
    private TextView tvContent;
    private MessageBean messageBean;
    private ImageView ivTitleImg;

    public PushDialog(@NonNull Context context, MessageBean messageBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.messageBean = messageBean;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_push);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // For example, a 1080 px wide screen gives 864 px; the int cast drops any fraction.
        p.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(p);
        // With a null message no view fields are set and no button gets a listener, so the dialog
        // shows the bare layout and its buttons do nothing.
        if (null != messageBean) {
            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setText(EmptyUtil.checkString(messageBean.title));
            tvContent = (TextView) findViewById(R.id.tv_content);
            // Html.fromHtml renders markup in the text as styled text instead of showing the tags.
            tvContent.setText(Html.fromHtml(EmptyUtil.checkString(messageBean.text)));
            ivTitleImg = (ImageView) findViewById(R.id.iv_push_title_img);
            // An empty layoutImg skips the load, leaving whatever image the layout already shows.
            if (!EmptyUtil.isEmpty(messageBean.layoutImg)) {
                ImageLoader.load(ivTitleImg, messageBean.layoutImg);
            }
            findViewById(R.id.tv_dialog_left).setOnClickListener(this);
            findViewById(R.id.tv_dialog_right).setOnClickListener(this);
            findViewById(R.id.btn_dialog_cancel).setOnClickListener(this);
        }
    }

    /**
     * Replaces the message used by later clicks and refreshes image, title and body in place. It
     * expects tvTitle, tvContent and ivTitleImg to be set, which initView does only when the
     * constructor got a non-null message. An empty new layoutImg keeps the previous image.
     */
    public void setMessage(MessageBean messageBean) {
        this.messageBean = messageBean;
        if (!EmptyUtil.isEmpty(messageBean.layoutImg)) {
            ImageLoader.load(ivTitleImg, messageBean.layoutImg);
        }
        tvTitle.setText(EmptyUtil.checkString(messageBean.title));
        tvContent.setText(Html.fromHtml(EmptyUtil.checkString(messageBean.text)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                dismiss();
                break;
            // Reads clickType, clickParameter and title from the current message, so after
            // setMessage it opens the new message's target.
            case R.id.tv_dialog_right:
                // 跳转到消息指定的页面
                IntentUtil.intentToPage(context, messageBean.clickType, messageBean.clickParameter,
                        messageBean.title);
                dismiss();
                break;
            case R.id.btn_dialog_cancel:
                // 关闭
                dismiss();
                break;
        }
    }
}
