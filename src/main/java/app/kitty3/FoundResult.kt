/*
 * Pairs a found kitty with its overview as a SearchResult, printed as Found(kitty=...,
 * overview=...).
 */
package app.kitty3

import app.model2.Kitty
import app.model2.Overview

data class FoundSearchResult(
    val kitty: Kitty,
    val overview: Overview,
) : SearchResult() {
    override fun toString(): String = "Found(kitty=$kitty, overview=$overview)"
}
