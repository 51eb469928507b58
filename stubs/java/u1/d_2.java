package u1;

/** Stand-in: R8 name for VelocityTracker (velocity.VelocityTracker): keeps the last position added. */
public class d_2 extends velocity.VelocityTracker {
}
