/*
 * A greenDAO entity that holds only a primary key. The id is a boxed Long, so a null id marks a
 * row not yet saved, and autoincrement numbers it on insert.
 */
package com.ixmerex.unexpectedlystore.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户表（只有主键，目前没有读写）
 */
@Entity
public class UserDbBean {

    @Id(autoincrement = true)
    private Long id;

    public UserDbBean(Long id) {
        this.id = id;
    }

    public UserDbBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
