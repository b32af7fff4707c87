// Stand-in for Minecraft 1.20.1's PickaxeItem.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
}
