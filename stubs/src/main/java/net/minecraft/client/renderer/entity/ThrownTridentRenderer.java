// Stand-in for Minecraft 1.20.1's ThrownTridentRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.ThrownTrident;

/**
 * Draws nothing here; Minecraft's version renders a trident model.
 */
public class ThrownTridentRenderer extends EntityRenderer<ThrownTrident> {
    public ThrownTridentRenderer(EntityRendererProvider.Context context) { super(context); }
}
