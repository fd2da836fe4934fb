package com.ixmerex.unexpectedlystore.ui.oldcommodity.model;

import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CommdityImgContract;

/**
 * 网络加载图片Model
 */
public class CommodityImgModel extends CommdityImgContract.Model {


}
