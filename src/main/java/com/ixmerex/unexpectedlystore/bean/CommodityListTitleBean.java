/*
 * Holds a server reply made of a result code, a message and a list of layout entries, and serves
 * as a single item type for a multi-item list adapter. isSucceed compares the code with the string
 * "200", and getRedata hands back the stored list as is. DataBean describes each entry with the
 * same fields as LayoutBean, minus layoutImg4 and showMsg2 to showMsg4.
 */
package com.ixmerex.unexpectedlystore.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity only to report a view type. Every instance reports the same type, so
 * an adapter cannot tell two of these apart by type.
 */
public class CommodityListTitleBean implements MultiItemEntity {

    /**
     * Result code kept as a string. isSucceed reads it through a text comparison, not as a number.
     */
    private String recode;
    private String remsg;
    /**
     * May be null when nothing was set. The getter returns this same list reference, so changes
     * made through it show up in the bean.
     */
    private List<DataBean> redata;

    /**
     * Returns the constant 0 for every instance. Any adapter branch keyed on another value never
     * matches this bean; giving instances different types would need a new field.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 判断请求结果
     */
    public boolean isSucceed() {
        // TextUtils.equals treats a null recode as unequal, so a missing code gives false rather
        // than an exception. The match is exact text: "200" passes, while "0200" or " 200" fail.
        return TextUtils.equals(recode, "200");
    }

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getRemsg() {
        return remsg;
    }

    public void setRemsg(String remsg) {
        this.remsg = remsg;
    }

    public List<DataBean> getRedata() {
        return redata;
    }

    public void setRedata(List<DataBean> redata) {
        this.redata = redata;
    }

    /**
     * One layout entry of the reply. It is a plain holder with no logic, and its fields mirror
     * LayoutBean's first image and message slots only.
     */
    public static class DataBean {

        private String id;
        /**
         * Both timestamps are longs and stay 0 when never set. Nothing here converts or compares
         * them.
         */
        private long createTime;
        private long updateTime;
        private String systemName;
        private String mark;
        /**
         * Integer flag that defaults to 0 when unset. This class never reads it to filter entries.
         */
        private int deleteFlag;
        private String title;
        private String layoutArea;
        private String layoutGroup;
        private String layoutFrame;
        private String layoutImg;
        private String layoutImg2;
        private String layoutImg3;
        private String showTitle;
        private String showMsg;
        /**
         * The click fields are kept as raw strings. This class does not parse clickType or
         * clickParameter.
         */
        private String clickUrl;
        private String clickType;
        private String clickParameter;
        /**
         * Defaults to 0. The bean does not reorder redata by it, so the list keeps whatever order
         * it was given.
         */
        private int sort;
        private String adminName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLayoutArea() {
            return layoutArea;
        }

        public void setLayoutArea(String layoutArea) {
            this.layoutArea = layoutArea;
        }

        public String getLayoutGroup() {
            return layoutGroup;
        }

        public void setLayoutGroup(String layoutGroup) {
            this.layoutGroup = layoutGroup;
        }

        public String getLayoutFrame() {
            return layoutFrame;
        }

        public void setLayoutFrame(String layoutFrame) {
            this.layoutFrame = layoutFrame;
        }

        public String getLayoutImg() {
            return layoutImg;
        }

        public void setLayoutImg(String layoutImg) {
            this.layoutImg = layoutImg;
        }

        public String getLayoutImg2() {
            return layoutImg2;
        }

        public void setLayoutImg2(String layoutImg2) {
            this.layoutImg2 = layoutImg2;
        }

        public String getLayoutImg3() {
            return layoutImg3;
        }

        public void setLayoutImg3(String layoutImg3) {
            this.layoutImg3 = layoutImg3;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getShowMsg() {
            return showMsg;
        }

        public void setShowMsg(String showMsg) {
            this.showMsg = showMsg;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getClickType() {
            return clickType;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public String getClickParameter() {
            return clickParameter;
        }

        public void setClickParameter(String clickParameter) {
            this.clickParameter = clickParameter;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }
    }
}
