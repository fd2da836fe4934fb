/*
 * Message record with public string fields read and written directly. All fields start as null.
 */
package com.ixmerex.unexpectedlystore.bean;

/**
 * 消息
 */
public class MessageBean {
    public String id;
    public String layoutImg;
    public String title;
    public String type;
    public String text;
    public String clickParameter;
    public String clickType;
}
