/*
 * Stand-in for the banner ad SDK's error, which is not served here; MainActivity reads nothing from it.
 */
package com.qq.e.comm.util;

public class AdError {
}
