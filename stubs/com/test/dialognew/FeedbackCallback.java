// Stands in for com.test.dialognew (not served): called when the feedback dialog is sent.
package com.test.dialognew;

public interface FeedbackCallback {
    void onFeedback();
}
