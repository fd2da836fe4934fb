/*
 * A fragment that adds nothing to AppBaseFragment and fixes no type arguments.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import com.ixmerex.unexpectedlystore.base.AppBaseFragment;

public class CommodityEvaluateFragment extends AppBaseFragment{
}
