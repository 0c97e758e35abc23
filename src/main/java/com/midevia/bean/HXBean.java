package com.midevia.bean;

/**
 * One floor plan of a new house. The release form writes a list of them with Gson into
 * house_zhuli, so the field names are the JSON keys: [{"text": ..., "image": ...}].
 */
public class HXBean {

    /**
     * Layout text, e.g. 3室2厅.
     */
    private String text;
    /**
     * Image URL.
     */
    private String image;

    public HXBean(String text, String image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
