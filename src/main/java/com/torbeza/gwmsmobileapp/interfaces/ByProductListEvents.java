/*
 * Product list callbacks: a row tap with selection state, and an SQ update.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface ByProductListEvents {
    void onProductClick(int position, boolean isSelected);

    void onSQUpdated(int position);
}
