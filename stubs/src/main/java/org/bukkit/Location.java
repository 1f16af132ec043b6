// Stand-in for the Bukkit API's location.
package org.bukkit;

public record Location(double x, double y, double z) {
}
