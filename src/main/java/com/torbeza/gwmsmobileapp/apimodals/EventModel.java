/*
 * Holds a list of arbitrary objects as one value; the list is kept as given, not copied.
 */
package com.torbeza.gwmsmobileapp.apimodals;

import java.util.List;

public class EventModel {
    private final List<Object> obj;

    public EventModel(List<Object> obj) {
        this.obj = obj;
    }

    public List<Object> getObj() {
        return obj;
    }
}
