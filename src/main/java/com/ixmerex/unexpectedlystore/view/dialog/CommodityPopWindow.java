package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;
import com.ixmerex.unexpectedlystore.view.viewholder.CommodityPopViewHolder;

/**
 * The spec chooser that slides up from the bottom of a product page: picture, price, specs,
 * quantity, and cart / buy buttons. One instance serves the whole app.
 */
public class CommodityPopWindow {

    private static CommodityPopWindow instance;

    private PopupWindow popupWindow;
    private CommodityPopViewHolder viewHolder;
    private NativeCommodityBean bean;

    private CommodityPopWindow() {
    }

    public static CommodityPopWindow getInstance() {
        if (instance == null) {
            instance = new CommodityPopWindow();
        }
        return instance;
    }

    /**
     * Shows the chooser for bean at the bottom of anchor's window. The listener is set afterwards
     * with {@link #setOnSelectChangedListener}. Opened again for the same bean, it still shows the
     * spec and count chosen before, which the page keeps too.
     */
    public void showPop(Activity activity, View anchor, NativeCommodityBean bean) {
        if (popupWindow == null || this.bean != bean) {
            View view = activity.getLayoutInflater().inflate(R.layout.pop_commodity, null);
            viewHolder = new CommodityPopViewHolder(view);
            viewHolder.showContent(activity, bean);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background lets a touch outside the window close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            this.bean = bean;
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener onSelectChangedListener) {
        viewHolder.setOnSelectChangedListener(onSelectChangedListener);
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Closes the chooser for good (the page is going away): drops the page's views so the
     * singleton does not keep the activity alive.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        viewHolder = null;
        bean = null;
    }

    public interface OnSelectChangedListener {
        void countChanged(int count);

        void specChanged(NativeCommodityBean.ProListBean proListBean);

        void buyNow();

        void addToShoppingCart();
    }
}
