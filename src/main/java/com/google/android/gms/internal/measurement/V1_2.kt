package com.google.android.gms.internal.measurement

import app.obrenia.api.bodyOrThrow
import app.tracking.ApiResult

/** The app's "body or throw" step under the name its callers use (see [bodyOrThrow]). */
object V1_2 {
    @JvmStatic
    suspend fun <T> M(result: ApiResult<T>): T = result.bodyOrThrow()
}

/** [V1_2.M] as an extension, as purchase/KittyUpgrader calls it. */
suspend fun <T> ApiResult<T>.M(): T = bodyOrThrow()
