/*
 * The outer class holds one DynamicDetailBean reference. The data fields live in its nested
 * CommentBean: avatar, username, time and content, all read-only strings.
 */
package com.seldetia.app.mvp.model.entity;

public class WBDetail {

    private DynamicDetailBean dynamic_detail;

    public DynamicDetailBean getDynamic_detail() {
        return dynamic_detail;
    }

    public static class DynamicDetailBean {
        public static class CommentBean {

            private String avatar;
            private String username;
            /**
             * time is a string and is not parsed or formatted here.
             */
            private String time;
            private String content;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
