package com.ixmerex.unexpectedlystore.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.R;

/**
 * The empty state of a list or page: an image, a line of text and a button, centred. Built in
 * code; it fills its parent.
 */
public class BlankView extends LinearLayout {

    private ImageView ivImage;
    private TextView tvText;
    private TextView btnAction;

    public BlankView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(R.layout.view_blank, this, true);
        ivImage = (ImageView) findViewById(R.id.iv_blank_image);
        tvText = (TextView) findViewById(R.id.tv_blank_text);
        btnAction = (TextView) findViewById(R.id.btn_go_buy);
    }

    /**
     * Sets the text, image and button label. A 0 hides that part.
     */
    public void setRes(int textRes, int imageRes, int buttonTextRes) {
        if (textRes == 0) {
            tvText.setVisibility(GONE);
        } else {
            tvText.setText(textRes);
        }
        if (imageRes == 0) {
            ivImage.setVisibility(GONE);
        } else {
            ivImage.setImageResource(imageRes);
        }
        if (buttonTextRes == 0) {
            btnAction.setVisibility(GONE);
        } else {
            btnAction.setText(buttonTextRes);
        }
    }

    public View getButton() {
        return btnAction;
    }
}
