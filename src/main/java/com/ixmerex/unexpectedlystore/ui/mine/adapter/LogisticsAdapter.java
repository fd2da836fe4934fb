/*
 * Binds tracking steps into a timeline list where the first entry is highlighted and the last
 * entry hides its last_line view.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.LogisticsBean;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.RedataBean, BaseViewHolder> {
    public LogisticsAdapter(@Nullable List<LogisticsBean.RedataBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.RedataBean item) {
        helper.setText(R.id.logistics_station, EmptyUtil.checkString(item.getAcceptStation()))
                .setText(R.id.logistics_time, EmptyUtil.checkString(item.getAcceptTime()));
        // Compares by identity with the first list element: that row gets red text and an enabled
        // icon, every other row body_text2 text and a disabled icon. Both branches set all three
        // views because recycled rows keep the previous row's settings.
        if (getData().get(0) == item) {
            ((TextView) helper.getView(R.id.logistics_station)).setTextColor(mContext.getResources().getColor(R.color.red));
            ((TextView) helper.getView(R.id.logistics_time)).setTextColor(mContext.getResources().getColor(R.color.red));
            helper.getView(R.id.logistics_iv).setEnabled(true);
        } else {
            ((TextView) helper.getView(R.id.logistics_station)).setTextColor(mContext.getResources().getColor(R.color.body_text2));
            ((TextView) helper.getView(R.id.logistics_time)).setTextColor(mContext.getResources().getColor(R.color.body_text2));
            helper.getView(R.id.logistics_iv).setEnabled(false);
        }
        // INVISIBLE keeps the line's space. With three steps, rows one and two show the line and
        // row three hides it; with a single step, that row is both highlighted and lineless.
        helper.getView(R.id.last_line).setVisibility(getData().get(getData().size() - 1) == item ? View.INVISIBLE : View.VISIBLE);
    }
}
