package com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment;

/**
 * The old product screen's detail page is the new one; this name only keeps the old screen's
 * committed binding (CommodityDetailFragment_ViewBinding) pointing at a class.
 */
public class CommodityDetailFragment extends com.ixmerex.unexpectedlystore.ui.commodity.fragment.CommodityDetailFragment {
}
