/*
 * Holds a payment reply made of an int status, an order number osn and a nested Weixin_config.
 * Weixin_config carries the request parameters: app id, merchant id, prepay id, package value,
 * nonce, timestamp and sign. The outer fields have package access, while the nested fields are
 * private behind getters and setters.
 */
package com.seldetia.app.mvp.model.entity;

public class WxPayEntity {

    /**
     * status is an int, unlike the nested strings, so a missing key leaves it at 0.
     */
    int    status;
    Weixin_config weixin_config;
    String   osn;

    public String getOsn() {
        return osn;
    }

    public void setOsn(String osn) {
        this.osn = osn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Weixin_config getWeixin_config() {
        return weixin_config;
    }

    public void setWeixin_config(Weixin_config weixin_config) {
        this.weixin_config = weixin_config;
    }

    /**
     * Weixin_config is an inner, non-static class, so code outside this file can only create one
     * through an enclosing WxPayEntity instance, as outer.new Weixin_config().
     */
    public class Weixin_config {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String packageValue;
        private String nonce_str;
        private String timestamp;
        private String sign;

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid() {
            return appid;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Prints every field, sign included, in name='value' form; a null field prints as null.
         */
        @Override
        public String toString() {
            return "Weixin_config{" +
                    "appid='" + appid + '\'' +
                    ", mch_id='" + mch_id + '\'' +
                    ", prepay_id='" + prepay_id + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }

}
