/*
 * A field-less event announcing that all filters were removed. Its type alone carries the meaning.
 */
package com.zaltafen.app.offerlist.view.event;

public class RemovedAllFiltersEvent {
    public RemovedAllFiltersEvent() {
    }
}
