/*
 * Holds one message record with title, add_time and content text, plus a nested list of
 * MessageBean entries, each with its own message_id, title and status strings. There are no
 * setters or constructors, so every field stays null unless reflection fills it.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class HomeMsgBean {

    private String title;
    private String add_time;
    private String content;
    private List<MessageBean> message;

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never filled.
     */
    public List<MessageBean> getMessage() {
        return message;
    }

    public static class MessageBean {

        private String message_id;
        private String title;
        private String status;

        public String getMessage_id() {
            return message_id;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }
    }
}
