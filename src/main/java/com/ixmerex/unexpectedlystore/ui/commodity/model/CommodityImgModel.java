/*
 * Declares no requests; CommodityImgPresenter loads pictures through ImageLoader directly.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.model;

import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommdityImgContract;

public class CommodityImgModel extends CommdityImgContract.Model {
}
