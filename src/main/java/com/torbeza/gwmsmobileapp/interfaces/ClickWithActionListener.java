/*
 * Click callback that takes any number of untyped arguments, defined by each caller.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface ClickWithActionListener {
    void onClick(Object... obj);
}
