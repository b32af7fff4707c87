/*
 * Capability contract for an init flag and an arrow count, each with a getter and a setter.
 */
package com.Cydatia.MadTweaks.common.capabilities.tweaks;

public interface ITweaks {

    boolean init();
    void setInit(boolean init);

    int arrowCount();
    void setArrowCount(int level);
}
