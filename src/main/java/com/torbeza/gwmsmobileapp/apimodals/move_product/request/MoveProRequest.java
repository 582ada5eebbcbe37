/*
 * Body that holds the move_products list. The setter stores the caller's list reference and the
 * getter returns that same list, so edits through either are shared.
 */
package com.torbeza.gwmsmobileapp.apimodals.move_product.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoveProRequest {

    @SerializedName("move_products")
    private List<MoveProductsItem> moveProducts;

    public void setMoveProducts(List<MoveProductsItem> moveProducts) {
        this.moveProducts = moveProducts;
    }

    public List<MoveProductsItem> getMoveProducts() {
        return moveProducts;
    }
}
