// Stand-in for the ad SDK: the error that every request of the stand-in reports.
package com.qq.e.comm.util;

public class AdError {
}
