/* Stand-in for CalendarProviderLib (com.kyle.calendarprovider.calendar): written from this app's callers. */
package com.kyle.calendarprovider.calendar;

/**
 * One calendar event: title, description, location, start and end (epoch milliseconds), the
 * reminder's lead time in minutes and an optional RFC 5545 recurrence rule (null: once).
 */
public class CalendarEvent {

    private final String title;
    private final String description;
    private final String eventLocation;
    private final long start;
    private final long end;
    private final int advanceTime;
    private final String rRule;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }
}
