/*
 * Builds a dialog_loading dialog through static factories. The private constructor sets the layout
 * and stops touches outside from closing it, and the factories then set the message. The
 * one-argument factory uses the loading string resource.
 */
package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.R;

/**
 * A small spinner with an optional message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private TextView tvMsg;

    private LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_loading);
        // Only touches outside the dialog are blocked; this setting does not affect the back key.
        setCanceledOnTouchOutside(false);
        tvMsg = (TextView) findViewById(R.id.tv_loading_msg);
    }

    public static LoadingDialog newLoadingDialog(Context context) {
        return newLoadingDialog(context, context.getString(R.string.loading));
    }

    /**
     * Returns the dialog unshown; the caller decides when to call show() and dismiss().
     */
    public static LoadingDialog newLoadingDialog(Context context, String msg) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMsg(msg);
        return dialog;
    }

    /**
     * An empty message hides the text and leaves the spinner alone.
     */
    public void setMsg(String msg) {
        tvMsg.setText(msg);
        // Visibility is set both ways, so a later non-empty message makes a hidden text view
        // visible again.
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
