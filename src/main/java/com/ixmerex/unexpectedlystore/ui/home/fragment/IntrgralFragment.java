/*
 * Extends the base fragment with raw types and adds no members.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import com.ixmerex.unexpectedlystore.base.AppBaseFragment;

public class IntrgralFragment extends AppBaseFragment {

}
