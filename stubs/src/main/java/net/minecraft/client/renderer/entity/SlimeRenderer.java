// Stand-in for Minecraft 1.20.1's SlimeRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Slime;

/**
 * Draws nothing here; Minecraft's version renders a model.
 */
public class SlimeRenderer extends EntityRenderer<Slime> {
    public SlimeRenderer(EntityRendererProvider.Context context) { super(context); }
}
