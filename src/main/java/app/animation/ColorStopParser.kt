/*
 * Turns a flat list of numbers from a JSON reader into GradientStops. Each group of four values
 * (position, red, green, blue, all in 0..1) is one color stop, and any values after those are
 * (position, opacity) pairs. When opacity pairs exist, both position lists are merged into one
 * sorted list, and each merged stop gets a color interpolated from its neighbouring color stops or
 * an existing color with its alpha taken from the opacity stops. The stopCount field is shared
 * state that parseColorStops reads and may overwrite, so a reused instance keeps the count from
 * its last parse.
 */
package app.animation

import android.content.Context
import android.graphics.Color
import android.view.animation.LinearInterpolator
import animation.StrokeShakeRunnable
import com.bumptech.glide.dpToPx
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout
import java.util.Arrays
import json.JsonReader
import json.JsonToken
import model.GradientStops
import parser.ValueParser
import provider.ColorValueProvider
import util.ColorMath

/**
 * A stopCount of -1 tells parseColorStops to derive the count from the number of values read.
 */
class ColorStopParser @JvmOverloads constructor(
   @JvmField var stopCount: Int = 0
) : ValueParser, ColorValueProvider {
   override fun getStopCount(context: Context, name: String): Int {
      return stopCount
   }

   override fun getRemoteCount(context: Context, name: String, flag: Boolean): Int {
      return 0
   }

   /**
    * The scale argument takes no part in the result.
    */
   override fun parseColorStops(reader: JsonReader, scale: Float): Any {
      val values: MutableList<Float> = ArrayList()

      // The numbers may come wrapped in an array or bare, so begin and end of the array are
      // consumed only when the first token opens one.
      val isArray = reader.peek() === JsonToken.BEGIN_ARRAY
      if (isArray) {
         reader.beginArray()
      }

      while (reader.hasNext()) {
         values.add(reader.nextDouble().toFloat())
      }

      // A single color stop at position 1 is widened into two stops with the same color at 0 and
      // 1, e.g. [1, .2, .4, .6] becomes [0, .2, .4, .6, 1, .2, .4, .6], and stopCount is forced to
      // 2.
      if (values.size == 4 && values[0] == 1.0f) {
         values[0] = 0.0f
         values.add(1.0f)
         values.add(values[1])
         values.add(values[2])
         values.add(values[3])
         stopCount = 2
      }

      if (isArray) {
         reader.endArray()
      }

      if (stopCount == -1) {
         // Integer division: 10 values give 2 color stops, leaving 2 values as one opacity pair.
         stopCount = values.size / 4
      }

      val positions = FloatArray(stopCount)
      val colors = IntArray(stopCount)
      var r = 0
      var g = 0
      var b = 0
      var index = 0
      // index / 4 picks the stop and index % 4 picks which field of that stop the value fills.
      while (index < stopCount * 4) {
         val colorIndex = index / 4
         val value = values[index].toDouble()

         when (index % 4) {
            0 -> if (colorIndex > 0) {
               // A position not above the previous one is replaced by its own value plus 0.01,
               // e.g. previous 0.5 and value 0.5 gives 0.51.
               if (positions[colorIndex - 1] >= value) {
                  positions[colorIndex] = value.toFloat() + 0.01f
               } else {
                  positions[colorIndex] = value.toFloat()
               }
            } else {
               positions[colorIndex] = value.toFloat()
            }

            // Components are scaled to 0..255 and truncated, e.g. 0.5 gives 127.
            1 -> r = (value * 255.0).toInt()
            2 -> g = (value * 255.0).toInt()
            3 -> {
               b = (value * 255.0).toInt()
               // The color is built only once blue arrives, always fully opaque.
               colors[colorIndex] = Color.argb(255, r, g, b)
            }
         }

         ++index
      }

      val gradientColor = GradientStops(positions, colors)
      if (values.size <= stopCount * 4) {
         return gradientColor
      } else {
         // The remaining values are opacity stops as (position, opacity) pairs.
         val count = (values.size - stopCount * 4) / 2
         val positionsArray = FloatArray(count)
         val opacitiesArray = FloatArray(count)
         var r1 = 0

         // The first trailing value sits at an even index because stopCount * 4 is even, so even
         // indices are positions and odd ones opacities, e.g. trailing [0, 1, 1, 0.5] gives
         // positions [0, 1] and opacities [1, 0.5].
         for (i in stopCount * 4..<values.size) {
            if (i % 2 == 0) {
               positionsArray[r1] = values[i]
            } else {
               opacitiesArray[r1] = values[i]
               ++r1
            }
         }

         var stops = gradientColor.positions
         if (stops.isEmpty()) {
            stops = positionsArray
         } else if (count != 0) {
            // A merge of two sorted lists in which NaN marks an exhausted list; because any
            // comparison with NaN is false, the isNaN checks steer the pick to the other list.
            var mergedPositions = FloatArray(stops.size + count)
            var iIndex = 0
            var o = 0
            var duplicates = 0
            index = 0

            while (index < mergedPositions.size) {
               val iStopTime = if (iIndex < stops.size) stops[iIndex] else Float.NaN
               val oStopTime = if (o < count) positionsArray[o] else Float.NaN
               if (oStopTime.isNaN() || iStopTime < oStopTime) {
                  mergedPositions[index] = iStopTime
                  ++iIndex
               } else if (iStopTime.isNaN() || oStopTime < iStopTime) {
                  mergedPositions[index] = oStopTime
                  ++o
               } else {
                  // Equal positions are written once and counted as a duplicate, e.g. color
                  // positions [0, 1] with opacity positions [0, 0.5, 1] fill 5 slots as [0, 0.5,
                  // 1, NaN, NaN] with 2 duplicates.
                  mergedPositions[index] = iStopTime
                  ++iIndex
                  ++o
                  ++duplicates
               }

               ++index
            }

            if (duplicates != 0) {
               // Cutting the duplicate count off the end drops exactly the NaN slots left once
               // both lists ran out.
               mergedPositions = Arrays.copyOf(mergedPositions, mergedPositions.size - duplicates)
            }

            stops = mergedPositions
         }

         val computedColors = IntArray(stops.size)
         index = 0
         while (index < stops.size) {
            val stop = stops[index]
            // Both searches rely on sorted arrays; a negative result means the position is not in
            // that list.
            val colorIndex = Arrays.binarySearch(gradientColor.positions, stop)
            val opacityIndex = Arrays.binarySearch(positionsArray, stop)

            // Prefer colorIndex over opacityIndex first.
            if (colorIndex < 0 || opacityIndex > 0) {
               // Interpolate the color between the color stops, using this stop's opacity.
               val insertionIndex = if (opacityIndex < 0) -(opacityIndex + 1) else opacityIndex
               // For a position missing from the opacity list, -(result + 1) is its insertion
               // point, so the next higher opacity stop is used, e.g. a result of -3 gives index
               // 2.
               val stopOpacity = opacitiesArray[insertionIndex]
               val colors2 = gradientColor.colors
               if (colors2.size < 2 || stop == gradientColor.positions[0]) {
                  // Use the first color when there is nothing to interpolate between
                  computedColors[index] = colors2[0]
               } else {
                  var found = false
                  // Finds the first color stop at or after this position, or the last one, and
                  // blends RGB linearly from its predecessor, e.g. red at 0, blue at 1, position
                  // 0.25 with opacity 0.5 gives argb(127, 191, 0, 63).
                  for (c in 1 until stopCount) {
                     val currentStop = positions[c]
                     if (currentStop < stop && c != stopCount - 1) {
                        continue
                     }

                     val previousStop = positions[c - 1]
                     val progress = (stop - previousStop) / (currentStop - previousStop)
                     val color1 = colors2[c]
                     val color0 = colors2[c - 1]
                     val alpha = (stopOpacity * 255.0f).toInt()
                     val red = (Color.red(color0) + progress * (Color.red(color1) - Color.red(color0))).toInt()
                     val green = (Color.green(color0) + progress * (Color.green(color1) - Color.green(color0))).toInt()
                     val blue = (Color.blue(color0) + progress * (Color.blue(color1) - Color.blue(color0))).toInt()
                     computedColors[index] = Color.argb(alpha, red, green, blue)

                     found = true
                     break
                  }
                  if (!found) {
                     // Reached only when the loop body never runs, that is when stopCount is below
                     // 2.
                     throw IllegalArgumentException("Unreachable code.")
                  }
               }
            } else {
               // There is a color for this opacity stop.
               // We need to grab the existing color and edit the alpha.
               val color = gradientColor.colors[colorIndex]
               if (positionsArray.size >= 2 && !(stop <= positionsArray[0])) {
                  var found = false
                  // Scans for the first opacity stop at or after this position, falling back to
                  // the last opacity stop.
                  for (c in 1 until positionsArray.size) {
                     val currentStop = positionsArray[c]
                     if (currentStop < stop && c != positionsArray.size - 1) {
                        continue
                     }

                     // This holds when the position equals that opacity stop or lies past the last
                     // one, so its opacity is used unchanged.
                     if (currentStop <= stop) {
                        computedColors[index] = Color.argb(
                           (opacitiesArray[c] * 255.0f).toInt(),
                           Color.red(color),
                           Color.green(color),
                           Color.blue(color)
                        )
                     } else {
                        val prev = positionsArray[c - 1]
                        // The fraction runs from 0 at the previous opacity stop to 1 at the next
                        // one, e.g. stops at 0 and 1 with position 0.5 give 0.5.
                        val interpolatedOpacity = ColorMath.lerp(
                           opacitiesArray[c - 1],
                           opacitiesArray[c],
                           (stop - prev) / (currentStop - prev)
                        )
                        computedColors[index] = Color.argb(
                           (interpolatedOpacity * 255.0f).toInt(),
                           Color.red(color),
                           Color.green(color),
                           Color.blue(color)
                        )
                     }

                     found = true
                     break
                  }

                  if (!found) {
                     throw IllegalArgumentException("Unreachable code.")
                  }
               } else {
                  // Positions at or before the first opacity stop, or with fewer than two opacity
                  // stops, take the first opacity.
                  computedColors[index] = Color.argb(
                     (opacitiesArray[0] * 255.0f).toInt(),
                     Color.red(color),
                     Color.green(color),
                     Color.blue(color)
                  )
               }
            }
            ++index
         }

         return GradientStops(stops, computedColors)
      }
   }

   /**
    * Moves the layout left by 3 dp over 15 ms, or back to 0 over 7 ms when hide is true, linearly
    * and without delay, then runs a StrokeShakeRunnable built from this parser, the layout and 0.
    */
   fun slideLayout(layout: StrokeEditTextLengthCheckLayout, hide: Boolean) {
      layout.animate().apply {
         startDelay = 0
         duration = if (hide) 7 else 15
         interpolator = LinearInterpolator()
         translationX(if (hide) 0f else -layout.context.dpToPx(3).toFloat())
         withEndAction(StrokeShakeRunnable(this@ColorStopParser, layout, 0))
      }
   }
}
