// Stands in for com.test.dialognew (not served): the rate dialog's outcome.
package com.test.dialognew;

public interface DialogNewInterface {
    /** Rated with a high star count. */
    void onRate();

    /** Rated with a low star count: the feedback form follows. */
    void onFB();

    /** Closed without rating. */
    void onCancel();
}
