// Stand-in for the JD Kepler SDK (not on Maven Central): the open-app task handle JumpApp keeps.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
