/*
 * Empty class: it declares no fields or methods, so an instance carries no data.
 */
package com.ixmerex.unexpectedlystore.bean;

public class OrderResult {
}
