/*
 * Reuses every field and setter of GenePOReceiptNumRequest unchanged, under a separate type name.
 */
package com.torbeza.gwmsmobileapp.apimodals.checkPONumber.request;

import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.request.GenePOReceiptNumRequest;

public class CheckPONumRequest extends GenePOReceiptNumRequest {
}
