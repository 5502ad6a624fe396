// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity {
    /**
     * Not a Minecraft method: it only polls the ALLOW_DEATH listeners and is true unless one
     * refuses.
     */
    public boolean dies(DamageSource source, float amount) { return ServerLivingEntityEvents.ALLOW_DEATH.stream().allMatch(l -> l.allowDeath(this, source, amount)); }
}
