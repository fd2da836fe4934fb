/*
 * Declares the MVP pieces for search. One model supplies both hot words and paged search results
 * as CommonBean streams. Two view and presenter pairs sit on top of it: one for the placeholder's
 * hot and history keywords, and one for the results list.
 */
package com.ixmerex.unexpectedlystore.ui.search.contract;

import android.content.Context;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.base.IListView;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

public interface SearchContract {
    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getHotWord();


        /**
         * Takes a keyword, a sort value, and a page number with a page size, so results can be
         * fetched in pages.
         */
        public abstract Observable<CommonBean> getSearchList(String keyWord, String sort, int page, int pageSize);
    }

    interface View extends BaseView {

        void showHotList(List<String> hotList);

        void showHisotryList(List<String> historyList);
        /**
         * Hides the history header and list together, as used after the history is cleared.
         */
        void hideHistory();

    }


    abstract  class Presenter extends BasePresenter<Model, View> {
        public abstract void getHotList();
        public abstract void loadHistory(Context context);
    }

    /**
     * Also extends IListView, so the results screen gets the list behaviour along with
     * showSearchList for a fresh list and addData for appending to it.
     */
    interface ContentView extends BaseView,IListView{
        void showSearchList(List<CommodityBean> list);

        void addData(List<CommodityBean> list);
    }

    abstract class ContentPresenter extends BasePresenter<Model,ContentView>{
        public abstract void getData(String keyWord,String sort,boolean refresh);
    }
}
