/*
 * Models a reply that has only a status code and a message, with no result record.
 */
package com.welrotec.ship.bean;

/**
 * A reply that carries only the status and the message.
 */
public class SuccessBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
