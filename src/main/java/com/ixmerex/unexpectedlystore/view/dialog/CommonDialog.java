/*
 * Wraps a Dialog built in createDialog. setText fills the layout's title and message views and
 * hides an empty one, and both buttons report to the one onClick, which tells them apart by view
 * id. createDialog must run before show, dismiss or setRightButtonText, and before the getters
 * return views, because all of them use what it creates. Clicks do not dismiss the dialog; the
 * listener decides.
 */
package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.R;

/**
 * A confirm dialog with a title, a message and two buttons (cancel on the left, confirm on the
 * right). A title or message that is null or empty is hidden.
 */
public class CommonDialog implements View.OnClickListener {

    /**
     * Null until createDialog runs; calling createDialog again replaces it and its views.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    /**
     * Kept so its label can be changed after creation; the left button is looked up only to attach
     * the click listener.
     */
    private TextView tvRight;
    private CommonDialogListener commonDialogListener;

    /**
     * Builds the dialog; it shows only after {@link #show()}.
     */
    public void createDialog(Context context, String msg, String title) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_common);
        tvTitle = (TextView) dialog.findViewById(R.id.tv_common_dialog_title);
        tvMsg = (TextView) dialog.findViewById(R.id.tv_common_dialog_msg);
        tvRight = (TextView) dialog.findViewById(R.id.tv_common_dialog_right);
        setText(tvTitle, title);
        setText(tvMsg, msg);
        dialog.findViewById(R.id.tv_common_dialog_left).setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    private void setText(TextView textView, String text) {
        textView.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one hides the view and its
        // space.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setCommonDialogListener(CommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Lets callers restyle the title after createDialog; null before it.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    public void setRightButtonText(int resId) {
        tvRight.setText(resId);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Any other id goes to the left callback; the left button is the only other view wired to
        // this listener.
        if (v.getId() == R.id.tv_common_dialog_right) {
            commonDialogListener.onCommonDialogRightListener(v);
        } else {
            commonDialogListener.onCommonDialogLeftListener(v);
        }
    }

    public interface CommonDialogListener {
        void onCommonDialogRightListener(View view);

        void onCommonDialogLeftListener(View view);
    }
}
