package com.ixmerex.unexpectedlystore.view.slidedetails;

/**
 * Slide callback interface
 */
public interface ISlideCallback {
    /**
     * close
     * @param smooth true smooth
     */
    void closeDetails(boolean smooth);
    /**
     * open
     * @param smooth true smooth
     */
    void openDetails(boolean smooth);

}
