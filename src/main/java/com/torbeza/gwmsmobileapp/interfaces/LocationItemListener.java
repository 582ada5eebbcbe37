/*
 * Location list callbacks: a row click, and an SQ change at a position.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface LocationItemListener {
    void ItemClicked(int position);

    void OnSQChanged(int position);
}
