/*
 * Callback that receives the quantity, as a long, when a lot number is added.
 */
package com.torbeza.gwmsmobileapp.interfaces;

public interface OnAddLotNumber {
    void onLotNumberAdded(long qty);
}
