// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): a list entry that wraps one
// value; built through the item constructor only, so it is never a section header. Nothing reads
// the wrapped value, so it is not kept.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public SectionEntity(T t) {
    }
}
