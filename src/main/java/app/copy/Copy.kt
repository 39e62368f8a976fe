package app.copy

import app.support.CommonUtils

/** [value] with the changes [block] makes on a builder holding it (Arrow's copy, as CommonUtils.applyBuilder). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> updateState(value: T, block: (Any?) -> Any?): T = CommonUtils.applyBuilder(value, block) as T
