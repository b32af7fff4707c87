// Stand-in for Minecraft 1.20.1's SilverfishRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Silverfish;

/**
 * Draws nothing here; Minecraft's version renders a model.
 */
public class SilverfishRenderer extends EntityRenderer<Silverfish> {
    public SilverfishRenderer(EntityRendererProvider.Context context) { super(context); }
}
