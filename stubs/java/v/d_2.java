package v;

/** Stand-in: R8 name for the bounds lambda of a bring-into-view request: a() = the rectangle in the responder's coordinates. */
public class d_2 {
    public final f responder;
    public final z1.f1_2 coordinates;
    public final a2.t_2 bounds;

    public d_2(f responder, z1.f1_2 coordinates, a2.t_2 bounds) {
        this.responder = responder;
        this.coordinates = coordinates;
        this.bounds = bounds;
    }

    public Object a() {
        return f.H0(responder, coordinates, bounds);
    }
}
