package com.ixmerex.unexpectedlystore.ui.commodity.viewholder;

import android.view.View;

/**
 * One pay way row (item_order_pay_way). The fields are the old screen's holder's; ButterKnife fills
 * them through this class's own committed binding.
 */
public class PayWayHolder extends com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.PayWayHolder {

    public PayWayHolder(View itemView) {
        super(itemView);
    }
}
