// Stands in for the paper-onboarding fork's com.ramotion.paperonboarding.utils.Direction, which the served
// paper-onboarding 1.1.3 lacks: the way a page change moves.
package com.ramotion.paperonboarding.utils;

public enum Direction {
    NEXT,
    PREVIOUS
}
