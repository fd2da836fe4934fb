/*
 * Invoice details filled in locally through setters. The class is Serializable, so a filled
 * invoice can be handed between screens in an Intent or Bundle.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.io.Serializable;

/**
 * 发票信息，只在本地填写
 */
public class InvoiceBean implements Serializable {

    /**
     * 发票抬头
     */
    private String head;
    /**
     * 发票内容
     */
    private String content;
    /**
     * "普通" 或 "增值"
     */
    private String invoiceType;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Accepts any string. Nothing here limits the value to the two types named on the field, so
     * callers must pass one of them.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }
}
