// Stand-in for fabric-permissions-api with no permissions mod installed.
package me.lucko.fabric.api.permissions.v0;

public final class Permissions {
    public static boolean check(Object source, String permission, boolean defaultValue) { return defaultValue; }
}
