/*
 * onCreate sets the layout and replaces whatever is in its fragment container with a new
 * DesignerFragment, so each run of onCreate installs a fresh instance.
 */
package com.ixmerex.unexpectedlystore.ui.home.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.home.fragment.DesignerFragment;

public class TempActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment, new DesignerFragment());
        fragmentTransaction.commit();
    }
}
