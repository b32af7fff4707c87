// Stand-in for Forge 47's FluidType: only its type is used here.
package net.minecraftforge.fluids;

public class FluidType {
}
