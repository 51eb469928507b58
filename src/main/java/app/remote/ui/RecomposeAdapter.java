/*
 * Packs the arguments of one of two composable calls so d can replay it later: the constructor
 * used fixes kind, and d casts first and second back to the types that constructor stored before
 * forwarding them with the saved modifier and flags. The $changed given to d is unboxed but not
 * forwarded; the forwarded mask is o0.x_2.y of flags with bit 0 set, so flags 6 becomes y(7).
 */
package app.remote.ui;

import t.b_2;

public final class RecomposeAdapter implements v4.e_2 {
  public final int kind;

  public final a1.t_2 modifier;

  public final Object first;

  public final Object second;

  public final int flags;

  public final int changedFlags;

  /**
   * Kind 0: first holds a PlanSummary and second a product id string, read back by the case 0
   * branch.
   */
  public RecomposeAdapter(final PlanSummary planSummary, final String productId, final a1.t_2 modifier, final int flags, final int changedFlags) {
    this.kind = 0;
    this.first = planSummary;
    this.second = productId;
    this.modifier = modifier;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }

  public RecomposeAdapter(final a1.t_2 modifier, final a1.f alignment, final w0.c_2 content, final int flags, final int changedFlags) {
    this.kind = 1;
    this.modifier = modifier;
    this.first = alignment;
    this.second = content;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object d(final Object $composer, final Object $changed) {
    int kind = this.kind;
    i4.o_2 unit = i4.o_2.a;
    switch (kind) {
        case 0:
            PlanSummary plan = (PlanSummary) this.first;
            String productId = (String) this.second;
            o0.q_2 composer = (o0.q_2) $composer;
            int changed = ((Integer) $changed).intValue();
            int forcedChanged = o0.x_2.y(this.flags | 1);
            PlanCard.render(plan, productId, this.modifier, composer, forcedChanged, this.changedFlags);
            break;
        // Only the second constructor sets a kind other than 0, so here first and second hold the
        // alignment and content it stored.
        default:
            a1.f alignment = (a1.f) this.first;
            w0.c_2 content = (w0.c_2) this.second;
            o0.q_2 composer2 = (o0.q_2) $composer;
            int changed2 = ((Integer) $changed).intValue();
            int forcedChanged2 = o0.x_2.y(this.flags | 1);
            b_2.a(this.modifier, alignment, content, composer2, forcedChanged2, this.changedFlags);
            break;
    }
    return unit;
  }
}
