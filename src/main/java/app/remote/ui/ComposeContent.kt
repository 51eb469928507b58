/*
 * Runs one of four three-argument bodies chosen by kind: a card with logo, texts and a button (0),
 * an incoming-request dialog wired to the view model (1), a drag step feeding movement deltas into
 * a channel (2), and, for any other kind, a setter that puts a resolved typeface span on a text
 * range. receiver, extra and the parameters are cast to the types each branch expects, so a kind
 * paired with the wrong arguments fails with ClassCastException. Branches 0 and 1 either emit
 * content or call composer.Q, and cache callbacks in composer slots through K and e0.
 */
package app.remote.ui

import app.coroutines.o1_2
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import app.incoming.IncomingRequest
import app.relay.RemoteViewModel
import com.tormevex.android.R
import l0.j2_2
import l0.s1_2

/** Several composable and callback lambda bodies in one class, selected by [kind]. */
class ComposeContent(val kind: Int, val receiver: Any?, val extra: Any?) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    val modifier = a1.q_2.a
    val empty = o0.l_2.a
    val u = Unit
    when (kind) {
      0 -> { // Card content: logo, title, description, version and a button.
        val resources = receiver as Resources
        val target = extra as o1_2
        val composer = p2 as o0.q_2
        val changed = p3 as Int
        // When N returns false, the else path calls Q and none of the card content runs on this
        // pass.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
          y4.a_2.c(
            w5.d_2.I(R.drawable.tormevex_logo, composer),
            null,
            androidx.compose.foundation.layout.c_2.f(modifier, 56),
            null,
            null,
            0.0f,
            composer,
            432,
            120,
          )
          j2_2.b(
            "vantra.", null, 0L, y4.a_2.D(26), o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 1597446, 0, 262062,
          )
          val string = resources.getString(R.string.access_your_computers_remotely_from_android)
          j2_2.b(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          val version = resources.getString(R.string.version, "0.1.0")
          j2_2.b(
            version, null, (composer.j(l0.y_2.a) as l0.x_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 0, 262138,
          )
          // The click lambda is rebuilt only when h reports that target changed or the slot from K
          // still holds the empty marker; otherwise the cached instance is reused.
          val targetChanged = composer.h(target)
          var onClick = composer.K()
          if (targetChanged || onClick === empty) {
            onClick = d0.UriHandlerClick(6, target)
            composer.e0(onClick)
          }
          s1_2.g(
            onClick as () -> Unit,
            null,
            false,
            null,
            null,
            null,
            w0.h_2.d(-1000973172, ButtonLabels(resources, 5), composer),
            composer,
            805306368,
          )
        } else {
          composer.Q()
        }
        return u
      }
      1 -> { // Incoming request dialog, limited to the available height.
        val request = receiver as IncomingRequest
        val viewModel = extra as RemoteViewModel
        val scope = p1 as t.o_2
        val composer = p2 as o0.q_2
        var changed = p3 as Int
        // When neither the 2 nor the 4 bit of changed is set, it adds 4 or 2 from f(scope); for
        // example changed 0 with f true becomes 4, while a caller passing 2 keeps 2.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.f(scope)) 4 else 2
        }
        if (composer.N(changed and 1, (changed and 0x13) != 18)) {
          // Accept and reject each keep their own slot, so each checks h(viewModel) separately and
          // stores a new bound reference only when it changed or its slot was empty.
          val acceptChanged = composer.h(viewModel)
          var accept = composer.K()
          if (acceptChanged || accept === empty) {
            val reference = viewModel::acceptIncoming
            composer.e0(reference)
            accept = reference
          }
          val onAccept = accept as () -> Unit
          val rejectChanged = composer.h(viewModel)
          var reject = composer.K()
          if (rejectChanged || reject === empty) {
            reject = viewModel::rejectIncoming
            composer.e0(reject)
          }
          val onReject = reject as () -> Unit
          val dialogModifier =
            androidx.compose.foundation.layout.c_2.k(modifier, 440)
              .d(androidx.compose.foundation.layout.c_2.a)
          val density = scope.a
          val constraints = scope.b
          // The height argument is w2.a_2.g(constraints) converted through density.p0 when
          // w2.a_2.c holds, otherwise positive infinity.
          RemoteScreens.showIncomingRequest(
            request,
            onAccept,
            onReject,
            androidx.compose.foundation.layout.c_2.d(
              dialogModifier,
              0.0f,
              if (w2.a_2.c(constraints)) density.p0(w2.a_2.g(constraints)) else Float.POSITIVE_INFINITY,
              1,
            ),
            composer,
            0,
          )
        } else {
          composer.Q()
        }
        return u
      }
      2 -> { // Drag handling: starts the event channel once and sends the movement delta.
        val node = receiver as q.g1_2
        val tracker = extra as u1.d_2
        val down = p1 as t1.s_2
        val change = p2 as t1.s_2
        val offset = p3 as g1.b_2
        // A is cleared on every call, even when u rejects the down event.
        node.A = 0L
        if (node.u.e(down) as Boolean) {
          // While z stays true, x creation and the f5.y_2.r call are skipped, so both happen only
          // on the first accepted event; x is made only if absent.
          if (!node.z) {
            if (node.x == null) {
              node.x = h5.j_2.a(Int.MAX_VALUE, 6, null)
            }
            node.z = true
            f5.y_2.r(node.v0(), null, q.a0_2(node, null), 3)
          }
          w5.d_2.n(tracker, down, 0L)
          val delta = g1.b_2.d(change.c, offset.a)
          val channel = node.x
          channel?.q(q.m_2(delta))
        }
        return u
      }
      else -> { // Applies the resolved typeface of a span style to the text range.
        val spannable = receiver as Spannable
        val canvas = extra as s2.c_2
        val spanStyle = p1 as k2.f0_2
        val start = p2 as Int
        val end = p3 as Int
        val family = spanStyle.f
        // Missing style fields fall back to o2.k_2.f, weight 0 and style 65535 before the lookup.
        val color = spanStyle.c ?: o2.k_2.f
        val weight = spanStyle.d?.a ?: 0
        val style = spanStyle.e?.a ?: 65535
        val state = canvas.d
        val font = (state.h as o2.e_2).b(
          family,
          color,
          weight,
          style,
        )
        val spanTypeface: Typeface
        // Results other than o2.r_2 are wrapped in j1.b_2 with the previous state.m and stored
        // back as state.m; the typeface is then read from the holder's f.
        if (font !is o2.r_2) {
          val previous = state.m
          val holder = j1.b_2(font, previous)
          state.m = holder
          spanTypeface = holder.f as Typeface
        } else {
          spanTypeface = font.d as Typeface
        }
        val monoSpan = n2.b_2(1, spanTypeface)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at start or end outside the span.
        spannable.setSpan(
          monoSpan,
          start,
          end,
          android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return u
      }
    }
  }
}
