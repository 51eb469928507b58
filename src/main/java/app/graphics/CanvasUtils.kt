/*
 * Provides one shared Canvas, and unwraps h1.p_2 by casting it to h1.b_2.
 */
package app.graphics

import android.graphics.Canvas

@JvmField
val sharedCanvas: Canvas = Canvas()

fun h1.p_2.asAndroidCanvas(): Canvas = (this as h1.b_2).a
