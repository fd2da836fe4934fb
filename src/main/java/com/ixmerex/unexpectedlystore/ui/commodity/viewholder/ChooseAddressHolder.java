package com.ixmerex.unexpectedlystore.ui.commodity.viewholder;

import android.view.View;

/**
 * One address row (item_choose_address). The fields and their binding are the old screen's
 * holder's; ButterKnife finds that binding through the superclass.
 */
public class ChooseAddressHolder extends com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.ChooseAddressHolder {

    public ChooseAddressHolder(View itemView) {
        super(itemView);
    }
}
