/*
 * Read-only topic record of id, name, thumb_img and content strings, each null until filled.
 */
package com.seldetia.app.mvp.model.entity;

public class TopicBean {

    private String id;
    private String name;
    private String thumb_img;
    private String content;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getContent() {
        return content;
    }
}
