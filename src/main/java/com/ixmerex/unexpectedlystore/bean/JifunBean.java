/*
 * Holds jifun and seller as ints with plain accessors. Both stay 0 when never set.
 */
package com.ixmerex.unexpectedlystore.bean;

public class JifunBean {

    private int jifun;
    private int seller;

    public int getJifun() {
        return jifun;
    }

    public void setJifun(int jifun) {
        this.jifun = jifun;
    }

    public int getSeller() {
        return seller;
    }

    public void setSeller(int seller) {
        this.seller = seller;
    }
}
