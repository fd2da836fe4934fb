/*
 * A search keyword stored in the local greenDAO database, with the time of its latest search and
 * the device it belongs to. The setters let an existing row be updated, for example a new date
 * when the same word is searched again.
 */
package com.ixmerex.unexpectedlystore.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史，保存在本地数据库
 */
@Entity
public class SearchHistoryBean {

    /**
     * A boxed Long so it can be null. With autoincrement, greenDAO assigns the key when a row with
     * a null id is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String keyWord;
    /**
     * 最近一次搜索的时间（毫秒）
     */
    private long date;
    /**
     * 所属设备（App.imei）
     */
    private String account;

    /**
     * Sets all four columns. Pass a null id for a new row so the database assigns it.
     */
    public SearchHistoryBean(Long id, String keyWord, long date, String account) {
        this.id = id;
        this.keyWord = keyWord;
        this.date = date;
        this.account = account;
    }

    /**
     * Leaves id and strings null and date at 0 until the setters fill them.
     */
    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
