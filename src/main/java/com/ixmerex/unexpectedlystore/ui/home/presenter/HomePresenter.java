/*
 * Supplies the home presenter; getHomeData returns without requesting data or touching the view.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.ixmerex.unexpectedlystore.ui.home.contract.HomeContract;

public class HomePresenter extends HomeContract.Presenter {

	@Override
	public void getHomeData() {
		
	}

}
