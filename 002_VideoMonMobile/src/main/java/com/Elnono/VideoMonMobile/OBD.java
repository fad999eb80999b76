/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.Elnono.VideoMonMobile;

public class OBD {
}
