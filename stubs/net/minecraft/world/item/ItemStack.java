// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(Object item) {
    public static final ItemStack EMPTY = new ItemStack("air");
    public boolean is(Object item) { return item.equals(this.item); }
}
