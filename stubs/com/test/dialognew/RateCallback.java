// Stands in for com.test.dialognew (not served): steps inside the rate dialog.
package com.test.dialognew;

public interface RateCallback {
    void onClickStar(int count);

    /** The feedback form was sent with this text. */
    void onFBChoose(String text);

    void onFBShow();

    void onFBCancel();
}
