/*
 * Holds one title string, set at construction and never changed afterwards.
 */
package com.dalvitor.common.bean;

public class LeftListBean {
    private String title;

    public LeftListBean(String title, String type, boolean selected) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
