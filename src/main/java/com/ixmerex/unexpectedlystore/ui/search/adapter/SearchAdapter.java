/*
 * Shows a list of search words as chips. BaseQuickAdapter inflates item_search for each row and
 * calls convert to put the word into item_search_tv.
 */
package com.ixmerex.unexpectedlystore.ui.search.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;

import java.util.List;

/**
 * Search words (hot words or history) as chips.
 */
public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter(@Nullable List<String> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_search_tv, item);
    }
}
