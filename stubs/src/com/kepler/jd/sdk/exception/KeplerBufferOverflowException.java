// Stand-in for the JD Kepler SDK (not on Maven Central): the exception JumpApp catches around a JD jump.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
