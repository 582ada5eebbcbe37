/*
 * Toolbar callbacks: an option click by text, and a more-menu item by position.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface ToolbarOptionClickListener {
    void onClick(String clickOptionText);

    void onMoreItemClick(int position, String clickOptionText);
}
