/*
 * Offers an app update in a dialog 80% of the screen width. The constructor stores the version
 * info and inflates the layout. When the info is present, it shows the info's text as HTML and
 * wires three buttons. The right button starts DownloadService with the version's note as the
 * "url" extra and closes; the left and cancel buttons only close.
 */
package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.service.DownloadService;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;

public class UpdateDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private UpdateVersionBean updateVersionBean;

    public UpdateDialog(@NonNull Context context, UpdateVersionBean updateVersionBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.updateVersionBean = updateVersionBean;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_update);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(p);
        // Without version info the content text stays as in the layout and none of the buttons
        // gets a listener.
        if (null != updateVersionBean) {
            TextView tvContent = (TextView) findViewById(R.id.tv_content);
            tvContent.setText(Html.fromHtml(EmptyUtil.checkString(updateVersionBean.getShowTxt())));
            findViewById(R.id.tv_dialog_left).setOnClickListener(this);
            findViewById(R.id.tv_dialog_right).setOnClickListener(this);
            findViewById(R.id.btn_dialog_cancel).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                // 不更新
                dismiss();
                break;
            case R.id.tv_dialog_right:
                // 更新
                Intent intent = new Intent(context, DownloadService.class);
                // The download address comes from getNote, and it is passed to the service under
                // the key "url".
                intent.putExtra("url", updateVersionBean.getNote());
                // Starting the service goes through the dialog's context, and dismissing right
                // after does not stop the started service.
                context.startService(intent);
                dismiss();
                break;
            case R.id.btn_dialog_cancel:
                // 关闭
                dismiss();
                break;
        }
    }
}
