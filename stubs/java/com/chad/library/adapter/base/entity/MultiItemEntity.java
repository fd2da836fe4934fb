// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): an item that tells a
// BaseMultiItemQuickAdapter which of its registered layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /**
     * @return the type given to BaseMultiItemQuickAdapter.addItemType for this item's layout
     */
    int getItemType();
}
