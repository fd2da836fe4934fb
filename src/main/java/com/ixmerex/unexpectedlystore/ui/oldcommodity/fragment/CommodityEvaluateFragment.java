/*
 * Adds nothing to AppBaseFragment and uses it without type arguments.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment;

import com.ixmerex.unexpectedlystore.base.AppBaseFragment;

public class CommodityEvaluateFragment extends AppBaseFragment {
}
