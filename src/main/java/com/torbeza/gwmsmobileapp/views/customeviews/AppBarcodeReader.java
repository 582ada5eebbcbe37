/*
 * Turns edit-text input into barcode events for one listener. An editor action reports the current
 * text, and deleting the text down to nothing reports an empty string.
 */
package com.torbeza.gwmsmobileapp.views.customeviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;

/**
 * Scan field: a scan is the text typed before Enter/Done, reported whole; clearing the field reports "".
 */
public class AppBarcodeReader extends AppCompatEditText {
    /**
     * Holds only one listener; adding another replaces it.
     */
    private BarcodeTextWatcher barcodeTextWatcher;

    public AppBarcodeReader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnEditorActionListener((v, actionId, event) -> {
            // A null event comes from a soft-keyboard action. A hardware Enter gives both a down
            // and an up event, and reporting only the down avoids a double scan.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                report(getText().toString());
            }
            return true;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before > 0 with empty text means characters were just removed. Setting an
                // already empty field to empty again therefore reports nothing.
                if (s.length() == 0 && before > 0) {
                    report("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void report(String barcode) {
        if (barcodeTextWatcher != null) {
            barcodeTextWatcher.onBarcodeChanged(this, barcode);
        }
    }

    public void addBarcodeListener(BarcodeTextWatcher barcodeTextWatcher) {
        this.barcodeTextWatcher = barcodeTextWatcher;
    }

    public void removeBarcodeListener() {
        barcodeTextWatcher = null;
    }
}
