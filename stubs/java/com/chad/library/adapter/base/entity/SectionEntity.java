// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): a list entry that wraps one
// value; built through the item constructor only, so it is never a section header.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public T t;

    public SectionEntity(T t) {
        this.t = t;
    }
}
