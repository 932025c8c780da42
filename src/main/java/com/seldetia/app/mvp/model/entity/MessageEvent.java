/*
 * Wraps one string that is fixed in the constructor, since the class offers no way to change it
 * afterward.
 */
package com.seldetia.app.mvp.model.entity;

/**
 * EventBus event: HomeFragment posts it when a category icon is tapped, and ClassifyFragment
 * reloads its categories on receipt. The subscriber does not read the message.
 */
public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
