/*
 * Immutable pair of a menu entry's title and logo string, both fixed when constructed.
 */
package com.torbeza.gwmsmobileapp.modals;

public class MenuModal {
    private final String title;
    private final String logo;

    public MenuModal(String title, String logo) {
        this.title = title;
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
