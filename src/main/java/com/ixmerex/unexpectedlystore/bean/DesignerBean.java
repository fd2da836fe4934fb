/*
 * A read-only designer with id, name, introduction, head image and first letter. compareTo orders
 * designers by that letter, ignoring case, and puts "#" after every letter, so sorting a list
 * gives A to Z and then "#".
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 设计师，按首字母排序，"#" 排在最后
 */
public class DesignerBean implements Comparable<DesignerBean> {

    private String did;
    private String designerName;
    private String introduce;
    private String headImg;
    /**
     * 名字首字母（A-Z），其他为 "#"
     */
    private String firstLetter;

    public String getDid() {
        return did;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(DesignerBean another) {
        // A "#" on this side is equal to another "#" and greater than anything else.
        if ("#".equals(firstLetter)) {
            return "#".equals(another.getFirstLetter()) ? 0 : 1;
        } else if ("#".equals(another.getFirstLetter())) {
            return -1;
        }
        return firstLetter.compareToIgnoreCase(another.getFirstLetter());
    }
}
