// Adapter: Kotlin's CallableReference (the base of compiled method references) under the name some decompiled files give it.
package reflectfn

typealias CallableRef = kotlin.jvm.internal.CallableReference
