/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package com.Elnono.VideoMonMobile;

public class ThreadsGps {
}
