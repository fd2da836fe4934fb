// Stand-in for Flexbox's flex directions (not served here for the support library).
package com.google.android.flexbox;

public interface FlexDirection {
    /** Items flow from left to right, rows from top to bottom. */
    int ROW = 0;
}
