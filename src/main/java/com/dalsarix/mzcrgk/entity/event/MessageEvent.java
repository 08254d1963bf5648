/*
 * Holds an int event type plus either an int or a string payload, chosen by the constructor used;
 * the field that constructor does not set keeps its default.
 */
package com.dalsarix.mzcrgk.entity.event;

public class MessageEvent {

    private String eventStringValue;
    private int eventIntValue;
    private int eventType;

    /**
     * eventStringValue stays null here, so getEventStringValue gives "".
     */
    public MessageEvent(int eventType, int eventIntValue) {
        this.eventIntValue = eventIntValue;
        this.eventType = eventType;
    }

    /**
     * eventIntValue stays 0 here, so getEventIntValue alone cannot tell a string event from an int
     * event whose value is 0.
     */
    public MessageEvent(int eventType, String eventStringValue) {
        this.eventStringValue = eventStringValue;
        this.eventType = eventType;
    }

    public MessageEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventIntValue() {
        return eventIntValue;
    }

    public String getEventStringValue() {
        return eventStringValue == null ? "" : eventStringValue;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventIntValue(int eventIntValue) {
        this.eventIntValue = eventIntValue;
    }

    public void setEventStringValue(String eventStringValue) {
        this.eventStringValue = eventStringValue;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
