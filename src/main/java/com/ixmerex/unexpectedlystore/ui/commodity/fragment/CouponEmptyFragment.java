/*
 * Builds the coupon screen's empty state in code instead of inflating a layout. Each call to
 * onCreateView returns a fresh BlankView set to the no_coupon string.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;

/**
 * Coupon page shown when there is no coupon: a BlankView with its text only.
 */
public class CouponEmptyFragment extends AppBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is available here, because onCreateView runs while the fragment is
        // attached.
        BlankView blankView = new BlankView(getContext());
        blankView.setRes(R.string.no_coupon, 0, 0);
        return blankView;
    }
}
