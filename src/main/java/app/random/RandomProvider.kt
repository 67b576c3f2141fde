/*
 * Random source backed by a ValueHolder, which getRandom reads on each call.
 */
package app.random

import app.holder.ValueHolder
import java.util.Random

/**
 * RandomProvider
 *
 * 隨機數提供者。
 */
class RandomProvider :RandomSource() {
    
    val randomHolder = ValueHolder(6)
    
    /**
     * The held value must be a java.util.Random, or the cast throws.
     */
    override fun getRandom(): Random = randomHolder.get() as Random
}
