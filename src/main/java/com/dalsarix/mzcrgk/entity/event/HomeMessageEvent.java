/*
 * Carries an int event type with an optional string value; the string getter turns an unset or
 * null value into "", so readers never see null.
 */
package com.dalsarix.mzcrgk.entity.event;

public class HomeMessageEvent {

    private String eventStringValue;
    private int eventType;

    public HomeMessageEvent(int eventType, String eventStringValue) {
        this.eventStringValue = eventStringValue;
        this.eventType = eventType;
    }

    /**
     * Leaves eventStringValue null, so getEventStringValue returns "" for events built this way.
     */
    public HomeMessageEvent(int eventType) {
        this.eventType = eventType;
    }

    public String getEventStringValue() {
        return eventStringValue == null ? "" : eventStringValue;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventStringValue(String eventStringValue) {
        this.eventStringValue = eventStringValue;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
