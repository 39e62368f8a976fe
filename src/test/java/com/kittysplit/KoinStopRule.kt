package com.kittysplit

import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin

/**
 * Robolectric creates a new KittysplitApp (and so calls startKoin) for every test, while Koin's
 * GlobalContext lives in a static field of the test's sandbox class loader, which is shared by the
 * tests of a class: stop Koin after each test, or the next startKoin throws
 * KoinApplicationAlreadyStartedException.
 */
class KoinStopRule : TestWatcher() {
    override fun finished(description: Description) {
        stopKoin()
    }
}
