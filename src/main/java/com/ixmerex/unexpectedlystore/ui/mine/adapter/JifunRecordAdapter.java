/*
 * Binds points-record entries into rows that show a title, a date and a signed amount.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.JifunRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JifunRecordAdapter extends BaseQuickAdapter<JifunRecordBean, BaseViewHolder> {
    public JifunRecordAdapter(@Nullable List<JifunRecordBean> data) {
        super(R.layout.item_jifun_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JifunRecordBean item) {
        // A createTime of zero or below leaves the date blank; otherwise it is read as epoch
        // milliseconds and printed as yyyy-MM-dd in the device's default time zone.
        String time="";
        if(item.getCreateTime()>0){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
             time = format.format(new Date(item.getCreateTime()));
        }

        // Only jifunZf 1 gets a plus sign: zf 1 with amount 20 shows +20, and any other zf shows
        // 20 as it is.
        helper.setText(R.id.jifun_record_title,item.getJifunTitle())
                .setText(R.id.jifun_record_time,time)
                .setText(R.id.jifun_record_num,(item.getJifunZf() == 1 ? "+":"")+item.getJifunMoney());
    }
}
