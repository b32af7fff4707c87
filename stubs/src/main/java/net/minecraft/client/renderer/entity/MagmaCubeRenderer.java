// Stand-in for Minecraft 1.20.1's MagmaCubeRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.MagmaCube;

/**
 * Draws nothing here; Minecraft's version renders a model.
 */
public class MagmaCubeRenderer extends EntityRenderer<MagmaCube> {
    public MagmaCubeRenderer(EntityRendererProvider.Context context) { super(context); }
}
