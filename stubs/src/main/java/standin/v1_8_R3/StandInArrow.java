// Stand-in of the server's arrow entity for the ItemEdit plugin: flies 1 block along z per tick until it hits.
package standin.v1_8_R3;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.projectiles.ProjectileSource;

public class StandInArrow implements Arrow {
    private final UUID id = UUID.randomUUID();
    private final ProjectileSource shooter;
    private final double x;
    private final double y;
    private double z;

    StandInArrow(ProjectileSource shooter, Location from) {
        this.shooter = shooter;
        this.x = from.getX();
        this.y = from.getY() + 1.5;
        this.z = from.getZ();
    }

    void fly() {
        z += 1;
    }

    @Override
    public ProjectileSource getShooter() {
        return shooter;
    }

    @Override
    public Location getLocation() {
        return new Location(x, y, z);
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public String toString() {
        return "Arrow{" + id + "}";
    }
}
