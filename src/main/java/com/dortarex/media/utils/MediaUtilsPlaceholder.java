/*
 * Declares an empty public class with no members or behaviour.
 */
package com.dortarex.media.utils;

public class MediaUtilsPlaceholder {}
