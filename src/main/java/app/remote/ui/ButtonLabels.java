/*
 * Supplies the text content for a set of buttons and one card. The index fixed at construction
 * picks which string resource c looks up through the stored Resources and hands to l0.j2_2.b along
 * with the composer. Each call of c casts its three untyped arguments back to a receiver, the
 * composer and a boxed int mask, and looks the string up again on every call that takes the first
 * branch. Every branch returns i4.o_2.a, and any index outside 0 to 11 falls to the default
 * branch.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import l0.j2_2;

/**
 * Implements v4.f through c; the index field alone decides the label, so one class serves thirteen
 * branches.
 */
public final class ButtonLabels implements v4.f {
  /**
   * Read once per call of c: 0 to 11 map to specific resources, and any other value, negative or
   * above 11, renders R.string.decline.
   */
  public final int index;

  /**
   * Source of every label; getString throws Resources.NotFoundException if an id is absent, so the
   * instance needs resources that contain these ids.
   */
  public final Resources resources;

  /**
   * Stores both values without checks; a null resources only fails later, when a branch calls
   * getString.
   */
  public ButtonLabels(final Resources resources, final int index) {
    this.index = index;
    this.resources = resources;
  }

  /**
   * Parameter names come from the button cases; case 10 casts the first argument to t.s_2 instead
   * of t.y0_2, so the caller must pass the receiver type that matches index or a
   * ClassCastException follows.
   */
  @Override
  public final Object c(final Object $this$OutlinedButton, final Object $composer, final Object $changed) {
    int index = this.index;
    i4.o_2 unit = i4.o_2.a;
    Resources resources = this.resources;
    switch (index) {
        case 0:
            t.y0_2 $this$TextButton = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer = (o0.q_2) $composer;
            // The mask arrives boxed; a null $changed throws NullPointerException on intValue
            // before anything is drawn.
            int changed = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton);
            // The second argument is false only when bit 4 is set and bit 0 is clear: changed 16
            // gives 16 & 17 = 16, so false with changed & 1 = 0; changed 17 gives 17, so true with
            // 1; changed 0 gives true with 0.
            if (composer.N(changed & 1, (changed & 17) != 16)) {
                String label = resources.getString(R.string.libvpx_license);
                w4.k_2.d("getString(...)", label);
                // Passes the label with null and zero placeholders for the other parameters; the
                // same list and trailing 0, 0, 262142 recur in every one-text branch except the
                // default, so a new plain label can copy this call.
                j2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                // Taken when N returned false; no string is looked up on this path.
                composer.Q();
            }
            return unit;
        // Cases 1 to 9 and 11 repeat case 0 step for step, changing only the resource id and the
        // name string given to w4.k_2.e; all cast the receiver to t.y0_2.
        case 1:
            t.y0_2 $this$TextButton2 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer2 = (o0.q_2) $composer;
            int changed2 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton2);
            if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                String label2 = resources.getString(R.string.stop_sharing);
                w4.k_2.d("getString(...)", label2);
                j2_2.b(label2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.Q();
            }
            return unit;
        case 2:
            t.y0_2 $this$TextButton3 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer3 = (o0.q_2) $composer;
            int changed3 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton3);
            if (composer3.N(changed3 & 1, (changed3 & 17) != 16)) {
                String label3 = resources.getString(R.string.refresh_status);
                w4.k_2.d("getString(...)", label3);
                j2_2.b(label3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
            } else {
                composer3.Q();
            }
            return unit;
        // Cases 3, 4, 6 and 7 pass "$this$OutlinedButton" to w4.k_2.e instead of
        // "$this$TextButton"; the cast target stays t.y0_2.
        case 3:
            t.y0_2 $this$OutlinedButton2 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer4 = (o0.q_2) $composer;
            int changed4 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$OutlinedButton", $this$OutlinedButton2);
            if (composer4.N(changed4 & 1, (changed4 & 17) != 16)) {
                String label4 = resources.getString(R.string.end_session);
                w4.k_2.d("getString(...)", label4);
                j2_2.b(label4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
            } else {
                composer4.Q();
            }
            return unit;
        case 4:
            t.y0_2 $this$OutlinedButton3 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer5 = (o0.q_2) $composer;
            int changed5 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$OutlinedButton", $this$OutlinedButton3);
            if (composer5.N(changed5 & 1, (changed5 & 17) != 16)) {
                String label5 = resources.getString(R.string.get_an_id);
                w4.k_2.d("getString(...)", label5);
                j2_2.b(label5, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
            } else {
                composer5.Q();
            }
            return unit;
        case 5:
            t.y0_2 $this$TextButton4 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer6 = (o0.q_2) $composer;
            int changed6 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton4);
            if (composer6.N(changed6 & 1, (changed6 & 17) != 16)) {
                String label6 = resources.getString(R.string.privacy_policy);
                w4.k_2.d("getString(...)", label6);
                j2_2.b(label6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
            } else {
                composer6.Q();
            }
            return unit;
        case 6:
            t.y0_2 $this$OutlinedButton4 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer7 = (o0.q_2) $composer;
            int changed7 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$OutlinedButton", $this$OutlinedButton4);
            if (composer7.N(changed7 & 1, (changed7 & 17) != 16)) {
                String label7 = resources.getString(R.string.refresh);
                w4.k_2.d("getString(...)", label7);
                j2_2.b(label7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
            } else {
                composer7.Q();
            }
            return unit;
        case 7:
            t.y0_2 $this$OutlinedButton5 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer8 = (o0.q_2) $composer;
            int changed8 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$OutlinedButton", $this$OutlinedButton5);
            if (composer8.N(changed8 & 1, (changed8 & 17) != 16)) {
                String label8 = resources.getString(R.string.link_to_your_account);
                w4.k_2.d("getString(...)", label8);
                j2_2.b(label8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
            } else {
                composer8.Q();
            }
            return unit;
        case 8:
            t.y0_2 $this$TextButton5 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer9 = (o0.q_2) $composer;
            int changed9 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton5);
            if (composer9.N(changed9 & 1, (changed9 & 17) != 16)) {
                String label9 = resources.getString(R.string.save);
                w4.k_2.d("getString(...)", label9);
                j2_2.b(label9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
            } else {
                composer9.Q();
            }
            return unit;
        case 9:
            t.y0_2 $this$TextButton6 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer10 = (o0.q_2) $composer;
            int changed10 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton6);
            if (composer10.N(changed10 & 1, (changed10 & 17) != 16)) {
                String label10 = resources.getString(R.string.cancel);
                w4.k_2.d("getString(...)", label10);
                j2_2.b(label10, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
            } else {
                composer10.Q();
            }
            return unit;
        // The only branch with two texts and a t.s_2 receiver: R.string.no_connections_yet is
        // emitted first, then R.string.computers_you_connect_to_will_appear_here, and both lookups
        // happen only when N returns true.
        case 10:
            t.s_2 this_TormevexCard = (t.s_2) $this$OutlinedButton;
            o0.q_2 composer11 = (o0.q_2) $composer;
            int changed11 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TormevexCard", this_TormevexCard);
            if (composer11.N(changed11 & 1, (changed11 & 17) != 16)) {
                String label11 = resources.getString(R.string.no_connections_yet);
                w4.k_2.d("getString(...)", label11);
                // Unlike the plain branches it supplies o2.k_2.h as the fifth argument, and the
                // trailing ints become 1572864, 0 and 262078; keep those with this argument list
                // when editing it.
                j2_2.b(label11, null, 0L, 0L, o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1572864, 0, 262078);
                String label12 = resources.getString(R.string.computers_you_connect_to_will_appear_here);
                w4.k_2.d("getString(...)", label12);
                // The third argument is field s of an l0.x_2 read from the composer through j with
                // key l0.y_2.a, and the cast fails with ClassCastException if that read yields
                // another type; the fourth comes from y4.a_2.D(14).
                j2_2.b(label12, null, ((l0.x_2) composer11.j(l0.y_2.a)).s, y4.a_2.D(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24576, 0, 262122);
            } else {
                composer11.Q();
            }
            return unit;
        case 11:
            t.y0_2 $this$TextButton7 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer12 = (o0.q_2) $composer;
            int changed12 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$TextButton", $this$TextButton7);
            if (composer12.N(changed12 & 1, (changed12 & 17) != 16)) {
                String label13 = resources.getString(R.string.done);
                w4.k_2.d("getString(...)", label13);
                j2_2.b(label13, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
            } else {
                composer12.Q();
            }
            return unit;
        // Any index other than 0 to 11 lands here, so an out-of-range value shows R.string.decline
        // rather than throwing.
        default:
            t.y0_2 $this$OutlinedButton6 = (t.y0_2) $this$OutlinedButton;
            o0.q_2 composer13 = (o0.q_2) $composer;
            int changed13 = ((Integer) $changed).intValue();
            w4.k_2.e("$this$OutlinedButton", $this$OutlinedButton6);
            if (composer13.N(changed13 & 1, (changed13 & 17) != 16)) {
                String label14 = resources.getString(R.string.decline);
                w4.k_2.d("getString(...)", label14);
                // Passes y4.a_2.D(16) fourth and o2.k_2.h fifth, with trailing ints 1597440, 0 and
                // 262062 that differ from every other branch.
                j2_2.b(label14, null, 0L, y4.a_2.D(16), o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 1597440, 0, 262062);
            } else {
                composer13.Q();
            }
            return unit;
    }
  }
}
