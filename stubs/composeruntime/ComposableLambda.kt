// Adapter: Compose runtime's ComposableLambdaImpl (key, block, tracked) under its renamed name; e0.d holds the real one.
package composeruntime

typealias ComposableLambda = e0.d
