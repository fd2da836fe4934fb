package com.ixmerex.unexpectedlystore.bean;

/**
 * 收藏的商品: a listed product with its id and a local delete mark (NativeCommodityAdapter reads
 * its rows' tags as this type).
 */
public class CollectListBean extends NativeCommodityListBean {

    /**
     * 商品id
     */
    private String id;
    /**
     * 是否标记为删除，只在本地使用
     */
    private boolean delete;

    public String getId() {
        return id;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
