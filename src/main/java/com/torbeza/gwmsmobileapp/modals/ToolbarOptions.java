/*
 * Describes how one screen's toolbar should look and respond. The toolbar binding and title are
 * fixed at construction, while the flags, the more-menu entries and both listeners are public
 * mutable fields. Each setter returns this, so calls can chain after new ToolbarOptions(binding,
 * title). By default the back arrow is on and finishOnBack is true, while search, barcode, more
 * menu and hamburger are off and the more-menu list is empty.
 */
package com.torbeza.gwmsmobileapp.modals;

import com.torbeza.gwmsmobileapp.databinding.ToolbarLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.SearchOptionsListener;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;

import java.util.ArrayList;
import java.util.List;

public class ToolbarOptions {
    public final ToolbarLayoutBinding toolbarLayoutBinding;
    public final String title;
    public boolean finishOnBack = true;
    public boolean hasBackArrow = true;
    public boolean hasSearch;
    public boolean hasBarcode;
    public boolean hasMore;
    public boolean hasHamburger;
    /**
     * Starts as an empty list rather than null; only setMoreItemOptions can replace it, null
     * included.
     */
    public List<String> moreItemOptions = new ArrayList<>();
    public ToolbarOptionClickListener toolbarOptionClickListener;
    public SearchOptionsListener searchOptionsListener;

    public ToolbarOptions(ToolbarLayoutBinding toolbarLayoutBinding, String title) {
        this.toolbarLayoutBinding = toolbarLayoutBinding;
        this.title = title;
    }

    /**
     * Sets four flags in one call but leaves hasHamburger and finishOnBack as they were.
     */
    public ToolbarOptions setBooleanOptions(boolean hasBackArrow, boolean hasSearch, boolean hasBarcode, boolean hasMore) {
        this.hasBackArrow = hasBackArrow;
        this.hasSearch = hasSearch;
        this.hasBarcode = hasBarcode;
        this.hasMore = hasMore;
        return this;
    }

    public ToolbarOptions setFinishOnBack(boolean finishOnBack) {
        this.finishOnBack = finishOnBack;
        return this;
    }

    public ToolbarOptions setHasBackArrow(boolean hasBackArrow) {
        this.hasBackArrow = hasBackArrow;
        return this;
    }

    public ToolbarOptions setHasSearch(boolean hasSearch) {
        this.hasSearch = hasSearch;
        return this;
    }

    public ToolbarOptions setHasBarcode(boolean hasBarcode) {
        this.hasBarcode = hasBarcode;
        return this;
    }

    public ToolbarOptions setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public ToolbarOptions setHasHamburger(boolean hasHamburger) {
        this.hasHamburger = hasHamburger;
        return this;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through.
     */
    public ToolbarOptions setMoreItemOptions(List<String> moreItemOptions) {
        this.moreItemOptions = moreItemOptions;
        return this;
    }

    public ToolbarOptions setToolbarOptionClickListener(ToolbarOptionClickListener toolbarOptionClickListener) {
        this.toolbarOptionClickListener = toolbarOptionClickListener;
        return this;
    }

    public ToolbarOptions setSearchOptionsListener(SearchOptionsListener searchOptionsListener) {
        this.searchOptionsListener = searchOptionsListener;
        return this;
    }
}
