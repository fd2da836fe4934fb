/*
 * Hosts a single fragment chosen by the intent. onCreate wires the back button to finish, takes
 * the title from the "title" extra and adjusts the status bar. initView then puts the fragment for
 * the "type" extra into the fragment container.
 */
package com.ixmerex.unexpectedlystore.ui.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.discovery.fragment.DiscoveryContentFragment;
import com.ixmerex.unexpectedlystore.ui.home.fragment.JifunExchangeFragment;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

public class MagicActivity extends AppBaseActivity {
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
        setTitle(getIntent().getStringExtra("title"));
        StatusBarUtil.changeStatusBar(this);
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        String type = getIntent().getStringExtra("type");
        // Only "jifun" and "news" map to a fragment, and both are created with false. The "news"
        // page gets its category id from the "id" extra. Any other type commits nothing, which
        // leaves the container empty.
        if (type.equals("jifun")) {
            fragment = JifunExchangeFragment.newInstance(false);
        } else if (type.equals("news")) {
            fragment = DiscoveryContentFragment.newInstance(getIntent().getStringExtra("id"),false);
        }

        if (fragment != null) {
            fragmentTransaction.replace(R.id.fragment, fragment);
            fragmentTransaction.commit();
        }

    }
}
