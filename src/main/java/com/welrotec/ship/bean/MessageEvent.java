/*
 * Carries one text message, set in the constructor and final afterwards.
 */
package com.welrotec.ship.bean;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
