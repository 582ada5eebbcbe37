/*
 * Print click callback with a list position and its data object.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface PrintClickListener {
    void onClick(int position, Object data);
}
