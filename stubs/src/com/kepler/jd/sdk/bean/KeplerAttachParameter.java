// Stand-in for the JD Kepler SDK (not on Maven Central): the attach parameters JumpApp creates.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
