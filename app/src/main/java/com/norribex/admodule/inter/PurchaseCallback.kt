/*
 * Purchase outcome events; per-item success reports the product id and quantity.
 */
package com.norribex.admodule.inter

interface PurchaseCallback {

    fun onItemSuccess(productId : String, quantity : Int)

    fun onPurchaseFailed()

    fun onPurchaseSuccess()

}
