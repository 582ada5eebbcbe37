/*
 * Search callbacks: one for running a query, one for each text change.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface SearchOptionsListener {
    void onSearch(String queryText);

    void onTextChange(String queryText);
}
