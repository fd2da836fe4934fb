/*
 * A read-only subcategory holding an id and a display name.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 子分类
 */
public class ClassifyBean {

    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
