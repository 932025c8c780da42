/*
 * Describes one goods item: price and stock strings, sale and promotion time strings, and four
 * nested lists of pictures, comments, group entries and specifications. Every nested type
 * implements Serializable too, so a goods object serializes with its whole tree. GroupInfoBean and
 * SpecValuesBean each add a check flag with a setter. That flag is the only state here that can
 * change after the object is filled.
 */
package com.seldetia.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    private String goods_id;
    private String name;
    private String price;
    /**
     * A second price string beside price; both are text, so any arithmetic or comparison needs
     * parsing first.
     */
    private String mktprice;
    private String goods_number;
    private String xiaoliang;
    private String thumb_img;
    private String intro;
    /**
     * The four time values are plain Strings; no format is parsed or checked in this type.
     */
    private String start_time;
    private String end_time;
    private String promote_start_time;
    private String promote_end_time;
    /**
     * Each nested list stays null when not filled, and each getter returns the list itself, so
     * changes a caller makes to it show up in this object.
     */
    private List<PicBean> pic;
    private List<CommentsBean> comments;
    private List<GroupInfoBean> group_info;
    private List<SpecificationBean> specification;

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getMktprice() {
        return mktprice;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getIntro() {
        return intro;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPromote_start_time() {
        return promote_start_time;
    }

    public String getPromote_end_time() {
        return promote_end_time;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<GroupInfoBean> getGroup_info() {
        return group_info;
    }

    public List<SpecificationBean> getSpecification() {
        return specification;
    }

    public static class PicBean implements Serializable {

        private String big;

        public String getBig() {
            return big;
        }
    }

    public static class CommentsBean implements Serializable {

        private String author_name;
        private String touxiang;
        private String comment;
        private String star;
        /**
         * Kept as plain strings rather than a nested bean, unlike the pictures on the goods
         * itself.
         */
        private List<String> pics;

        public String getAuthor_name() {
            return author_name;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public String getComment() {
            return comment;
        }

        public String getStar() {
            return star;
        }

        public List<String> getPics() {
            return pics;
        }
    }

    public static class GroupInfoBean implements Serializable {

        private String price;
        private String people_num;
        /**
         * A primitive boolean, so it starts false unless filled; setCheck lets a caller mark one
         * group entry without touching the others.
         */
        private boolean check;

        public String getPrice() {
            return price;
        }

        public String getPeople_num() {
            return people_num;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class SpecificationBean implements Serializable {

        private String spec_name;
        /**
         * Each specification owns its own values list, so selection flags are tracked per value
         * within that specification.
         */
        private List<SpecValuesBean> spec_values;

        public String getSpec_name() {
            return spec_name;
        }

        public List<SpecValuesBean> getSpec_values() {
            return spec_values;
        }

        public static class SpecValuesBean implements Serializable {

            private String spec_id;
            private String spec_value_id;
            private String spec_value;
            /**
             * Starts false like the group check; setCheck changes only this value, and nothing
             * here keeps other values of the same specification unselected.
             */
            private boolean check;

            public String getSpec_id() {
                return spec_id;
            }

            public String getSpec_value_id() {
                return spec_value_id;
            }

            public String getSpec_value() {
                return spec_value;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
