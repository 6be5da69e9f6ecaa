/*
 * Mutable bean for one event entry: cover, id, link and name, all kept as Strings and passed
 * through the getters and setters unchanged.
 */
package com.zaldatia.lightchain.custom.data.model;

public class DesignerElementEventModel {

    private String eventCover;
    private String eventId;
    /**
     * The link is stored as an unparsed String; nothing here checks its format.
     */
    private String eventLink;
    private String eventName;

    public String getEventCover() {
        return eventCover;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventLink() {
        return eventLink;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventCover(String eventCover) {
        this.eventCover = eventCover;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventLink(String eventLink) {
        this.eventLink = eventLink;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
