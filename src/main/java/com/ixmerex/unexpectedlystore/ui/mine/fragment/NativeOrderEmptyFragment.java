/*
 * A screen made only of a BlankView whose button opens LoginActivity. onCreateView creates the
 * view and stores it in mBlankView, and initView, which needs that field already set, attaches the
 * click listener.
 */
package com.ixmerex.unexpectedlystore.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;

public class NativeOrderEmptyFragment extends AppBaseFragment {

    private BlankView mBlankView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBlankView = new BlankView(getContext());
        return mBlankView;
    }

    @Override
    public void initView() {
        mBlankView.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the host activity, so the login screen opens on top of it.
                getActivity().startActivity(new Intent(getActivity(),LoginActivity.class));
            }
        });
    }
}
