package com.midevia.weights;

/**
 * One entry of a DotViewPager menu: an icon URL and its title.
 */
public class MenuItemEntity {
    private String icon;
    private String title;

    public MenuItemEntity(String icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
