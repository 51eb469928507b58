package app.remote.ui;

import t.k_2;

/**
 * Kind 0 calls showLibvpxLicense and any other kind calls k_2.a (an empty Box), both with the stored modifier.
 */
public final class LicenseOrBoxRestart implements v4.e_2 {
  public final int kind;

  public final a1.t_2 modifier;

  /**
   * The parameter order differs from the fields: modifier first, kind last, and the int between
   * them is not stored.
   */
  public LicenseOrBoxRestart(final a1.t_2 modifier, final int unused, final int kind) {
    this.kind = kind;
    this.modifier = modifier;
  }

  @Override
  public final Object d(final Object $composer, final Object $changed) {
    int kind = this.kind;
    a1.t_2 modifier = this.modifier;
    i4.o_2 unit = i4.o_2.a;
    o0.q_2 composer = (o0.q_2) $composer;
    // Both branches pass y(1) rather than the incoming value. A non-Integer $changed throws here,
    // before either call.
    int changed = ((Integer) $changed).intValue();
    switch (kind) {
        case 0:
          RemoteScreens.showLibvpxLicense(modifier, composer, o0.x_2.y(1));
          return unit;
        default:
          k_2.a(modifier, composer, o0.x_2.y(1));
          return unit;
    }
  }
}
