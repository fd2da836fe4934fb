/*
 * Unchecked exception that carries a message and a cause and passes both straight to
 * RuntimeException.
 */
package com.ixmerex.unexpectedlystore.net.download;

public class CustomizeException extends RuntimeException {

    public CustomizeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
