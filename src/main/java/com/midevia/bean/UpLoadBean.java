/*
 * Holds an integer code and three independent image strings behind plain getters and setters;
 * unset strings stay null and code stays 0.
 */
package com.midevia.bean;

public class UpLoadBean {

    private int code;
    private String image_thumb;
    /**
     * image_o and image_o_full are separate fields; nothing here derives one from the other.
     */
    private String image_o;
    private String image_o_full;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getImage_thumb() {
        return image_thumb;
    }

    public void setImage_thumb(String image_thumb) {
        this.image_thumb = image_thumb;
    }

    public String getImage_o() {
        return image_o;
    }

    public void setImage_o(String image_o) {
        this.image_o = image_o;
    }

    public String getImage_o_full() {
        return image_o_full;
    }

    public void setImage_o_full(String image_o_full) {
        this.image_o_full = image_o_full;
    }
}
