/*
 * Gives the base class its Random by reading the LocalValue and casting the result to Random.
 */
package app.random

import app.events.LocalValue
import java.util.Random

class SecureRandomProvider : PlatformRandomBase() {
    private val randomSource = LocalValue(5)

    override fun randomImpl(): Random {
        return randomSource.get() as Random
    }
}
