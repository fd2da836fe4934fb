/*
 * Shows one discovery news list as its own screen. onCreate sets the layout, a back button that
 * finishes the activity, and the title. initView puts a DiscoveryContentFragment for the intent's
 * "id" extra into the fragment container.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.discovery.fragment.DiscoveryContentFragment;

public class DiscoveryActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_magic);

        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitle(getString(R.string.discovery));
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // lazyLoad is false here, so the fragment asks for its first page in its own initView
        // instead of waiting for a lazyLoad call.
        transaction.replace(R.id.fragment, DiscoveryContentFragment.newInstance(getIntent().getStringExtra("id"), false));
        transaction.commit();
    }

}
