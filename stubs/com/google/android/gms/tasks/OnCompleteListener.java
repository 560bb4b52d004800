// Stand-in for Play services' OnCompleteListener (used by the Remote Config stand-in).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
