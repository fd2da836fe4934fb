// Stand-in for Flexbox's wrap modes (not served here for the support library).
package com.google.android.flexbox;

public interface FlexWrap {
    /** An item that does not fit in the rest of the row starts the next row. */
    int WRAP = 1;
}
