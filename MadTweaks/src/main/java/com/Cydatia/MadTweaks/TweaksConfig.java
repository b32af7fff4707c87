/*
 * Defines four boolean switches in one ForgeConfigSpec, which MadTweaks registers as the COMMON
 * config. Other code reads them through the BooleanValue fields.
 */
package com.Cydatia.MadTweaks;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config. Every switch starts on.
 */
public class TweaksConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue EndermanEquality = BUILDER.define("EndermanEquality", true);
    public static final ForgeConfigSpec.BooleanValue LivestockRetaliation = BUILDER.define("LivestockRetaliation", true);
    public static final ForgeConfigSpec.BooleanValue LivestockRandomHostile = BUILDER.define("LivestockRandomHostile", true);
    public static final ForgeConfigSpec.BooleanValue ChickenJockeyAttack = BUILDER.define("ChickenJockeyAttack", true);

    /**
     * Static fields initialize in the order written, so the build must come after every define. A
     * define placed later would not be in SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
