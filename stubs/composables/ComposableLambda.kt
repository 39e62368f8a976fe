// Adapter: Compose runtime's ComposableLambda under the name some decompiled files give it (the renamed e0.d).
package composables

typealias ComposableLambda = e0.d
